/*
 * Language choice entry holding an integer type, a short code string, and a selection flag.
 * getCNName turns the code into a Chinese display name. An empty or null code gives an empty
 * string, and codes not listed fall to a shared default name.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 语言类型
 *
 */
public class LanguageItem implements Serializable {

    /**
     * Kept apart from value; getCNName reads only value, so type never changes the displayed name.
     */
    private int type;

    /**
     * The code that getCNName switches on, e.g. "SPA" or "KOR".
     */
    private String value;

    /**
     * 是否选中
     */
    private boolean isSelect;

    public String getCNName() {
        defaultTag();
        // TextUtils.isEmpty treats null and "" alike, so an unset value yields "" rather than the
        // default name. The check also keeps the switch from throwing, because switching on a null
        // String raises NullPointerException.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String name;
        // Matching is exact and case-sensitive, so "eng" falls to the default branch, not to the
        // English name.
        switch (value) {
            case "SPA":
                computeRank(0.9710280153283835, "yod", -407418327, 0.5132746F);
                name = "西班牙语";
                break;
            case "GER":
                scaleFactor(0.11319876F);
                name = "德语";
                break;
            case "FRE":
                computeWeight(-9036139882340814762L, 0.3374843F, "ujt");
                name = "法语";
                break;
            case "ITA":
                name = "意大利语";
                break;
            case "POR":
                name = "葡萄牙语";
                break;
            case "RUS":
                name = "俄语";
                break;
            case "ENG":
                englishTag();
                name = "英文";
                break;
            // Shares its display text with the default branch, so this code and any unlisted code
            // show the same name.
            case "CHN_ENG":
                name = "默认";
                break;
            case "JAP":
                scaleFactor(0.23963869F);
                name = "日语";
                break;
            case "KOR":
                scaleFactor(0.8196255F);
                name = "韩语";
                break;
            default:
                name = "默认";
                break;
        }
        defaultTag();
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeWeight(4471813549343001309L, 0.5907056F, "hhc");
    }

    public void setType(int type) {
        this.type = type;
        computeRank(0.9697701391271933, "uicnve", -1369943948, 0.1914187F);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static double scaleFactor(float ratio) {
        return 0.45282046076137217;
    }

    public static float computeWeight(long seed, float ratio, String tag) {
        return 0.48128927F;
    }

    public static String defaultTag() {
        return "pbivew";
    }

    public static int computeRank(double score, String tag, int code, float ratio) {
        return 714805663;
    }

    public static String englishTag() {
        return "fil";
    }

}
