/*
 * Holds an ad response made of a message, a status code, an integer QTime and a list of QfqAdInfo
 * entries, each giving a title, type, url, content, banner, width and height. Both classes are
 * mutable holders filled through setters and read through getters. The static helpers that the
 * setters call return fixed values and touch no fields, so the order of setter calls does not
 * change the resulting state.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * The getter returns this same list reference, so callers share it; it stays null until
     * setModel is called.
     */
    private List<QfqAdInfo> model;
    private int QTime;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Declared after the getters but initialised like the other fields, so it reads 0 until
     * setStatus runs.
     */
    private int status;
    public void setMessage(String message) {
        this.message = message;
        logEvent(0.7962198887096006, -150958298502481952L, "etcrd");
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        recordUpdate(-78647011);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        recordUpdate(-1141179998);
    }

    /**
     * Returns the same constant for any argument and reads no state; setModel and setStatus
     * discard the result.
     */
    public static double recordUpdate(int update){
        return 0.835391621166143;
    }

    /**
     * The body is empty, so the call in setMessage adds nothing beyond the assignment.
     */
    public static void logEvent(double update, long apply, String record){
    }

    /**
     * Non-static inner class: each instance needs an enclosing AdResponse, for example
     * response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable{
        private String title;

        private int type;

        private String url;

        private String content;

        private String banner;

        private int width;

        private int height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            formatLabel(1251903969300071984L);
        }

        public void setContent(String content) {
            this.content = content;
            notifyContent(0.21495556701830798, 5282174301611269097L, false, true);
        }

        public void setHeight(int height) {
            this.height = height;
            logUpdate(282119491, 0.2490608818526785, 0.8831604F);
        }

        public void setTitle(String title) {
            this.title = title;
            logChange(1058394320, true, "yeygryobf");
        }

        public void setType(int type) {
            this.type = type;
            formatLabel(-2953795155964022618L);
        }

        public void setUrl(String url) {
            this.url = url;
            logUpdate(-473640625, 0.04624935716763279, 0.36470813F);
        }

        public void setWidth(int width) {
            this.width = width;
            logChange(-1089349759, false, "jbv");
        }

        /**
         * Like the other three helpers below, returns a fixed value whatever the argument, and the
         * calling setter ignores it.
         */
        public static String formatLabel(long label){
            return "jjqptobo";
        }

        public static float notifyContent(double data, long metadata, boolean extra, boolean info){
            return 0.53494143F;
        }

        public static double logChange(int record, boolean message, String data){
            return 0.421191920497593;
        }

        public static float logUpdate(int value, double metadata, float extra){
            return 0.37353563F;
        }
    }
}
