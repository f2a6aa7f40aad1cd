// Stand-in for the shop's server, for local runs and tests: the in-memory state, seeded from shop-data.json, and the shapes shared by all areas.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class State {
    final JsonObject d;
    String base = "";
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, JsonObject> baskets = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final Map<String, String> recoveries = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Canvas designs posted for the basket and not yet in it: the preview link, by the device (or token) that drew it. */
    final Map<String, String> designs = new LinkedHashMap<>();
    final Map<String, JsonArray> inboxes = new LinkedHashMap<>();
    /** The Ani events received, by name, in the order they came. */
    final List<String> aniEvents = new ArrayList<>();
    final AtomicInteger seq = new AtomicInteger(1000);
    private final SecureRandom rnd = new SecureRandom();

    State() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("shop-data.json could not be read", e);
        }
    }

    JsonArray data(String k) {
        return J.arr(d, k);
    }

    String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int next() {
        return seq.incrementAndGet();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    String img(String name) {
        return base + "images/" + name + ".png";
    }

    // ---- customers

    JsonObject customerByToken(String t) {
        String email = t == null ? null : tokens.get(t);
        return email == null ? null : customers.get(email);
    }

    JsonObject customerByGuid(String guid) {
        for (JsonObject c : customers.values()) if (c.get("guid").getAsString().equals(guid)) return c;
        return null;
    }

    String login(JsonObject c) {
        String t = token();
        tokens.put(t, J.s(c, "email"));
        return t;
    }

    /** The auth part of login and register replies (TokenModel / TokenViewModel). */
    JsonObject auth(JsonObject c, String token, boolean isNew) {
        return J.o("token", token, "name", J.s(c, "name"), "customerIdentifier", J.s(c, "guid"), "email", J.s(c, "email"), "isNewCustomer", isNew);
    }

    // ---- notifications

    /** A push player's inbox; a player not seen before gets the data file's notifications (sent daysAgo days ago). */
    JsonArray inbox(String playerId) {
        return inboxes.computeIfAbsent(playerId, k -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : J.objs(data("notifications"))) {
                JsonObject x = n.deepCopy();
                x.remove("daysAgo");
                x.addProperty("date", today().minusDays(J.i(n, "daysAgo", 0)).format(DAY));
                a.add(x);
            }
            return a;
        });
    }

    // ---- localisation, from the Working* headers

    JsonObject country(Router.Req r) {
        String id = r.h("WorkingCountryId");
        JsonObject c = id == null ? null : J.find(data("countries"), "id", id);
        return c == null ? J.objs(data("countries")).get(0) : c;
    }

    JsonObject currency(Router.Req r) {
        String code = r.h("WorkingCurrencyCode");
        JsonObject c = code == null ? null : J.find(data("currencies"), "code", code.toUpperCase(Locale.ROOT));
        if (c == null) c = J.find(data("currencies"), "code", J.s(country(r), "currency"));
        return c == null ? J.objs(data("currencies")).get(0) : c;
    }

    String lang(Router.Req r) {
        String code = r.h("WorkingLanguageCode");
        if (code != null && J.find(data("languages"), "code", code.toLowerCase(Locale.ROOT)) != null) return code.toLowerCase(Locale.ROOT);
        return J.strs(J.arr(country(r), "languages")).get(0);
    }

    /** A PriceViewModel for an amount in the base currency, shown in the request's currency. */
    JsonObject price(Router.Req r, double amount, Double old) {
        JsonObject cur = currency(r);
        double rate = J.d(cur, "rate", 1);
        double total = J.round2(amount * rate);
        Double o = old == null || old <= amount ? null : J.round2(old * rate);
        // Prices include tax: no tax text goes after them, and the app shows total (and oldTotal).
        return J.o("current", total, "total", total, "old", o, "oldTotal", o,
                "discountPercentage", o == null ? null : (int) Math.round((o - total) * 100 / o),
                "tax", "", "currency", J.s(cur, "symbol"), "currencyCode", J.s(cur, "code"),
                "showDot", true, "showCurrencyCode", false, "showDecimalPart", true, "subscriptionPrice", 0,
                "csVoucherDiscountAmount", 0, "branchVoucherDiscountAmount", 0, "dateBasedDiscountAmount", 0, "showRegisterCardButton", false);
    }

    double toLocal(Router.Req r, double amount) {
        return J.round2(amount * J.d(currency(r), "rate", 1));
    }

    double toBase(Router.Req r, double local) {
        return local / J.d(currency(r), "rate", 1);
    }

    // ---- catalogue

    List<JsonObject> products() {
        return J.objs(data("products"));
    }

    JsonObject product(int id) {
        return J.find(data("products"), "id", id);
    }

    JsonObject needProduct(int id) {
        JsonObject p = product(id);
        if (p == null) throw Router.notFound("Product " + id);
        return p;
    }

    JsonObject variant(int variantId) {
        for (JsonObject p : products()) for (JsonObject v : J.objs(p, "variants")) if (J.i(v, "id", 0) == variantId) return v;
        return null;
    }

    JsonObject productOfVariant(int variantId) {
        for (JsonObject p : products()) for (JsonObject v : J.objs(p, "variants")) if (J.i(v, "id", 0) == variantId) return p;
        return null;
    }

    /** A product by its link, product code or variant code. */
    JsonObject productBy(String key) {
        if (key == null) return null;
        String k = key.replaceAll("^/+|/+$", "");
        if (k.contains("/")) k = k.substring(k.lastIndexOf('/') + 1);
        for (JsonObject p : products()) {
            if (k.equalsIgnoreCase(J.s(p, "link")) || k.equalsIgnoreCase(J.s(p, "code"))) return p;
            for (JsonObject v : J.objs(p, "variants")) if (k.equalsIgnoreCase(J.s(v, "code"))) return p;
        }
        return null;
    }

    JsonObject variantBy(JsonObject p, String code) {
        for (JsonObject v : J.objs(p, "variants")) if (code != null && code.equalsIgnoreCase(J.s(v, "code"))) return v;
        return defaultVariant(p);
    }

    /** The cheapest variant in stock, else the first. */
    JsonObject defaultVariant(JsonObject p) {
        JsonObject best = null;
        for (JsonObject v : J.objs(p, "variants"))
            if (J.i(v, "stock", 0) > 0 && (best == null || J.d(v, "price", 0) < J.d(best, "price", 0))) best = v;
        return best != null ? best : J.objs(p, "variants").get(0);
    }

    List<JsonObject> allCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objs(data("categories"))) {
            out.add(c);
            out.addAll(J.objs(c, "children"));
        }
        return out;
    }

    JsonObject category(int id) {
        for (JsonObject c : allCategories()) if (J.i(c, "id", 0) == id) return c;
        return null;
    }

    JsonObject categoryByLink(String link) {
        if (link == null) return null;
        String k = link.replaceAll("^/+|/+$", "");
        if (k.contains("/")) k = k.substring(k.lastIndexOf('/') + 1);
        for (JsonObject c : allCategories()) if (k.equalsIgnoreCase(J.s(c, "link"))) return c;
        return null;
    }

    /** The category and the ids of all its sub-categories. */
    Set<Integer> categoryTree(int id) {
        Set<Integer> s = new HashSet<>();
        s.add(id);
        JsonObject c = category(id);
        if (c != null) for (JsonObject ch : J.objs(c, "children")) s.add(J.i(ch, "id", 0));
        return s;
    }

    JsonObject parentCategory(int id) {
        for (JsonObject c : J.objs(data("categories"))) for (JsonObject ch : J.objs(c, "children")) if (J.i(ch, "id", 0) == id) return c;
        return category(id);
    }

    double rating(JsonObject p) {
        List<JsonObject> rs = J.objs(p, "reviews");
        double sum = 0;
        for (JsonObject x : rs) sum += J.d(x, "rating", 0);
        return rs.isEmpty() ? 0 : J.round2(sum / rs.size());
    }

    /** A product card (ProductViewModel) as lists, widgets, favourites and collections show it. */
    JsonObject card(Router.Req r, JsonObject p) {
        JsonObject v = defaultVariant(p);
        JsonObject c = r.custOrNull();
        int id = J.i(p, "id", 0);
        int catId = J.i(p, "categoryId", 0);
        JsonObject cat = category(catId), top = parentCategory(catId);
        String image = img(J.s(p, "code"));
        LocalDate first = earliest(p);
        boolean sameDay = first.equals(today());
        return J.o("id", id, "productId", id, "variantId", J.i(v, "id", 0), "variantCode", J.s(v, "code"), "code", J.s(p, "code"),
                "name", J.s(p, "name"), "image", image, "smallImage", image, "mediumImage", image, "largeImage", image, "xlargeImage", image,
                "link", "product/" + J.s(p, "link"), "webLink", base + "p/" + J.s(p, "link"),
                "price", price(r, J.d(v, "price", 0), J.has(v, "oldPrice") ? J.d(v, "oldPrice", 0) : null),
                "isDiscountAvailable", J.has(v, "oldPrice"), "deliveryBadgeType", sameDay ? 1 : 2,
                "deliveryBadgeText", sameDay ? J.s(d, "sameDayText", "Same day") : first.format(DateTimeFormatter.ofPattern("dd.MM")),
                "productGroupId", J.i(p, "groupId", 0), "productGroupName", cat == null ? null : J.s(cat, "name"),
                "productCategoryId", String.valueOf(catId), "category", cat == null ? null : J.s(cat, "name"),
                "category0", top == null ? null : J.s(top, "name"), "category1", cat == null ? null : J.s(cat, "name"),
                "eCommerceCategoryName", cat == null ? null : J.s(cat, "name"), "parentName", top == null ? null : J.s(top, "name"),
                "reviewCount", J.objs(p, "reviews").size(), "reviewRating", rating(p), "productType", J.i(p, "productType", 1),
                "favorite", c != null && J.strs(J.arr(c, "favorites")).contains(String.valueOf(id)),
                "isRequiredLegalPermission", J.has(p, "legalPermission"), "isMarketplace", false, "installment", false,
                "isDigital", false, "isFromAni", false, "isCollected", false, "isAdvertEventActive", false, "mostSellestProduct", false,
                "isHaveVase", false, "showPriceDroppedTagAtFavoritePage", false);
    }

    JsonArray cards(Router.Req r, List<JsonObject> ps) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(card(r, p));
        return a;
    }

    // ---- dates

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    /** The first day a product can be delivered: today before its cut-off hour when its lead time is 0 days. */
    LocalDate earliest(JsonObject p) {
        int lead = J.i(p, "leadDays", 1);
        LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
        if (lead == 0 && now.getHour() >= J.i(p, "cutoffHour", 16)) lead = 1;
        return today().plusDays(lead);
    }

    /** Reads the day of a delivery date in the forms the app sends (yyyy-MM-dd..., dd.MM.yyyy, dd/MM/yyyy); null if unreadable. */
    static LocalDate parseDay(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim();
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
            if (t.matches("\\d{2}[./-]\\d{2}[./-]\\d{4}.*"))
                return LocalDate.of(Integer.parseInt(t.substring(6, 10)), Integer.parseInt(t.substring(3, 5)), Integer.parseInt(t.substring(0, 2)));
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** A date in the app's Gson date format (yyyy-MM-dd'T'HH:mm:ssZ). */
    static String apiDate(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    static String now() {
        return LocalDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19);
    }

    /** The delivery time slots for a day; slots that have already started today are disabled. */
    JsonArray times(LocalDate day, int selected) {
        JsonArray a = new JsonArray();
        int hour = LocalDateTime.now(ZoneId.systemDefault()).getHour();
        for (JsonObject t : J.objs(data("deliveryTimes"))) {
            boolean off = day.equals(today()) && J.i(t, "fromHour", 0) <= hour;
            a.add(J.o("value", J.i(t, "value", 0), "text", J.s(t, "text"), "disabled", off, "selected", J.i(t, "value", 0) == selected));
        }
        return a;
    }

    JsonObject keyValue(JsonObject o) {
        return J.o("key", J.i(o, "key", 0), "value", J.s(o, "value"));
    }

    JsonArray keyValues(String dataKey) {
        JsonArray a = new JsonArray();
        for (JsonObject o : J.objs(data(dataKey))) a.add(keyValue(o));
        return a;
    }

    JsonObject city(int id) {
        return J.find(data("cities"), "key", id);
    }

    /** A wallet move; positive amounts add to the balance. */
    void walletMove(JsonObject c, double amount, int type, String title, Integer orderId) {
        JsonObject w = J.obj(c, "wallet");
        if (w == null) return;
        w.addProperty("balance", J.round2(J.d(w, "balance", 0) + amount));
        w.addProperty("gift", Math.min(J.d(w, "gift", 0), J.d(w, "balance", 0)));
        J.arr(w, "moves").add(J.o("amount", Math.abs(amount), "isPositive", amount >= 0, "type", type, "orderId", orderId,
                "transactionDate", LocalDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), "title", title, "subTexts", J.a(), "earnedGiftAmount", 0, "spentGiftAmount", 0));
    }
}
