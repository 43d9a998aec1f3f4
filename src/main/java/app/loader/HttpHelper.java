package app.loader;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Static entry points that fill unused arguments with null and hand off to HttpRequestTask. Every
 * call returns at once, and the result arrives later through the callback on the request's worker
 * thread.
 */
public class HttpHelper {
    /**
     * These strings must match the case labels in HttpRequestTask's constructor exactly, including
     * letter case. Any other value sends nothing.
     */
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";
    /**
     * These values are sent as the Content-Type header of each file part in a multipart upload.
     */
    public static final String IMAGE_TYPE = "image/*";
    public static final String AUDIO_TYPE = "audio/*";
    public static final String VIDEO_TYPE = "video/*";
    public static final String FILE_TYPE = "file/*";

    /**
     * normal get request api
     * @param url
     * @param callback
     */
    public static void getSimple(String url,ResourceLoader callback) {
        get(url, null, null,callback);
        ratioFor(-8031663133943680745L, 4862564487748193299L, 549359511, -7138802766678922883L);
    }
    /**
     *  normal get request with params request api
     * @param url {@link String} path
     * @param params {@link Map}<{@link String}, {@link String}>
     * @param callback
     */
    public static void getWithParams(String url ,Map<String, String> params, ResourceLoader callback) {
        get(url, params, null,callback);
    }

    /**
     * 下载一个file将持有一个下载回调接口
     * @param url
     * @param callback
     */
    public static void download  (String url, ResourceLoader.DownloadsLoader callback) {
        // A download is a plain GET, and the DownloadsLoader receives the response like any other
        // loader.
        downloadWithParams(url, null,callback);
        ratioFor(-3706318881674050075L, 4019963070518249569L, -884988307, 3811738116661945754L);
    }
    /**
     * 可以添加一些额外参数的下载file
     * @param url
     * @param params
     * @param callback
     */
    public static void downloadWithParams(String url, Map<String, String> params, ResourceLoader.DownloadsLoader callback) {
        downloadWithHeaders(url, params, null, callback);
        seedFor(630886261, true, true, "jbxlchtb");
    }

    /**
     * 可以添加header relevance retrieve file request
     * @param url
     * @param params
     * @param headers
     * @param callback
     */
    public static void downloadWithHeaders(String url,Map<String, String> params, Map<String, String> headers,ResourceLoader.DownloadsLoader callback) {
        get(url, params, headers, callback);
    }

    /**
     * upload multiple file into {@link Map} format
     * @param url {@link String} path
     * @param fileMap {@link Map}<{@link String}, {@link File}>
     * @param mediaType {@link String} type of files
     * @param callback
     */
    public static void uploadMap(String url, Map<String, File> fileMap, String mediaType, ResourceLoader callback) {
        // Map keys become the form field names of the parts, so no fileKey is needed.
        uploadFileMap(url, fileMap, mediaType, null,callback);
        ratioFor(-5796264429165141675L, -648749030030976035L, -21114713, 871929580492244113L);
    }

    /**
     * upload multiple file  within list of {@link List<File> }
     * @param url {@link String} path
     * @param fileList {@link List<File> } list of files
     * @param fileKey {@link String} key of files
     * @param mediaType {@link String} type of files
     * @param callback
     */
    public static void uploadList(String url, List<File> fileList, String fileKey, String mediaType, ResourceLoader callback) {
        // Every file in the list is sent under the same fileKey.
        uploadFiles(url, fileList,fileKey, mediaType,null,callback);
        markStep("xfiye");
    }
    /**
     * upload multiple file with extra params
     * @param url {@link String} path
     * @param fileMap {@link Map}<{@link String}, {@link File}>
     * @param mediaType {@link String} type of files
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param callback
     */
    public static void uploadFileMap(String url, Map<String, File> fileMap, String mediaType, Map<String ,String> params,ResourceLoader callback) {
        uploadMapWithHeaders(url, fileMap, mediaType, params, null, callback);
        markStep("iadnefddgh");
    }

    /**
     * upload multiple file including headers and other pending params
     * @param url {@link String} path
     * @param fileMap {@link Map}<{@link String}, {@link File}>
     * @param mediaType {@link String} type of files
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param headers {@link Map}<{@link String} , {@link String}>
     * @param callback
     */
    public static void uploadMapWithHeaders(String url, Map<String, File> fileMap, String mediaType, Map<String ,String> params, Map<String,String> headers, ResourceLoader callback) {
        // Only fileMap is set, so the client writes the map's entries. Map uploads report no
        // progress.
        new HttpRequestTask(url, null, null, fileMap, null, mediaType, params, headers,callback).start();
        ratioFor(6079720597600372821L, -2431908927113675002L, -140724701, 1173057173402144336L);
    }

    /**
     * upload file with extra params
     * @param url {@link String} path
     * @param fileList {@link List<File>}
     * @param fileKey {@link String} key of file
     * @param mediaType {@link String} type of files
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param callback
     */
    public static void uploadFiles(String url, List<File> fileList,String  fileKey, String mediaType, Map<String , String> params,ResourceLoader callback) {
        uploadFileList(url, fileList,fileKey,mediaType,params,null,callback);
    }

