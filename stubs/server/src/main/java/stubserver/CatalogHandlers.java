// Stand-in for the shop's server, for local runs and tests: categories, listing, search, filters, product detail, widgets, reviews and the Ani host.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CatalogHandlers {
    static final int PAGE = 20;
    static final String[] SORTS = {"Recommended", "Price: low to high", "Price: high to low", "Newest", "Most reviewed"};

    private CatalogHandlers() {
    }

    static JsonObject navigation(State st, JsonObject c, boolean child) {
        JsonArray subs = new JsonArray();
        for (JsonObject ch : J.objs(c, "children")) subs.add(navigation(st, ch, true));
        return J.o("id", J.i(c, "id", 0), "name", J.s(c, "name"), "link", J.s(c, "link"), "icon", st.img("icon-" + J.s(c, "link")),
                "categoryImage", st.img("category-" + J.s(c, "link")), "searchImageUrl", st.img("category-" + J.s(c, "link")), "selected", false,
                "subCategories", subs, "isForYouNavigation", false, "isBold", !child, "isChild", child, "analyticSubtitle", null,
                "showDivider", !child, "categoryDisplayType", 1, "isAllProduct", false);
    }

    static boolean matches(State st, JsonObject p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        JsonObject cat = st.category(J.i(p, "categoryId", 0));
        StringBuilder text = new StringBuilder(J.s(p, "name") + " " + J.s(p, "description", "") + " " + J.s(p, "code") + " " + (cat == null ? "" : J.s(cat, "name")));
        for (JsonObject v : J.objs(p, "variants")) text.append(' ').append(J.s(v, "name")).append(' ').append(J.s(v, "code"));
        String t = text.toString().toLowerCase(Locale.ROOT);
        for (String w : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    static boolean discounted(JsonObject p) {
        for (JsonObject v : J.objs(p, "variants")) if (J.has(v, "oldPrice")) return true;
        return false;
    }

    static double localPrice(State st, Router.Req r, JsonObject p) {
        return st.toLocal(r, J.d(st.defaultVariant(p), "price", 0));
    }

    /** The products a listing shows before filters: by category link or keyword; 404 for an unknown category. */
    static List<JsonObject> scope(State st, Router.Req r) {
        String url = first(r.q("url"), r.q("categoryLink"), r.q("link"));
        String keyword = r.q("keyword");
        Set<Integer> cats = null;
        if (url != null && !url.isEmpty()) {
            JsonObject c = st.categoryByLink(url.contains("?") ? url.substring(0, url.indexOf('?')) : url);
            if (c == null) throw Router.notFound("Category " + url);
            cats = st.categoryTree(J.i(c, "id", 0));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products())
            if ((cats == null || cats.contains(J.i(p, "categoryId", 0))) && matches(st, p, keyword)
                    && (!"clap".equals(r.q("scope")) || J.b(p, "clap", false))) out.add(p);
        return out;
    }

    /** Clap product cards open the clap product detail. */
    static JsonObject clapLinks(JsonObject o, String cards) {
        for (JsonObject c : J.objs(o, cards)) c.addProperty("link", J.s(c, "link").replaceFirst("^product/", "clapproductdetail/"));
        return o;
    }

    static String first(String... vs) {
        for (String v : vs) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    /** Applies the filters of a listing query: categoryIds, min/max (shown currency), delivery, date (deliverable that day), reason (a gift-finder occasion), discounted; then sorts. */
    static List<JsonObject> filter(State st, Router.Req r, List<JsonObject> in) {
        List<String> catIds = r.qa("categoryIds");
        Set<Integer> cats = new LinkedHashSet<>();
        for (String c : catIds) cats.addAll(st.categoryTree(Integer.parseInt(c)));
        String min = r.q("min"), max = r.q("max");
        List<String> delivery = r.qa("delivery");
        boolean discounted = r.qb("discounted", false);
        LocalDate day = State.parseDay(r.q("date"));
        String reason = r.q("reason");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : in) {
            if (!cats.isEmpty() && !cats.contains(J.i(p, "categoryId", 0))) continue;
            double price = localPrice(st, r, p);
            if (min != null && price < Double.parseDouble(min)) continue;
            if (max != null && price > Double.parseDouble(max)) continue;
            long days = st.earliest(p).toEpochDay() - st.today().toEpochDay();
            if (!delivery.isEmpty() && !delivery.contains(days == 0 ? "1" : days == 1 ? "2" : "3")) continue;
            if (day != null && st.earliest(p).isAfter(day)) continue;
            if (reason != null && !J.strs(J.arr(p, "reasons")).contains(reason)) continue;
            if (discounted && !discounted(p)) continue;
            out.add(p);
        }
        int sort = r.qi("sortType", r.qi("sort", 1));
        Comparator<JsonObject> cmp;
        if (sort == 2) cmp = Comparator.comparingDouble(p -> localPrice(st, r, p));
        else if (sort == 3) cmp = Comparator.comparingDouble((JsonObject p) -> localPrice(st, r, p)).reversed();
        else if (sort == 4) cmp = Comparator.comparingInt((JsonObject p) -> J.i(p, "id", 0)).reversed();
        else if (sort == 5) cmp = Comparator.comparingInt((JsonObject p) -> J.objs(p, "reviews").size()).reversed();
        else cmp = Comparator.comparingDouble((JsonObject p) -> st.rating(p) * 10 + (J.i(st.defaultVariant(p), "stock", 0) > 0 ? 100 : 0)).reversed();
        out.sort(cmp);
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject listing(State st, Router.Req r) {
        List<JsonObject> all = filter(st, r, scope(st, r));
        int page = Math.max(1, r.qi("page", 1));
        JsonObject cat = st.categoryByLink(first(r.q("url"), r.q("categoryLink"), r.q("link")));
        String keyword = r.q("keyword");
        String title = cat != null ? J.s(cat, "name") : keyword != null ? "\"" + keyword + "\"" : "All products";
        JsonArray subs = new JsonArray();
        if (cat != null) for (JsonObject ch : J.objs(cat, "children"))
            subs.add(J.o("id", J.i(ch, "id", 0), "name", J.s(ch, "name"), "link", J.s(ch, "link"), "imagePath", st.img("category-" + J.s(ch, "link")), "backgroundColor", "#F5F5F5"));
        boolean hasOld = false;
        for (JsonObject p : all) hasOld |= J.has(st.defaultVariant(p), "oldPrice");
        JsonArray sort = new JsonArray();
        for (int i = 0; i < SORTS.length; i++) sort.add(J.o("id", i + 1, "name", SORTS[i], "selected", r.qi("sortType", 1) == i + 1, "icon", "", "group", 0));
        return J.o("title", title, "categoryName", cat == null ? null : J.s(cat, "name"), "products", st.cards(r, page(all, page, PAGE)),
                "productCount", all.size(), "productCountWithoutAds", all.size(), "hasOldPrice", hasOld, "banners", J.a(), "highlightedProducts", J.a(),
                "mainFilter", J.o("dynamicFilter", J.a(), "sort", sort), "message", all.isEmpty() ? "No products match your search" : null,
                "isRegionRequired", false, "isAlternate", false, "showSuggestion", all.isEmpty(), "homepageSwitchStatus", 0, "storeId", null,
                "backgroundColor", "#FFFFFF", "firstProductDetailValueId", null, "branch", null, "recommendedSearchSuggestModel", null,
                "segmentData", J.o("category", cat == null ? null : J.s(cat, "name"), "listType", keyword != null ? "search" : "category", "isDailyOpportunityPage", false),
                "segmentListingEventViewModel", null, "subCategoryModel", J.o("shapeTypeNewVersion", 1, "subCategoryList", subs));
    }

    static JsonObject filterItem(int id, String name, boolean selected) {
        return J.o("id", id, "name", name, "selected", selected);
    }

    /** The filters a listing offers, computed from the products in its scope (FilterResponse; "type" is FilterTypes' code). */
    static JsonObject filters(State st, Router.Req r) {
        List<JsonObject> in = scope(st, r);
        List<String> chosen = r.qa("categoryIds");
        JsonArray applied = new JsonArray(), possible = new JsonArray();
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonObject p : in) seen.add(J.i(p, "categoryId", 0));
        for (int id : seen) {
            JsonObject c = st.category(id);
            (chosen.contains(String.valueOf(id)) ? applied : possible).add(filterItem(id, J.s(c, "name"), chosen.contains(String.valueOf(id))));
        }
        double lo = Double.MAX_VALUE, hi = 0;
        for (JsonObject p : in) {
            lo = Math.min(lo, localPrice(st, r, p));
            hi = Math.max(hi, localPrice(st, r, p));
        }
        JsonArray list = new JsonArray();
        list.add(J.o("type", 2, "title", "Category", "queryParam", "categoryIds", "appliedCategoryTitle", "Selected", "possibleCategoryTitle", "Categories",
                "appliedCategories", applied, "possibleCategories", possible));
        // The range asked for stands as chosen; else the scope's lowest and highest price.
        list.add(J.o("type", 3, "title", "Price", "queryParam", "price", "min", r.q("min") != null ? (long) Double.parseDouble(r.q("min")) : in.isEmpty() ? 0 : (long) Math.floor(lo),
                "max", r.q("max") != null ? (long) Double.parseDouble(r.q("max")) : (long) Math.ceil(hi),
                "currency", J.s(st.currency(r), "symbol")));
        JsonArray sorts = new JsonArray();
        for (int i = 0; i < SORTS.length; i++) sorts.add(filterItem(i + 1, SORTS[i], r.qi("sortType", 1) == i + 1));
        list.add(J.o("type", 4, "title", "Sort", "queryParam", "sortType", "id", 1, "isSingleChoose", true, "values", sorts));
        List<String> del = r.qa("delivery");
        list.add(J.o("type", 1, "title", "Delivery", "queryParam", "delivery", "id", 2, "isSingleChoose", false,
                "values", J.a(filterItem(1, "Same day", del.contains("1")), filterItem(2, "Next day", del.contains("2")), filterItem(3, "Later", del.contains("3")))));
        list.add(J.o("type", 5, "title", "Discounted", "queryParam", "discounted", "isSelected", r.qb("discounted", false)));
        return J.o("list", list);
    }

    /** Suggested categories for a keyword: the ones named like it and the ones holding matching products. */
    static JsonArray suggestCategories(State st, String keyword, List<JsonObject> found) {
        JsonArray a = new JsonArray();
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject c : st.allCategories()) if (J.s(c, "name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) ids.add(J.i(c, "id", 0));
        for (JsonObject p : found) ids.add(J.i(p, "categoryId", 0));
        int seq = 0;
        for (int id : ids) {
            JsonObject c = st.category(id), parent = st.parentCategory(id);
            a.add(J.o("id", id, "name", J.s(c, "name"), "parentName", parent == c ? null : J.s(parent, "name"), "searchValue", keyword,
                    "deeplink", "shopapp://appUrl/productlist/" + J.s(c, "link"), "mobilLink", "productlist/" + J.s(c, "link"), "sequence", ++seq,
                    "type", "Category", "typeValue", "1", "isHidden", false));
        }
        return a;
    }

    static List<JsonObject> topRated(State st, int n, Set<Integer> exclude) {
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : st.products()) if (!exclude.contains(J.i(p, "id", 0)) && J.i(st.defaultVariant(p), "stock", 0) > 0) ps.add(p);
        ps.sort(Comparator.comparingDouble((JsonObject p) -> st.rating(p) * 100 + J.objs(p, "reviews").size()).reversed());
        return ps.subList(0, Math.min(n, ps.size()));
    }

    /** Products in the same top-level categories as the given ones, excluding them. */
    static List<JsonObject> similar(State st, List<JsonObject> to, Set<String> excludeCodes) {
        Set<Integer> tops = new LinkedHashSet<>(), ids = new LinkedHashSet<>();
        for (JsonObject p : to) {
            tops.add(J.i(st.parentCategory(J.i(p, "categoryId", 0)), "id", 0));
            ids.add(J.i(p, "id", 0));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products()) {
            if (ids.contains(J.i(p, "id", 0)) || excludeCodes.contains(J.s(p, "code")) || excludeCodes.contains(J.s(st.defaultVariant(p), "code"))) continue;
            if (tops.contains(J.i(st.parentCategory(J.i(p, "categoryId", 0)), "id", 0))) out.add(p);
        }
        return out;
    }

    static List<JsonObject> byCodes(State st, List<String> codes) {
        List<JsonObject> out = new ArrayList<>();
        for (String c : codes) {
            JsonObject p = st.productBy(c);
            if (p != null && !out.contains(p)) out.add(p);
        }
        return out;
    }

    /** Products bought together with p in past orders, most often first, then same-category products. */
    static List<JsonObject> boughtWith(State st, JsonObject p, Set<String> exclude) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        int id = J.i(p, "id", 0);
        for (JsonObject o : st.orders) {
            boolean has = false;
            for (JsonObject it : J.objs(o, "items")) has |= J.i(it, "productId", 0) == id;
            if (has) for (JsonObject it : J.objs(o, "items")) if (J.i(it, "productId", 0) != id) counts.merge(J.i(it, "productId", 0), 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).forEach(e -> out.add(st.product(e.getKey())));
        for (JsonObject s : similar(st, java.util.Collections.singletonList(p), exclude)) if (!out.contains(s)) out.add(s);
        out.removeIf(x -> exclude.contains(J.s(x, "code")));
        return out;
    }

    static JsonObject remaining(State st, List<JsonObject> ps) {
        LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
        int best = -1;
        for (JsonObject p : ps) if (J.i(p, "leadDays", 1) == 0 && now.getHour() < J.i(p, "cutoffHour", 16)) best = Math.max(best, J.i(p, "cutoffHour", 16));
        if (best < 0) return J.o("showRemainingTime", false, "remainingTimeModel", null);
        LocalDateTime cut = now.toLocalDate().atTime(best, 0);
        int minutes = (int) java.time.Duration.between(now, cut).toMinutes();
        return J.o("showRemainingTime", true, "remainingTimeModel", J.o("remainingMinutes", minutes,
                "remainingMinutesText", (minutes / 60) + " h " + (minutes % 60) + " min", "line1", "Order within", "line2", "for delivery today",
                "cutOffText", String.format("%02d:00", best), "deliveryTimeEndDate", State.apiDate(now.toLocalDate()), "range", 0,
                "nextDeliveryTimeStartDate", State.apiDate(now.toLocalDate().plusDays(1)), "nextDeliveryTimeEndDate", State.apiDate(now.toLocalDate().plusDays(1))));
    }

    /** Whether a variant can be delivered on a day in a slot; the reason when not. */
    static String unavailable(State st, JsonObject p, JsonObject v, int qty, LocalDate day, int timeId) {
        if (v == null) return "Please choose an option";
        if (J.i(v, "stock", 0) < Math.max(1, qty)) return J.i(v, "stock", 0) == 0 ? "This option is out of stock" : "Only " + J.i(v, "stock", 0) + " left in stock";
        if (day == null) return null;
        if (day.isBefore(st.earliest(p))) return "The first delivery day for this product is " + st.earliest(p).format(State.DAY);
        if (day.isAfter(st.today().plusDays(60))) return "Orders can be placed up to 60 days ahead";
        if (timeId > 0) {
            JsonElement t = null;
            for (JsonElement e : st.times(day, timeId)) if (e.getAsJsonObject().get("value").getAsInt() == timeId) t = e;
            if (t == null) return "Unknown delivery time";
            if (t.getAsJsonObject().get("disabled").getAsBoolean()) return "This delivery time is no longer available today";
        }
        return null;
    }

    static JsonObject selection(State st, Router.Req r, JsonObject p, JsonObject v, int qty, LocalDate day, int timeId) {
        LocalDate first = st.earliest(p);
        LocalDate shown = day == null || day.isBefore(first) ? first : day;
        String why = unavailable(st, p, v, qty, day, timeId);
        boolean cargo = J.d(p, "deliveryPrice", 0) > 0;
        int extras = 0, cardsN = 0;
        for (JsonObject a : J.objs(st.data("additionalProducts"))) if ("card".equals(J.s(a, "kind"))) cardsN++; else extras++;
        JsonObject avail = J.o("branchId", 1, "isAvailable", why == null, "message", why, "redirectLink", null, "extraProductCount", extras,
                "cardCount", cardsN, "nextAvailableDate", State.apiDate(first), "variantId", v == null ? null : J.i(v, "id", 0), "isSameDay", shown.equals(st.today()));
        String est = "Delivery from " + first.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return J.o("commonModel", J.o("showDatePicker", true, "deliveryConditions", cargo ? "Shipped by cargo" : "Delivered by our florists", "isShowCargoBanner", cargo),
                "date", J.o("startDate", State.apiDate(first), "timeRequired", !cargo, "times", cargo ? J.a() : st.times(shown, timeId), "quickOrderMessage", null,
                        "specialHours", J.a(), "specialMinutes", J.a(), "specialTimeMessage", null, "deliveryPoints", J.a(), "minSpecialMinute", 0, "quickOrder", null),
                "productAvailable", avail,
                "regionModel", J.o("deliveryEstimation", est, "deliveryEstimationInfo", J.o("date", first.format(State.DAY), "text", est),
                        "sameDayText", J.s(st.d, "sameDayText"), "showSameDay", first.equals(st.today()), "addToCartCargoPopupMessage", cargo ? "This product is shipped by cargo" : null,
                        "warningMessage", null),
                "installment", J.o("showInstallment", false, "installmentImage", "", "installmentImageList", J.a()),
                "variantBasedSalesInfo", J.a(), "salesInformations", J.a(), "salesInformationsWithIcon", J.a(), "subscriptionFrequencyInfo", J.a(),
                "deliveryText", est, "showAlternateProductForSameDay", false, "datePickerDateItems", null, "isUploadPictureText", null);
    }

    /** The canvas of a variant of a product designed on the canvas screen (ProductCanvasViewModel); null for other products. */
    static JsonObject canvas(State st, JsonObject p, JsonObject v) {
        JsonObject c = J.obj(p, "canvas");
        if (c == null) return null;
        JsonArray templates = new JsonArray();
        for (String t : J.strs(J.arr(c, "templates"))) templates.add(J.o("small", st.img(t), "large", st.img(t), "isSelected", false));
        return J.o("printWidth", J.d(c, "printWidth", 0), "printHeight", J.d(c, "printHeight", 0), "canvasLeft", J.d(c, "canvasLeft", 0), "canvasTop", J.d(c, "canvasTop", 0),
                "previewWidth", J.d(c, "previewWidth", 0), "previewHeight", J.d(c, "previewHeight", 0), "bgImageUrl", st.img(J.s(p, "code") + "-background"),
                "maskImageUrl", st.img(J.s(p, "code") + "-mask"), "productDetailValueId", String.valueOf(J.i(v, "id", 0)), "productType", J.i(c, "productType", 0), "templates", templates);
    }

    static JsonObject detail(State st, Router.Req r, JsonObject p, String variantCode) {
        JsonObject dv = st.variantBy(p, variantCode);
        int catId = J.i(p, "categoryId", 0);
        JsonObject cat = st.category(catId), top = st.parentCategory(catId);
        String image = st.img(J.s(p, "code"));
        JsonArray variants = new JsonArray(), featureList = new JsonArray();
        int seq = 0;
        for (JsonObject v : J.objs(p, "variants")) {
            JsonObject price = st.price(r, J.d(v, "price", 0), J.has(v, "oldPrice") ? J.d(v, "oldPrice", 0) : null);
            String vi = st.img(J.s(v, "code"));
            variants.add(J.o("id", J.i(v, "id", 0), "code", J.s(v, "code"), "name", J.s(v, "name"), "link", "shopapp://appUrl/productdetail/" + J.s(p, "link"), "images", J.a(vi, image),
                    "isActive", J.i(v, "stock", 0) > 0, "isDefault", v == dv, "isDiscountAvailable", J.has(v, "oldPrice"), "maxStockQuantity", J.i(v, "stock", 0),
                    "price", price, "sequence", seq, "showQuantity", true, "stockCheck", true, "featuresOfVariant", J.a(J.i(v, "id", 0)),
                    "originalImageUrl", vi, "personalizedProductImageUrl", null, "customizables", J.has(p, "customizables") ? J.arr(p, "customizables") : J.a(), "components", J.a(), "canvas", canvas(st, p, v), "dateBasedDiscount", null,
                    "productRelation", J.o("id", J.i(p, "id", 0), "code", J.s(v, "code"), "name", J.s(p, "name"), "shortName", J.s(v, "name"),
                            "description", J.o("short", J.s(p, "description"), "long", J.s(p, "longDescription")), "stockInfoText",
                            J.i(v, "stock", 0) == 0 ? "Out of stock" : J.i(v, "stock", 0) < 5 ? "Last " + J.i(v, "stock", 0) : null,
                            "deliveryTerms", null, "installmentText", null, "isGoToRelation", false, "isHaveSpecialTime", false, "isWeekendActive", true)));
            featureList.add(J.o("id", J.i(v, "id", 0), "name", J.s(v, "name"), "image", vi, "selected", v == dv, "isActive", J.i(v, "stock", 0) > 0,
                    "price", price, "featureImage", vi, "position", seq++));
        }
        List<JsonObject> rs = J.objs(p, "reviews");
        JsonArray comments = new JsonArray();
        for (JsonObject x : rs.subList(0, Math.min(3, rs.size())))
            comments.add(J.o("name", J.s(x, "name"), "comment", J.s(x, "comment"), "rate", J.d(x, "rating", 0)));
        JsonArray crumbs = new JsonArray();
        if (top != null && top != cat) crumbs.add(J.o("id", J.i(top, "id", 0), "name", J.s(top, "name"), "link", J.s(top, "link"), "imageLink", null, "breadCrumpType", null));
        if (cat != null) crumbs.add(J.o("id", catId, "name", J.s(cat, "name"), "link", J.s(cat, "link"), "imageLink", null, "breadCrumpType", null));
        int likes = 0;
        for (JsonObject c : st.customers.values()) if (J.strs(J.arr(c, "favorites")).contains(J.s(p, "id"))) likes++;
        boolean cargo = J.d(p, "deliveryPrice", 0) > 0;
        return J.o("product", J.o("id", J.i(p, "id", 0), "isActive", true, "name", J.s(p, "name"), "code", J.s(p, "code"), "groupId", J.i(p, "groupId", 0),
                        "groupName", cat == null ? null : J.s(cat, "name"), "description", J.o("short", J.s(p, "description"), "long", J.s(p, "longDescription"), "bonnyfoodText", null),
                        "variantId", J.i(dv, "id", 0), "categoryId", catId, "link", J.s(p, "link"), "guid", J.s(p, "code"), "images", J.a(image),
                        "isDiscountAvailable", J.has(dv, "oldPrice"), "isCrossVariant", false, "showVariants", J.objs(p, "variants").size() > 1,
                        "productTechnicalDetails", J.a(J.o("detailName", "Features", "detailValueList", J.arr(p, "features"))),
                        "uniqueIdNumber", J.s(p, "code"), "productBranchId", 1, "marketPlaceText", null, "ecommerceCategoryName", cat == null ? null : J.s(cat, "name"),
                        "firstProductDetailValueId", null, "marketingCategory", top == null ? null : J.s(top, "name"), "isWeekendActive", true,
                        "isFromPredictEngine", false, "productSegmentGroupType", null, "installment", null,
                        "legalPermissionData", J.o("isRequiredLegalPermission", J.has(p, "legalPermission"), "textData", J.obj(p, "legalPermission"))),
                "variants", variants,
                "features", J.a(J.o("kind", 10, "type", 1, "name", "Size", "enable", true, "list", featureList, "kindIds", J.a(1), "position", 0)),
                "selection", selection(st, r, p, dv, 1, null, 0),
                "comment", J.o("count", rs.size(), "averageRate", st.rating(p), "comments", comments),
                "breadCrumbs", crumbs, "productType", J.i(p, "productType", 1), "productDeliveryType", cargo ? 2 : 1, "isOnlyCargo", cargo, "showQuantity", true,
                "favoriteCountText", likes == 0 ? null : likes + " people liked this", "errorReportReasonTypes",
                J.a(J.o("name", "Wrong price", "value", "1"), J.o("name", "Wrong picture", "value", "2"), J.o("name", "Wrong description", "value", "3")),
                "paymentImages", J.o("images", J.a(), "paymentInfoText", "Secure payment"), "customizables", J.a(), "clap", !J.b(p, "clap", false) ? null : J.o("role", "Singer", "responseTime", J.i(p, "leadDays", 3),
                        "responseTimeText", "Within " + J.i(p, "leadDays", 3) + " days", "profileDescription", J.s(p, "description"), "profileVideo", st.img(J.s(p, "code") + "-video"),
                        "whatIsClapText", "A singer records a personal video for the one you choose.", "highlightClaps", J.a(), "infoTextList", J.arr(p, "features")),
                "productSummary", J.o("productSummaryItems", J.a(), "refundLink", null, "marketPlaceLink", null),
                "segmentProductViewModel", J.o("isFreeDelivery", !cargo, "vendorType", "shop", "category", cat == null ? null : J.s(cat, "name"),
                        "category0", top == null ? null : J.s(top, "name"), "category1", cat == null ? null : J.s(cat, "name")),
                "subscriptionInfoList", J.a(), "subscriptionDeliveryTextList", J.a(), "subscriptionInfoUrl", null, "marketplace", null, "marketPlaceDetails", null,
                "productBrandWithDynamicUrl", null);
    }

    static JsonObject aniProduct(State st, Router.Req r, JsonObject p) {
        JsonObject v = st.defaultVariant(p);
        double price = st.toLocal(r, J.d(v, "price", 0));
        double old = J.has(v, "oldPrice") ? st.toLocal(r, J.d(v, "oldPrice", 0)) : price;
        return J.o("Name", J.s(p, "name"), "Image", st.img(J.s(p, "code")), "Link", J.s(p, "link"), "ProductCode", J.s(p, "code"), "OldPrice", old,
                "OldPriceWithTax", old, "Price", price, "TotalPrice", price, "ProductId", J.i(p, "id", 0),
                "CustomFields", J.a(J.o("Name", "CategoryId", "Value", J.s(p, "categoryId"))));
    }

    static void register(Router api, Router ani, State st) {
        Router.H nav = r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : J.objs(st.data("categories"))) a.add(navigation(st, c, false));
            return J.o("navigations", a);
        };
        api.get("categories/ch/subcategories", nav);
        api.get("categories/ch/personalizednavigations", r -> {
            JsonObject c = r.custOrNull();
            JsonArray a = new JsonArray();
            Set<Integer> liked = new LinkedHashSet<>();
            if (c != null) for (String id : J.strs(J.arr(c, "favorites"))) {
                JsonObject p = st.product(Integer.parseInt(id));
                if (p != null) liked.add(J.i(st.parentCategory(J.i(p, "categoryId", 0)), "id", 0));
            }
            for (JsonObject cat : J.objs(st.data("categories"))) {
                JsonObject n = navigation(st, cat, false);
                n.addProperty("isForYouNavigation", liked.contains(J.i(cat, "id", 0)));
                a.add(n);
            }
            return J.o("navigations", a);
        });
        api.get("listing/ch/products", r -> listing(st, r));
        api.get("clap/ch/claplist", r -> {
            r.query.put("scope", java.util.Collections.singletonList("clap"));
            return J.o("data", clapLinks(listing(st, r), "products"));
        });
        // The older list calls of Api (declared, called by no screen): the same listing, wrapped as ProductListViewModel.
        for (String old : new String[]{"product/ch/dynamicproductlist", "product/ch/dynamicsearch", "product/ch/dynamicbranch", "product/ch/adsproductlist"})
            api.get(old, r -> J.o("data", listing(st, r)));
        api.get("listing/ch/filter-with-region", r -> filters(st, r));
        api.get("listing/ch/filter-without-region", r -> filters(st, r));
        api.get("listing/ch/advert-products", r -> {
            List<JsonObject> ads = new ArrayList<>();
            JsonObject shown = r.q("dv") == null ? null : st.productOfVariant(r.qi("dv", 0));
            for (JsonObject p : r.q("dv") == null ? filter(st, r, scope(st, r)) : st.products())
                if (discounted(p) && p != shown) ads.add(p);
            return J.o("products", st.cards(r, ads), "productCount", ads.size(), "advertIconText", "Ad");
        });
        api.get("suggest/ch/search-suggest", r -> {
            String kw = r.need("keyword");
            List<JsonObject> found = filter(st, r, scope(st, r));
            int page = Math.max(1, r.qi("page", 1));
            JsonObject exact = null;
            for (JsonObject c : st.allCategories()) if (J.s(c, "name").equalsIgnoreCase(kw.trim())) exact = c;
            JsonArray cats = suggestCategories(st, kw, found);
            return J.o("search", J.o("redirectLink", exact != null ? "productlist/" + J.s(exact, "link") : "searchresult/" + java.net.URLEncoder.encode(kw.trim(), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"), "products", st.cards(r, page(found, page, 10)),
                    "suggestCategory", cats, "nonHiddenSuggestCategory", cats, "productCount", found.size(),
                    "productPageCount", (found.size() + 9) / 10, "showFirstSearchResult", found.size() == 1));
        });
        api.get("suggest/ch/suggestion", r -> {
            String kw = r.q("Keyword");
            JsonArray a = new JsonArray();
            List<JsonObject> ps = kw == null || kw.trim().isEmpty() ? topRated(st, 5, new java.util.HashSet<Integer>()) : new ArrayList<JsonObject>();
            if (ps.isEmpty()) for (JsonObject p : st.products()) if (matches(st, p, kw)) ps.add(p);
            if (kw != null) for (JsonObject c : st.allCategories()) if (J.s(c, "name").toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)))
                a.add(J.o("name", J.s(c, "name"), "imagePath", st.img("category-" + J.s(c, "link")), "url", J.s(c, "link"), "isRequiredLegalPermission", false));
            for (JsonObject p : ps) a.add(J.o("name", J.s(p, "name"), "imagePath", st.img(J.s(p, "code")), "url", J.s(p, "link"), "isRequiredLegalPermission", false));
            return J.o("title", kw == null || kw.trim().isEmpty() ? "Popular searches" : "Suggestions", "sequence", r.qi("Type", 1), "suggestions", a);
        });
        api.get("home/ch/search-suggestions", r -> {
            JsonObject p = st.needProduct(r.qi("productId", 0));
            JsonObject top = st.parentCategory(J.i(p, "categoryId", 0));
            JsonArray a = new JsonArray();
            a.add(J.o("text", J.s(top, "name"), "value", J.s(top, "link")));
            for (JsonObject ch : J.objs(top, "children")) a.add(J.o("text", J.s(ch, "name"), "value", J.s(ch, "link")));
            return J.o("searchSuggestionItems", a);
        });
        api.get("product/ch/productrecommend", r -> {
            Set<Integer> exclude = new java.util.HashSet<>();
            JsonObject c = r.custOrNull();
            if (c != null) for (String id : J.strs(J.arr(c, "favorites"))) exclude.add(Integer.parseInt(id));
            List<JsonObject> ps = topRated(st, 6, exclude);
            return J.o("products", st.cards(r, ps), "productCount", ps.size(), "productPageCount", 1, "suggestCategory", J.a(), "nonHiddenSuggestCategory", J.a());
        });
        api.get("product/ch/similartolastvisitproducts-widget", r -> {
            List<String> codes = r.qa("variantCodeList");
            return J.o("relatedProducts", st.cards(r, similar(st, byCodes(st, codes), new LinkedHashSet<>(codes))));
        });
        api.get("product/ch/productview-widget", r -> {
            List<String> codes = r.qa("variantCode");
            List<JsonObject> seen = byCodes(st, codes);
            int group = r.qi("productGroupId", seen.isEmpty() ? 0 : J.i(seen.get(0), "groupId", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.products()) if (J.i(p, "groupId", 0) == group && !seen.contains(p)) out.add(p);
            return J.o("relatedProducts", st.cards(r, out));
        });
        api.get("product/ch/collaborative-recommendation-widget", r -> {
            JsonObject p = st.productBy(r.need("variantCode"));
            if (p == null) throw Router.notFound("Product " + r.q("variantCode"));
            return J.o("relatedProducts", st.cards(r, boughtWith(st, p, new LinkedHashSet<>(r.qa("excludeProductCodeList")))));
        });
        api.get("customers/favorite-product-by-ids", r -> {
            List<JsonObject> ps = new ArrayList<>();
            for (String id : r.qa("ids")) {
                JsonObject p = st.product(Integer.parseInt(id));
                if (p != null) ps.add(p);
            }
            ps.addAll(byCodes(st, r.qa("variantCodes")));
            JsonObject c = r.custOrNull();
            return J.o("products", st.cards(r, ps), "isLastPage", true, "haveFavoriteProduct", c != null && J.arr(c, "favorites").size() > 0);
        });
        api.post("product/map-ani-to-product-model", r -> {
            List<String> codes = new ArrayList<>();
            for (JsonObject m : J.objs(r.ba("products"))) codes.add(J.s(m, "ProductCode"));
            return J.o("products", st.cards(r, byCodes(st, codes)));
        });
        api.get("product/ch/ani-request-rules", r -> J.o("rule", J.o(
                "ruleIdentities", J.a(J.o("fieldName", "CountryCode", "identityList", J.a(J.s(st.country(r), "code")))),
                "variables", J.a(J.o("name", "Currency", "value", J.s(st.currency(r), "code"))))));
        api.get("realtimemarketing/productdetail", r -> remaining(st, java.util.Collections.singletonList(st.needProduct(r.qi("productId", 0)))));
        api.get("realtimemarketing/productList", r -> {
            List<JsonObject> ps = new ArrayList<>();
            List<String> groups = r.qa("productGroupIds");
            groups.addAll(r.qa("productGroupIDs"));
            JsonObject cat = st.categoryByLink(r.q("link"));
            for (JsonObject p : st.products())
                if (groups.contains(J.s(p, "groupId")) || (cat != null && st.categoryTree(J.i(cat, "id", 0)).contains(J.i(p, "categoryId", 0)))) ps.add(p);
            return remaining(st, ps);
        });
        api.get("product/ch/comment-with-star", r -> {
            List<JsonObject> ps = new ArrayList<>();
            if (r.q("productId") != null) ps.add(st.needProduct(r.qi("productId", 0)));
            else for (JsonObject p : st.products()) if (J.i(p, "groupId", 0) == r.qi("productGroupId", -1)) ps.add(p);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : ps) all.addAll(J.objs(p, "reviews"));
            all.sort(Comparator.comparing((JsonObject x) -> J.s(x, "date", "")).reversed());
            int[] count = new int[6];
            double sum = 0;
            for (JsonObject x : all) {
                count[Math.max(1, Math.min(5, J.i(x, "rating", 5)))]++;
                sum += J.d(x, "rating", 0);
            }
            JsonArray stars = new JsonArray();
            for (int s = 5; s >= 1; s--) stars.add(J.o("point", s, "count", count[s], "percent", all.isEmpty() ? 0 : Math.round(count[s] * 100f / all.size())));
            int star = r.qi("star", 0);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject x : all) if (star == 0 || J.i(x, "rating", 0) == star) shown.add(x);
            JsonArray reviews = new JsonArray();
            for (JsonObject x : page(shown, Math.max(1, r.qi("page", 1)), 10))
                reviews.add(J.o("name", J.s(x, "name"), "comment", J.s(x, "comment"), "rating", J.d(x, "rating", 0), "createOn", J.s(x, "date"),
                        "location", J.s(x, "location"), "isVerified", J.b(x, "verified", true), "verifiedBadgeValue", "Verified purchase"));
            return J.o("stars", stars, "reviews", reviews, "information", J.o("averageRate", all.isEmpty() ? 0 : J.round2(sum / all.size()),
                    "totalCount", shown.size(), "totalPageCount", (shown.size() + 9) / 10), "favoriteText", null);
        });
        api.get("product/ch/giftfinder", r -> {
            JsonArray dates = new JsonArray(), reasons = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate d = st.today().plusDays(i);
                dates.add(J.o("name", i == 0 ? "Today" : i == 1 ? "Tomorrow" : d.format(DateTimeFormatter.ofPattern("dd.MM")), "value", d.format(State.DAY)));
            }
            for (JsonObject s : J.objs(st.data("sendingReasons"))) reasons.add(J.o("name", J.s(s, "value"), "link", "productlist/flowers?reason=" + J.s(s, "key")));
            return J.o("dates", dates, "reasons", reasons);
        });
        api.get("home/ch/dynamichome", r -> {
            JsonArray sections = new JsonArray(), slides = new JsonArray();
            for (JsonObject b : J.objs(st.data("banners")))
                slides.add(J.o("id", J.i(b, "id", 0), "image", st.img(J.s(b, "image")), "name", J.s(b, "name"), "url", J.s(b, "url"), "position", "home", "promotionId", J.s(b, "promotionId")));
            int id = 1;
            sections.add(section(id++, 6, "Highlights", "", 2.0, slides, J.a()));
            sections.add(section(id++, 61, "Popular searches", "", 0, J.a(), J.a()));
            sections.add(section(id++, 58, "Recently viewed", "", 0, J.a(), J.a()));
            sections.add(section(id++, 57, "Similar to what you viewed", "", 0, J.a(), J.a()));
            if (r.custOrNull() != null) sections.add(section(id++, 62, "Your favourites", "", 0, J.a(), J.a()));
            for (JsonObject c : J.objs(st.data("categories"))) {
                List<JsonObject> ps = new ArrayList<>();
                for (JsonObject p : st.products()) if (st.categoryTree(J.i(c, "id", 0)).contains(J.i(p, "categoryId", 0))) ps.add(p);
                if (ps.isEmpty()) continue;
                sections.add(section(id++, 37, J.s(c, "name"), "", 0, J.a(), J.a()));
                sections.add(section(id++, 36, J.s(c, "name"), "productlist/" + J.s(c, "link"), 0, J.a(), st.cards(r, ps.subList(0, Math.min(4, ps.size())))));
            }
            return J.o("sections", sections, "scrollPageIds", J.a(), "homepageSwitchStatus", 0);
        });
        api.get("product/ch/multipleproduct/{link}", r -> {
            JsonObject p = st.productBy(r.p("link"));
            if (p == null) throw Router.notFound("Product " + r.p("link"));
            return detail(st, r, p, r.p("link"));
        });
        api.post("product/check-stock", r -> {
            JsonObject v = st.variant(r.bi("variantId", -1));
            if (v == null) throw Router.notFound("Variant " + r.bi("variantId", -1));
            int qty = Math.max(1, r.bi("quantity", 1));
            boolean ok = J.i(v, "stock", 0) >= qty;
            return J.o("isInStock", ok, "quantity", J.i(v, "stock", 0),
                    "redirect", J.o("isRedirect", false, "url", null, "message", ok ? null : "Only " + J.i(v, "stock", 0) + " left in stock"));
        });
        Router.H select = r -> {
            JsonObject v = st.variant(r.bi("variantId", -1));
            JsonObject p = v == null ? st.needProduct(r.bi("productId", -1)) : st.productOfVariant(J.i(v, "id", 0));
            if (v == null) v = st.defaultVariant(p);
            return selection(st, r, p, v, r.bi("quantity", 1), State.parseDay(r.bs("deliveryDate")), r.bi("deliveryTimeId", 0));
        };
        api.post("product/change-date", select);
        api.post("product/change-region", select);
        api.post("product/product-available", r -> J.obj((JsonObject) select.handle(r), "productAvailable"));
        api.post("product/send-error", r -> {
            JsonObject p = st.needProduct(r.bi("productId", -1));
            J.arr(st.d, "errorReports").add(J.o("productId", J.i(p, "id", 0), "variantId", r.bi("variantId", 0), "type", r.bi("type", 0), "date", State.now()));
            return J.o("messageTitle", "Thank you", "messageText", "Your report about " + J.s(p, "name") + " was sent.");
        });
        api.get("product/ch/other-sellers", r -> {
            JsonObject p = st.needProduct(r.qi("productId", 0));
            JsonObject v = st.defaultVariant(p);
            JsonObject base = J.o("branchName", J.s(J.obj(J.obj(st.d, "settings"), "companyInformation"), "name"), "branchRating", "9.8", "deliveryEstimationText",
                    "Delivery from " + st.earliest(p).format(State.DAY), "discountText", null, "hasCargoPrice", J.d(p, "deliveryPrice", 0) > 0, "link", J.s(p, "link"),
                    "price", st.price(r, J.d(v, "price", 0), null), "productId", J.i(p, "id", 0), "ratingColorHex", "2E7D32", "ratingLevel", "Excellent",
                    "sequence", 1, "storeId", 1, "storeLink", "branch/flowers");
            return J.o("buyboxBase", base, "buyboxOthers", J.a());
        });
        api.get("clap/ch/home", r -> {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.products()) if (J.b(p, "clap", false)) ps.add(p);
            return J.o("sections", J.a(clapLinks(J.o("title", "Personal videos", "name", "Personal videos", "link", "clapproducts/gifts", "products", st.cards(r, ps)), "products")),
                    "videos", J.a(), "roles", J.a(J.o("id", 1, "image", st.img("role-singer"), "name", "Singers", "url", "clapproducts/gifts", "hexCode", "#7E57C2")),
                    "highlightAuthorsLink", "clapproducts/gifts");
        });

        ani.post("widget", r -> {
            String widget = r.bs("WidgetName");
            int n = Math.max(1, r.bi("ProductCount", 10));
            Set<String> exclude = new LinkedHashSet<>(J.strs(r.ba("ExcludeProductCodeList")));
            List<String> list = J.strs(r.ba("ProductCodeList"));
            List<JsonObject> out;
            if ("LastVisitProducts".equals(widget)) out = byCodes(st, list);
            else if ("SimilarToLastVisitProducts".equals(widget)) out = similar(st, byCodes(st, list), new LinkedHashSet<>(list));
            else if ("SimilarProducts".equals(widget)) {
                JsonObject p = st.productBy(r.bs("ProductCode"));
                if (p == null) throw Router.notFound("Product " + r.bs("ProductCode"));
                out = r.bb("DisableCatFilter", false) ? boughtWith(st, p, exclude) : similar(st, java.util.Collections.singletonList(p), exclude);
            } else throw Router.bad("Unknown widget " + widget);
            out.removeIf(p -> exclude.contains(J.s(p, "code")));
            JsonArray a = new JsonArray();
            for (JsonObject p : out.subList(0, Math.min(n, out.size()))) a.add(r.bb("JustProductCode", false) ? J.o("ProductCode", J.s(p, "code")) : aniProduct(st, r, p));
            return a;
        });
        ani.post("event", r -> {
            r.bneed("Identifier");
            String event = r.bneed("EventName");
            if (event.startsWith("Product") && J.has(r.body, "ProductCode") && st.productBy(r.bs("ProductCode")) == null) throw Router.notFound("Product " + r.bs("ProductCode"));
            st.aniEvents.add(event);
            return J.o("received", event);
        });
    }

    static JsonObject section(int id, int type, String name, String link, double ratio, JsonArray elements, JsonArray products) {
        return J.o("id", id, "index", id, "type", type, "name", name, "title", name, "link", link, "position", String.valueOf(id), "ratio", ratio,
                "countDownDateTime", null, "elements", elements, "products", products);
    }
}
