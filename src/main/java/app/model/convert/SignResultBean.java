/*
 * Holds a signature string together with the text that was signed, as two strings that are set
 * independently.
 */
package app.model.convert;

import java.io.Serializable;

public class SignResultBean implements Serializable {
    private String sign;
    /**
     * Stored as given; nothing here checks that sign corresponds to it.
     */
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        computeSignWeight(-587164356, 0.484349F, 4634088109020113882L, 0.014385944763475655);
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    public static float computeSignWeight(int code, float ratio, long seed, double scale) {
        return 0.033026755F;
    }

    public static String signPrefix(int code) {
        return "inw";
    }

    @Override
    public String toString() {
        // Logs under the label ResultBean, e.g. sign "x" with no stringToSign prints
        // ResultBean{sign='x', stringToSign='null'}.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