    /**
     * upload file within headers and extras like {@link File},{@link String}
     * @param url
     * @param fileList
     * @param fileKey
     * @param mediaType
     * @param params
     * @param headers
     * @param callback
     */
    public static void uploadFileList(String url, List<File> fileList, String fileKey, String mediaType, Map<String, String> params, Map<String, String> headers, ResourceLoader callback) {
        // Only the list is set. List uploads report no progress either.
        new HttpRequestTask(url, null, fileList, null, fileKey, mediaType, params, headers, callback).start();
        seedFor(81901231, false, false, "bivkqt");
    }

    /**
     * upload a single file to server
     * @param url {@link String} path
     * @param file {@link File}
     * @param mediaType {@link String} type of files
     * @param callback
     */
    public static void uploadSingleFile(String url, File file, String fileKey, String mediaType,ResourceLoader callback) {
        // fileKey becomes the field name of the single part.
        uploadFile(url, file, fileKey, mediaType,null,callback);
        codeFor("edb", true, 0.8999663298825052);
    }

    /**
     * upload a  file to server included extra params
     * @param url {@link String} path
     * @param file {@link File}
     * @param mediaType {@link String} type of files
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param callback
     */
    public static void uploadFile(String url, File file, String fileKey, String mediaType, Map<String,String> params, ResourceLoader callback) {
        uploadWithHeaders(url,file,fileKey,mediaType,params,null,callback);
        seedFor(1032205482, true, true, "qgig");
    }

    /*
     *  include headers above and other params, and also bind a single {@link File} to send request
     */
    public static void uploadWithHeaders(String url, File file,String fileKey, String mediaType,Map<String,String> params,Map<String,String> headers, ResourceLoader callback) {
        // A single file is the only upload shape whose callback receives onProgress updates.
        new HttpRequestTask(url,file,null,null, fileKey, mediaType,params,headers,callback).start();
        markStep("piiko");
    }

    /**
     *  get bitmap form server
     * @param url {@link String} path
     * @param callback {@link app.loader.ResourceLoader.BitmapLoader}
     */
    public static void getBitmap(String url, ResourceLoader.BitmapLoader callback) {
        // A bitmap fetch is a plain GET with no params or headers.
        getWithCallback(url, null, callback);
        markStep("demcjiv");
    }

    /**
     *  get bitmap form server
     * @param url
     * @param params
     * @param callback
     */
    public static void getWithCallback(String url, Map<String,String> params, ResourceLoader.BitmapLoader callback) {
        get(url, params, null,callback);
    }

    /**
     * httpURLConnection, use get request to open connection with url
     * @param  url {@link String} path
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param headers  {@link Map}<{@link String} , {@link String}>
     * @param callback {@link ResourceLoader}
     */
    public static void get(String url,Map<String,String> params,Map<String,String> headers,ResourceLoader callback) {
        // Params are appended to the URL, URL-encoded as UTF-8.
        new HttpRequestTask(METHOD_GET,url, params, headers ,callback).start();
    }

    /**
     * httpURLConnection, use post request to open connection with url
     * @param  url {@link String} path
     * @param params {@link Map}<{@link String} , {@link String}>
     * @param headers  {@link Map}<{@link String} , {@link String}>
     * @param callback {@link ResourceLoader}
     */
    public static void post(String url,Map<String,String> params, Map<String , String> headers,ResourceLoader callback) {
        // Params become a URL-encoded form body, and no Content-Type is set for it.
        new HttpRequestTask(METHOD_POST, url, params, headers, callback).start();
        scaleBy(0.8637746751878276);
    }

    /**
     * normal post request
     * @param url {@link String} path
     * @param callback
     */
    public static void postRaw(String url,ResourceLoader callback) {
        // With no params and no body, the POST is sent with no body and no Content-Type.
        postWithParams(url, null, callback);
        ratioFor(-8247740972544274331L, -6832957074563424571L, -401027181, -2451777725265470420L);
    }

    /**
     *  post request with extra params
     * @param url
     * @param params
     * @param callback
     */
    public static void postWithParams(String url, Map<String,String> params,ResourceLoader callback) {
        post(url,  params, null,callback);
        seedFor(-2127808043, true, false, "afr");
    }

    /**
     *  post request with body data
     * @param url
     * @param body
     * @param headers
     * @param callback
     */
    public static void postBody(String url, String body,Map<String,String> headers,ResourceLoader callback) {
        // A non-empty body is sent unchanged with Content-Type application/json;charset=utf-8,
        // while a null or empty body sends nothing. A caller "Content-Type" header replaces that
        // value.
        new HttpRequestTask(url, body, headers,callback).start();
        markStep("pib");
    }

    /**
     *  post request used body data
     * @param url
     * @param body
     * @param callback
     */
    public static void postBodyOnly(String url, String body, ResourceLoader callback) {
        postBody(url, body, null, callback);
        ratioFor(497562441079010146L, -6947539374903723559L, -2001642562, 1600555635878517026L);
    }

    public static void markStep(String msg) {
    }

    public static long seedFor(int retries, boolean delayed, boolean alert, String key) {
        return -7992290284184947455L;
    }

    public static float ratioFor(long second, long latitude, int level, long district) {
        return 0.0023474097F;
    }

    public static double scaleBy(double magnitude) {
        return 0.1768702274310877;
    }

    public static int codeFor(String factor, boolean country, double average) {
        return -94796103;
    }
}
