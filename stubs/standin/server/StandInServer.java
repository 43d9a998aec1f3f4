// Stand-in for every outside server the app calls: its own backend, Baidu AI, Tencent Cloud face
// transformation and the document converter, on one com.sun.net.httpserver.HttpServer bound to
// 127.0.0.1. start(0) takes any free port and returns it; the app's base-URL setting points there.
// Run alone: java -cp <classpath> standin.server.StandInServer [port]
package standin.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    private HttpServer server;
    private ExecutorService pool;
    private Converter converter;

    public final BaiduAi baidu = new BaiduAi();
    public final TencentFace tencent = new TencentFace();

    /** Binds 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) return port();
        System.setProperty("java.awt.headless", "true");
        converter = new Converter();
        Backend backend = new Backend(baidu, tencent, converter);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", http -> {
            try {
                Exchange ex = new Exchange(http);
                if (tencent.handles(ex)) tencent.handle(ex);
                else if (baidu.handles(ex)) baidu.handle(ex);
                else if (converter.handles(ex)) converter.handle(ex);
                else backend.handle(ex);
            } catch (Throwable e) {
                try {
                    byte[] body = new JSONObject().put("status", 500).put("msg", String.valueOf(e)).toString().getBytes("UTF-8");
                    http.sendResponseHeaders(500, body.length);
                    http.getResponseBody().write(body);
                } catch (Exception ignored) {
                }
                http.close();
            }
        });
        server.start();
        return port();
    }

    public int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        converter.stop();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on " + s.baseUrl() + " (port " + port + ")");
    }
}
