/*
 * A serializable response model holding a status, a message, an originality style and a model that
 * wraps a list of QfqActionInfo entries, each with content, type and size. Setters store their
 * value; the static helpers they call return constants or do nothing, so setting a field has no
 * other effect. QfqActionInfo and AdaList are inner (non-static) classes, so creating them needs
 * an enclosing AdResponse instance, and Java serialization of either also writes that enclosing
 * instance.
 */
package com.sdk.ad.core.net.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as exposed through getModel and setModel, so code may assign it directly
     * without going through the setter.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        trackStateChange(true, "", true, 0.12845266F);
    }

    public void setModel(AdaList model) {
        this.model = model;
        markModelDirty(false);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
        trackStateChange(true, "", false, 0.0055673122F);
    }

    // Helpers without side effects; they only return fixed values.
    public static String defaultText() {
        return "";
    }
    public static String defaultLabel() {
        return "";
    }
    public static void markModelDirty(boolean z) {
    }
    public static long trackStateChange(boolean z, String str, boolean z2, float f) {
        return 3804353830016218144L;
    }


    /**
     * One ad entry: content text, a type code and width and height. All values are stored exactly
     * as given, with no range or null checks.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            markLayoutDirty(0.8914186F);
        }

        public void setHeight(int height) {
            this.height = height;
            markHeightChanged();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            markLayoutDirty(0.35452932F);
        }

        // Helpers without side effects; they only return fixed values.
        public static boolean shouldTrack(double value, int count, float ratio, long timestamp) {
            return false;
        }
        public static float markHeightChanged() {
            return 0.36768103F;
        }

        public static float compareContent(String str, String str1) {
            return 0.28899378F;
        }
        public static void markLayoutDirty(float f) {
        }
    }




    /**
     * getAdsList hands back the stored list reference itself, so changes a caller makes to that
     * list show up in this model.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            markAdsChanged();
        }

        // Helpers without side effects; they only return fixed values.
        public static long markAdsChanged() {
            return 6608352064366478037L;
        }
        public static void clearAdsState() {
        }
    }
}
