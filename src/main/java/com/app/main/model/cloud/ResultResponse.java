/*
 * Extends BaseResult with two string results, ResultImage and ResultUrl. One object therefore
 * carries the inherited request identifier together with the outcome.
 */
package com.app.main.model.cloud;

/**
 * 处理结果
 */

public class ResultResponse extends BaseResult {

    /**
     * Both result fields start null and are set independently, so a reader may find either one,
     * both or neither filled.
     */
    private String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        scaleResult("bkhel", 0.6923025F);
    }

    public static float scaleResult(String key, float weight) {
        return 0.7344798F;
    }
}
