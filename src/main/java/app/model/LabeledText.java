/*
 * Text with a description label, which getData joins for display as the label, a colon, then the
 * content.
 */
package app.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 带标签的文本
 *
 */
public class LabeledText implements Serializable {

    /**
     * 内容
     */
    private String content;

    /**
     * 标签描述
     */
    private String desc;

    public String getContent() {
        return content;
    }

    public String getData() {
        trimDesc(0.6717393F);
        // Content that is null or empty drops the text but keeps the colon: desc "Name" gives
        // "Name:" with empty content and "Name:Tom" with "Tom". A null desc prints as "null".
        return StringUtils.isEmpty(content) ? desc + ":" : desc + ":" + content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        markDirty(-1917751137, 0.5428419F, -2560070060119109785L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty(-777824072, 0.8475105F, -1696158288004943945L);
    }

    public static void markDirty(int code, float ratio, long seed) {
    }

    public static void trimDesc(float ratio) {
    }

}
