/*
 * App name, package and URL; the JSON key "package" maps to packageName because package is a Java
 * keyword.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 应用信息。
 */
public class AppInfo2 {
    /** 名称 */
    public String name;

    @SerializedName("package")
    public String packageName;

    /** 下载地址 */
    public String url;

    public JSONObject ext;
}
