/*
 * Carries a text recognition response: a list of WordSimple entries, each wrapping one recognized
 * string, plus a separate count and the log_id inherited from BaseResult; the bean's toString
 * nests each entry's own toString.
 */
package ocr.bean;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseResult implements Serializable {

    private List<WordSimple> words_result;
    /**
     * Stored independently of words_result, so a list of three entries with this field left unset
     * still reports 0.
     */
    private int words_result_num;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        constantTag(0.23056269F);
    }

    public static String constantTag(float constantRatio) {
        return "kddyxdtarj";
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        constantRatio(-5216190678090264981L, 0.3612892193540157);
    }

    public static float constantRatio(long constantTime, double constantOffset) {
        return 0.6645386F;
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * Static nested, so it can be built without an outer GeneralResultBean; it holds only the
     * words string and is Serializable itself, which serializing the bean with a filled
     * words_result requires.
     */
    public static class WordSimple implements Serializable {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
            checkFlag(0.014351487F, true);
        }

        public static boolean checkFlag(float checkRatio, boolean checkStatus) {
            return true;
        }

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }
    }
}
