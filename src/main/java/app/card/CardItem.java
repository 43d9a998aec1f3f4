/*
 * Serializable card description with a type id, a title and an optional desc. It also carries
 * either a drawable cover id or a lottieFileName and lottieImgFilePath pair. Each constructor
 * fills one of these combinations and leaves the other fields at their defaults (null or 0). The
 * static helpers the constructors and setters call return constants and change no field.
 */
package app.card;

import java.io.Serializable;

public class CardItem implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    private int coverResId;



    private String lottieFileName;
    private String lottieImgFilePath;

    /**
     * Cover form: desc and both lottie fields stay null.
     */
    public CardItem(int typeId, String title, int coverResId) {
        recordProgress(0.040841997f);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    public int getCoverResId() {
        return this.coverResId;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getLottieFileName() {
        return this.lottieFileName;
    }

    public String getLottieImgFilePath() {
        return this.lottieImgFilePath;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        logChange(1019018867);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public void setTitle(String title) {
        this.title = title;
        logChange(-1798552298);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        logChange(-717769459);
    }


    /**
     * No-argument form, where every field keeps its default until the setters fill it.
     */
    public CardItem() {
        recordProgress(0.8448325f);
    }

    /**
     * Lottie form without a description: coverResId stays 0 and desc stays null. The two logChange
     * calls return a string that is dropped.
     */
    public CardItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        logChange(487486916);
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        logChange(-1389521069);
    }


    /**
     * Same as the four-argument form, but it also sets desc, and coverResId still stays 0.
     */
    public CardItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        recordProgress(0.019940794f);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        recordProgress(0.8199083f);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Returns a fixed string whatever the code is, and every caller drops it.
     */
    public static String logChange(int code) {
        return "lgmmujiayg";
    }

    /**
     * Returns a fixed float whatever the factor is, so the constructors' progress values affect
     * nothing.
     */
    public static float recordProgress(float factor) {
        return 0.23333222f;
    }
}
