// Stand-in for the shop's server, for local runs and tests: routes (method + path pattern) to handlers, and the request view handlers read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface H {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: the status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail bad(String message) {
        return new Fail(400, message);
    }

    static Fail notFound(String what) {
        return new Fail(404, what + " not found");
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final H h;

        Route(String method, String pattern, H h) {
            this.method = method;
            this.parts = pattern.split("/");
            this.h = h;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String p, H h) {
        routes.add(new Route("GET", p, h));
    }

    void post(String p, H h) {
        routes.add(new Route("POST", p, h));
    }

    void put(String p, H h) {
        routes.add(new Route("PUT", p, h));
    }

    void delete(String p, H h) {
        routes.add(new Route("DELETE", p, h));
    }

    /** Finds the handler for method and path (no leading slash) and fills the path parameters; null if none. */
    H match(String method, String path, Map<String, String> params) {
        String[] segs = path.split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.parts.length != segs.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) found.put(p.substring(1, p.length() - 1), decode(segs[i]));
                else ok = p.equals(segs[i]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (r.method.equals(method)) {
                params.putAll(found);
                return r.h;
            }
        }
        if (pathKnown) throw new Fail(405, "Method " + method + " is not allowed here");
        return null;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final State st;
        final String method;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final JsonObject body;
        final Map<String, String> parts = new HashMap<>();
        byte[] file;

        Req(State st, String method, String rawQuery, Headers headers, byte[] raw) {
            this.st = st;
            this.method = method;
            this.headers = headers;
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    String k = decode(eq < 0 ? kv : kv.substring(0, eq));
                    String v = eq < 0 ? "" : decodeQuery(kv.substring(eq + 1));
                    query.computeIfAbsent(k.toLowerCase(), x -> new ArrayList<>()).add(v);
                }
            }
            String type = headers.getFirst("Content-Type");
            JsonObject b = new JsonObject();
            if (type != null && type.startsWith("multipart/")) {
                readMultipart(type, raw);
            } else if (raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                    else if (e.isJsonArray()) b.add("items", e);
                } catch (RuntimeException e) {
                    throw bad("The request body is not valid JSON");
                }
            }
            this.body = b;
        }

        private static String decodeQuery(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }

        /** Text parts go to parts; the first part with a file name is kept as file. */
        private void readMultipart(String type, byte[] raw) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = "--" + type.substring(bi + 9).replace("\"", "").trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int he = chunk.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = chunk.substring(0, he);
                String content = chunk.substring(he + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                if (head.contains("filename=")) {
                    if (file == null) file = content.getBytes(StandardCharsets.ISO_8859_1);
                    parts.put(m.group(1), "file");
                } else {
                    parts.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String p(String k) {
            return params.get(k);
        }

        /** The first value of a query parameter, matched without regard to case; null if absent. */
        String q(String k) {
            List<String> l = query.get(k.toLowerCase());
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        /** Every value of a repeated query parameter, comma-separated values split too. */
        List<String> qa(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k.toLowerCase(), Collections.<String>emptyList()))
                for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }

        int qi(String k, int def) {
            try {
                String v = q(k);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw bad("The parameter " + k + " must be a number");
            }
        }

        boolean qb(String k, boolean def) {
            String v = q(k);
            return v == null || v.isEmpty() ? def : "true".equalsIgnoreCase(v);
        }

        /** A required query parameter; 400 when missing. */
        String need(String k) {
            String v = q(k);
            if (v == null || v.trim().isEmpty()) throw bad("The parameter " + k + " is required");
            return v.trim();
        }

        String h(String k) {
            String v = headers.getFirst(k);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String bs(String k) {
            String v = J.s(body, k);
            return v == null ? parts.get(k) : v;
        }

        /** A required, non-blank body value; 400 when missing. */
        String bneed(String k) {
            String v = bs(k);
            if (v == null || v.trim().isEmpty()) throw bad("The field " + k + " is required");
            return v.trim();
        }

        int bi(String k, int def) {
            return J.i(body, k, def);
        }

        boolean bb(String k, boolean def) {
            return J.b(body, k, def);
        }

        JsonObject bo(String k) {
            JsonObject o = J.obj(body, k);
            return o == null ? new JsonObject() : o;
        }

        JsonArray ba(String k) {
            return J.has(body, k) && body.get(k).isJsonArray() ? body.getAsJsonArray(k) : new JsonArray();
        }

        String token() {
            String t = h("Authorization");
            if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t == null || t.isEmpty() ? null : t;
        }

        /** The customer the Authorization token belongs to, or null for a guest or an unknown token. */
        JsonObject custOrNull() {
            return st.customerByToken(token());
        }

        /** The signed-in customer; 401 when the call carries no token or an unknown one. */
        JsonObject cust() {
            JsonObject c = custOrNull();
            if (c == null) throw new Fail(401, "Your session has ended. Please sign in again.");
            return c;
        }
    }
}
