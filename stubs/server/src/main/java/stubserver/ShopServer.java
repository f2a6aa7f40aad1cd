// Stand-in for the shop's server, for local runs and tests: the HTTP server (loopback only) that answers the app's /v2/ API and the Ani widget host under /ani/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ShopServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state = new State();
    private final Router api = new Router();
    private final Router ani = new Router();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private volatile boolean log;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        state.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/v2/";
        CommonHandlers.register(api, state);
        CatalogHandlers.register(api, ani, state);
        AccountHandlers.register(api, state);
        BasketHandlers.register(api, state);
        OrderHandlers.register(api, state);
        api.get("images/{name}", r -> png(r.p("name")));
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The names of the Ani events received so far, oldest first. */
    public java.util.List<String> aniEvents() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.aniEvents);
        }
    }

    /** The base URL the app's Retrofit uses, e.g. http://127.0.0.1:8080/v2/. */
    public String baseUrl() {
        return state.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("SHOP_STUB_PORT", System.getenv("SHOP_STUB_PORT"));
        ShopServer s = start(p == null || p.trim().isEmpty() ? 0 : Integer.parseInt(p.trim()));
        s.log = true;
        System.out.println("Shop server stand-in listening; base URL " + s.baseUrl() + " (Ani host " + s.baseUrl().replace("/v2/", "/ani/") + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        boolean isAni = path.startsWith("/ani/");
        try {
            byte[] in = readAll(ex.getRequestBody());
            String rel = isAni ? path.substring(5) : path.startsWith("/v2/") ? path.substring(4) : null;
            if (rel == null) throw Router.notFound("Path " + path);
            Router.Req r = new Router.Req(state, ex.getRequestMethod(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), in);
            Router.H h = (isAni ? ani : api).match(ex.getRequestMethod(), rel, r.params);
            if (h == null) throw Router.notFound("Endpoint " + ex.getRequestMethod() + " " + path);
            Object res;
            synchronized (state) {
                res = h.handle(r);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = out.length > 3 && out[1] == 'P' && out[2] == 'N' ? "image/png" : out.length > 0 && out[0] == '<' ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                JsonElement body = J.el(res);
                out = gson.toJson(isAni ? body : J.o("result", body)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (NumberFormatException e) {
            status = 400;
            out = errorBody("A number was expected (" + e.getMessage() + ")", isAni);
        } catch (Router.Fail f) {
            status = f.status;
            out = errorBody(f.getMessage(), isAni);
        } catch (Exception e) {
            status = 500;
            out = errorBody("Something went wrong on the server (" + e + ")", isAni);
            if (log) e.printStackTrace();
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] errorBody(String message, boolean isAni) {
        JsonObject err = J.o("message", message, "title", "", "returnUrl", "", "requiredBack", false);
        return gson.toJson(isAni ? J.o("error", message) : J.o("result", null, "error", err)).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** A plain one-colour square standing in for a product or banner picture; uploads are served back as sent. */
    private byte[] png(String name) throws IOException {
        String key = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        if (state.uploads.containsKey(key)) return state.uploads.get(key);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int h = key.hashCode();
        Color c = Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }
}
