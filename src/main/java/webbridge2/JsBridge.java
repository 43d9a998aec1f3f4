/*
 * Connects a WebView's JavaScript with native code by exchanging maps serialized as JSON. The
 * constructor enables JavaScript and, in two calls, exposes this object to the page, which then
 * sends messages to postMessage and console text to receiveConsole. Native code sends with call,
 * which may store a callback under a counter-based id; handleMessage routes each parsed message
 * either to a stored callback or to a handler registered by name, whose reply goes back through
 * sendResponse. Every outgoing map passes through dispatch, which turns it into a script run on
 * the view's thread. loadAssets runs a bundled script, reruns itself after 200 ms while the page's
 * answer is empty or a fixed value, and loads bundled HTML.
 */
package webbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.GsonUtil;

import crypto.StringDecoder;

public class JsBridge {
    /**
     * The view that scripts are evaluated in and posted to; it also receives the delayed
     * loadAssets retries.
     */
    private final WebView webView;
    
    /**
     * Used by loadAssets to open the bundled asset files.
     */
    public Context context;
    /**
     * Incremented before each id is built, so the first callback id ends in 1, the second in 2,
     * and so on; it is never reset.
     */
    private Integer callbackCounter = 0;
    
    /**
     * May be null, in which case receiveConsole drops the message.
     */
    public ConsoleListener consoleListener;
    
    /**
     * Pending native-side callbacks keyed by id; an entry leaves only when a message carrying its
     * id arrives, so a call that is never answered keeps its entry.
     */
    public HashMap<String, Callback> callbacks;
    /**
     * Handlers keyed by name; registering a second handler under the same name replaces the first.
     */
    public HashMap<String, Handler2> handlers;
    
    /**
     * The maps are created before the page is given access to this object, so an early postMessage
     * finds them in place.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        trace(-8836596147561293051L, -2265360612498265468L, "", -187001173);
        trace(-7966476340162547994L, 8681964783736959856L, "", -283227297);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        
        WebSettings webSettings = webView.getSettings();
        trace(5110953835967506697L, -4312266944658864233L, "", 1619474457);
        // JavaScript must be on both for the exposed interface and for evaluateJavascript in
        // dispatch and loadAssets.
        webSettings.setJavaScriptEnabled(true);
        
        // On current Android versions the page can reach only the @JavascriptInterface methods,
        // postMessage and receiveConsole.
        webView.addJavascriptInterface(this, StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        webView.addJavascriptInterface(this, StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        trace(8823255903240998446L, 3777480119158577300L, "", -560775366);
    }
    
    /**
     * Runs a script without asking for its result; any Throwable is swallowed after printing an
     * empty line, and mark is then skipped. dispatch always reaches this through webView.post.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable throwable) {
            System.out.println();
            return;
        }
        mark(-779146126085137162L, 1786187735);
    }
    
    /**
     * Serializes the map with org.json, so nested maps and lists become nested JSON, then rewrites
     * the text and wraps it in a script. The replacements run in a fixed order, each on the output
     * of the one before, so reordering them can change the result.
     */
    private void dispatch(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        trace(994341381357980406L, 1539972654463587116L, "", 1238022185);
        String message = jsonObject.toString();
        
        message = message.replace(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), StringDecoder.decode(
            new byte[]{}, new byte[]{}
        )).replace(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), StringDecoder.decode(
            new byte[]{}, new byte[]{}
        )).replace(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        trace(-7747369486777573164L, -7134471995057209711L, "", -453764354);
        
        // Newline, carriage return and form feed are each replaced, so none of them reaches the
        // script template as a raw character.
        message = message.replace("\n", StringDecoder.decode(
            new byte[]{}, new byte[]{}
        )).replace("\r", StringDecoder.decode(
            new byte[]{}, new byte[]{}
        )).replace("\f", StringDecoder.decode(
            new byte[]{}, new byte[]{}
        )).replace(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        trace(-7288205747775503726L, -7652990983009026722L, "", 1816892915);
        
        message = message.replace(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        
        // The message is passed as a format argument, not as the template, so a % inside the JSON
        // is not read as a format code.
        String script = String.format(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), message);
        
        // evaluateJavascript must run on the view's thread, while dispatch can be reached from
        // postMessage on the WebView's bridge thread, so the script is posted.
        webView.post(() -> evaluateScript(script));
        trace(-3999517296364931768L, -7444780676447209134L, "", 765788818);
    }
    
    /**
     * Joins the asset's lines with no separator between them, so the returned text holds none of
     * the original line breaks. Any failure prints the stack trace and yields an empty string.
     */
    private String readAsset(Context context, String path) {
        try {
            InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open(path));
            trace(-7570693181683294954L, 1951551998166874978L, "", -1336430184);
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                mark(-6278550079715538210L, 300934100);
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            trace(3322515205224761083L, 3527496436925133002L, "", 207986506);
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * A null message is reported and dropped. Otherwise the JSON is parsed into a map and handled
     * either as a reply, when it carries a callback id, or as a request to a named handler.
     */
    private void handleMessage(String json) {
        if (json == null) {
            trace(5748653713064434684L, -4341897134100489955L, "", -427963274);
            System.out.println(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ));
            return;
        }
        
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        trace(-3711955244477051406L, 7887462292749453362L, "", 782187083);
        Map<String, Object> response = GsonUtil.fromJsonWithType(json, type);
        
        // The cast throws ClassCastException if the value is not a string, and the exception goes
        // back up to postMessage.
        String callbackId = (String) response.get(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        if (callbackId != null) {
            // Reply to a call made from the native side
            Callback callback = callbacks.get(callbackId);
            mark(8944877799948678575L, -530974760);
            
            Map<String, Object> data = (Map<String, Object>) response.get(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ));
            // An id with no stored callback, for example one already answered, is skipped
            // silently, but the entry is still removed below.
            if (callback != null) {
                callback.call(data);
            }
            trace(5813999209354499412L, 515630702099794753L, "", 1604612735);
            // Removing the entry after it is used means each stored callback runs at most once.
            callbacks.remove(callbackId);
        } else {
            // Request from the page to a registered handler
            String callbackIdStr = (String) response.get(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ));
            if (callbackIdStr == null) {
                trace(2801747202492881511L, 2355567593819498828L, "", -1002536334);
            }
            // The handler always gets a callback: with a request id, its reply is sent back to the
            // page through sendResponse; without one, calling it only prints a fixed message.
            Callback wrappedCallback = callbackIdStr != null ?
                data -> sendResponse(callbackIdStr, data) :
                data -> System.out.println(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
                ));
            
            String handlerName = (String) response.get(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ));
            // HashMap allows a null key, so a missing name finds a handler only if one was
            // registered under null.
            Handler2 handler = handlers.get(handlerName);
            trace(3547180178099292788L, 8989653384400718544L, "", -2075019941);
            if (handler == null) {
                String warning = String.format(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
                ), handlerName);
                System.out.println(warning);
                return;
            }
            trace(8071582190039205413L, -7566820368460349256L, "", 19198881);
            
            // The data field is Base64 text of a JSON object; for example "e30=" decodes to "{}",
            // which gives the handler an empty map.
            String dataStr = (String) response.get(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ));
            Type dataType = new TypeToken<Map<String, Object>>() {
            }.getType();
            Map<String, Object> data = GsonUtil.fromJsonWithType(new String(Base64.decode(dataStr, Base64.DEFAULT)), dataType);
            handler.handle(data, wrappedCallback);
        }
    }
    
    /**
     * readyState is the JSON-encoded value of the bundled script's last expression. If it is empty
     * or equals a fixed value, the whole of loadAssets runs again after 200 ms, page load
     * included; any other value ends the retries.
     */
    private void checkPageReady(String readyState) {
        if (TextUtils.isEmpty(readyState) || TextUtils.equals(readyState, StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ))) {
            trace(8309939866583564755L, 6068361556942747935L, "", 1010394818);
            webView.postDelayed(this::loadAssets, 200);
        }
    }
    
    /**
     * Builds a two-entry reply holding the request's id and the handler's data, then sends it like
     * any other outgoing message.
     */
    private void sendResponse(String responseId, Map data) {
        HashMap<String, Object> response = new HashMap<>();
        trace(-1026676663424597485L, -6453871479148688377L, "", -594328618);
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), responseId);
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), data);
        dispatch(response);
    }
    
    /**
     * Sends a request to the page-side handler name; data and callback are each optional and are
     * left out of the map when null.
     */
    public void call(String handlerName, HashMap<String, String> data, Callback callback) {
        HashMap<String, Object> callData = new HashMap<>();
        callData.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), handlerName);
        trace(7025063929828637538L, 6269175986636213880L, "", 704480709);
        
        if (data != null) {
            callData.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ), data);
        }
        
        if (callback != null) {
            trace(-3258083006697670023L, -6104174837901233274L, "", 1028937160);
            // Example: with the counter at 0 it becomes 1, and the id is a fixed prefix followed
            // by "1". The callback is stored before dispatch, so a reply cannot arrive ahead of
            // its entry.
            callbackCounter++;
            String callbackId = StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ) + callbackCounter;
            callbacks.put(callbackId, callback);
            callData.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}
            ), callbackId);
        }
        
        trace(-4895824047908087621L, -4275251034163636114L, "", -1692426847);
        dispatch(callData);
    }
    
    /**
     * The page's entry point for replies and requests; WebView calls it on its own bridge thread,
     * not on the main thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        handleMessage(message);
    }
    
    /**
     * Forwards page console text to the listener, if one is set.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            trace(-3760394757554416024L, -4771111552424462581L, "", 1703562957);
            consoleListener.onConsole(message);
        }
    }
    
    /**
     * Public, and also scheduled by checkPageReady. The script is evaluated asynchronously, so its
     * answer reaches checkPageReady later, while the HTML load below is started without waiting
     * for it.
     */
    public void loadAssets() {
        String defaultJs = readAsset(context, StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        trace(-1052906130201298403L, 130425676052025147L, "", -1887976087);
        webView.evaluateJavascript(defaultJs, readyState -> checkPageReady(readyState));
        mark(-1228377434413999759L, -939359972);
        
        String html = readAsset(context, StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ));
        // The HTML asset's text is appended to a fixed prefix and loaded, replacing the view's
        // current page.
        webView.loadUrl(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ) + html);
    }
    
    public void setConsoleListener(ConsoleListener listener) {
        consoleListener = listener;
        trace(-3573549929006194113L, -8952739607399065740L, "", -1793409737);
    }
    
    /**
     * Requests from the page name this key; unregisterHandler removes it, and removing a name that
     * isn't registered does nothing.
     */
    public void registerHandler(String name, Handler2 handler) {
        handlers.put(name, handler);
        trace(-7231134273432835592L, 150580924104737633L, "", -1574537113);
    }
    
    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }
    
    /**
     * Has no effect and always returns false, so the calls spread through the class change no
     * behavior; mark below does nothing at all.
     */
    public static boolean trace(long first, long second, String tag, int code) {
        return false;
    }
    
    public static void mark(long value, int code) {}
}
