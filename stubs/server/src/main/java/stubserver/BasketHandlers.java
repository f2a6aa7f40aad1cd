// Stand-in for the shop's server, for local runs and tests: the basket (keyed by the BasketToken header), checkout steps and payment, which checks a card's form only and never charges anything.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class BasketHandlers {
    private BasketHandlers() {
    }

    /** The request's basket (BasketToken header, else the signed-in customer's), or null. */
    static JsonObject basket(State st, Router.Req r) {
        String t = r.h("BasketToken");
        JsonObject b = t == null ? null : st.baskets.get(t);
        JsonObject c = r.custOrNull();
        if (b == null && c != null && J.has(c, "basketToken")) b = st.baskets.get(J.s(c, "basketToken"));
        return b;
    }

    static JsonObject needBasket(State st, Router.Req r) {
        JsonObject b = basket(st, r);
        if (b == null || J.arr(b, "items").size() == 0) throw Router.bad("Your basket is empty");
        return b;
    }

    static JsonObject item(JsonObject b, String id) {
        JsonObject it = J.find(J.arr(b, "items"), "id", id);
        if (it == null) throw Router.notFound("Basket item " + id);
        return it;
    }

    static double extrasOf(State st, JsonObject it) {
        double sum = 0;
        for (JsonObject e : J.objs(it, "extras")) sum += J.d(J.find(st.data("additionalProducts"), "id", J.i(e, "id", 0)), "price", 0) * J.i(e, "quantity", 0);
        return sum;
    }

    static double unit(State st, JsonObject it) {
        return J.d(st.variant(J.i(it, "variantId", 0)), "price", 0);
    }

    /** The money of a basket in the base currency: subtotal, delivery, discount, total and what the code comes off (the items' discountBase), plus the discount's label. */
    static double[] totals(State st, JsonObject b, String[] label) {
        double sub = 0, delivery = 0, base = 0;
        for (JsonObject it : J.objs(b, "items")) {
            JsonObject p = st.productOfVariant(J.i(it, "variantId", 0));
            sub += unit(st, it) * J.i(it, "quantity", 1) + extrasOf(st, it);
            base += discountBase(st, b, it);
            delivery = Math.max(delivery, J.d(p, "deliveryPrice", 0));
        }
        if (sub >= J.d(J.obj(J.obj(st.d, "settings"), "settings"), "csCargoCampaignMinPrice", Double.MAX_VALUE)) delivery = 0;
        double discount = 0;
        String code = J.s(b, "code");
        if (code != null) {
            JsonObject k = J.find(st.data("coupons"), "code", code), g = J.find(st.data("giftChecks"), "code", code);
            if (k != null && AccountHandlers.active(st, k) && sub >= J.d(k, "minBasketPrice", 0)) {
                // A code takes nothing off the add-ons, so picking one leaves the discount as it was.
                discount = "percent".equals(J.s(k, "kind")) ? base * J.d(k, "value", 0) / 100 : Math.min(base, J.d(k, "value", 0));
                label[0] = J.s(k, "name") + " (" + code + ")";
            } else if (g != null && AccountHandlers.active(st, g) && sub >= J.d(g, "minBasketPrice", 0)) {
                discount = Math.min(sub, J.d(g, "amount", 0));
                label[0] = J.s(g, "name") + " (" + code + ")";
            }
        }
        return new double[]{sub, delivery, J.round2(discount), J.round2(sub + delivery - discount), base};
    }

    /** What the basket's code takes its discount off in an item: a coupon the goods (only the flowers when it names a category), a gift check the add-ons too. */
    static double discountBase(State st, JsonObject b, JsonObject it) {
        JsonObject k = J.find(st.data("coupons"), "code", J.s(b, "code"));
        double line = unit(st, it) * J.i(it, "quantity", 1);
        if (k == null) return line + extrasOf(st, it);
        return !J.has(k, "categoryId") || st.categoryTree(1).contains(J.i(st.productOfVariant(J.i(it, "variantId", 0)), "categoryId", 0)) ? line : 0;
    }

    static JsonObject line(State st, Router.Req r, String name, double amount, boolean positive, String flag) {
        JsonObject o = J.o("name", name, "price", st.price(r, amount, null), "isPositive", positive, "isBold", "isBold".equals(flag),
                "isSubTotal", "isSubTotal".equals(flag), "isTotalDiscount", "isTotalDiscount".equals(flag), "popUpModal", null);
        return o;
    }

    static JsonObject receiverText(State st, JsonObject rec) {
        JsonObject a = J.obj(rec, "address");
        JsonObject city = a == null ? null : st.city(J.i(a, "cityId", 0));
        return J.o("text", a == null ? null : J.s(a, "addressLine") + (city == null ? "" : ", " + J.s(city, "value")), "city", city);
    }

    static JsonObject itemView(State st, Router.Req r, JsonObject it) {
        JsonObject v = st.variant(J.i(it, "variantId", 0)), p = st.productOfVariant(J.i(it, "variantId", 0));
        JsonObject cat = st.category(J.i(p, "categoryId", 0)), top = st.parentCategory(J.i(p, "categoryId", 0));
        String photo = photo(st, it);
        JsonArray extras = new JsonArray(), cards = new JsonArray();
        for (JsonObject e : J.objs(it, "extras")) {
            JsonObject a = J.find(st.data("additionalProducts"), "id", J.i(e, "id", 0));
            ("card".equals(J.s(a, "kind")) ? cards : extras).add(additional(st, r, a, J.i(e, "quantity", 0)));
        }
        JsonObject rec = J.obj(it, "receiver");
        JsonObject where = receiverText(st, rec);
        JsonObject city = J.obj(where, "city");
        JsonObject card = J.obj(it, "card");
        LocalDate day = State.parseDay(J.s(it, "date"));
        JsonObject slot = J.find(st.data("deliveryTimes"), "value", J.i(it, "timeId", 0));
        JsonObject clap = J.obj(it, "clap");
        return J.o("shoppingCartIdentifier", J.s(it, "id"), "extraProducts", extras, "extraCards", cards,
                "product", J.o("productName", J.s(p, "name"), "productCode", J.s(p, "code"), "variantCode", J.s(v, "code"), "variantId", J.i(v, "id", 0),
                        "productLink", "shopapp://appUrl/productdetail/" + J.s(p, "link"), "image", J.has(it, "design") ? J.s(it, "design") : photo != null ? photo : st.img(J.s(v, "code")), "productCategory", cat == null ? null : J.s(cat, "name"),
                        "productGroupId", J.i(p, "groupId", 0), "axProductGroupId", J.i(p, "groupId", 0), "productType", J.i(p, "productType", 1),
                        "quantity", J.i(it, "quantity", 1), "productPrice", st.price(r, unit(st, it), J.has(v, "oldPrice") ? J.d(v, "oldPrice", 0) : null),
                        "deliveryPrice", st.price(r, 0, null), "date", day == null ? null : day.format(State.DAY), "timeText", slot == null ? null : J.s(slot, "text"),
                        "cityId", city == null ? 0 : J.i(city, "key", 0), "cityName", city == null ? null : J.s(city, "value"), "regionId", 0, "regionName", null, "districtId", 0,
                        "cardMessage", card == null ? null : J.o("message", J.s(card, "message"), "name", J.s(card, "name")),
                        "receiverAddress", rec, "isSameDay", st.today().equals(day), "isClap", clap != null || J.b(p, "clap", false), "clap", clap,
                        "isQuickOrder", false, "isSubscription", false, "subscriptionFrequency", 0, "subscriptionFrequencyText", null,
                        "variantDetails", J.a(J.o("name", "Option", "value", J.s(v, "name"))), "freeDeliveryText", null, "dateBasedDiscountText", null,
                        "branchText", null, "cargoText", J.d(p, "deliveryPrice", 0) > 0 ? J.o("text", "Shipped by cargo", "textLink", null, "link", null, "price", null) : null,
                        "segment", J.o("branchId", 1, "category", cat == null ? null : J.s(cat, "name"), "category0", J.s(top, "name"), "category1", cat == null ? null : J.s(cat, "name"),
                                "price", unit(st, it), "tax", J.round2(unit(st, it) * J.d(st.d, "taxRate", 0.2)), "vendorType", "shop")));
    }

    /** The photo the customer personalised an item with: a dynamic value that is a picture uploaded to the shop, or null. */
    static String photo(State st, JsonObject it) {
        for (JsonObject dv : J.objs(it, "dynamicValues")) if (J.s(dv, "value", "").startsWith(st.base + "images/")) return J.s(dv, "value");
        return null;
    }

    static JsonObject additional(State st, Router.Req r, JsonObject a, int qty) {
        return J.o("id", J.i(a, "id", 0), "code", J.s(a, "code"), "name", J.s(a, "name"), "description", J.s(a, "name"), "image", st.img(J.s(a, "code")),
                "bigImage", st.img(J.s(a, "code")), "price", st.price(r, J.d(a, "price", 0), null), "quantity", qty, "isChecked", qty > 0, "count", qty,
                "limit", J.i(a, "limit", 1), "segment", J.o("price", J.d(a, "price", 0), "tax", 0));
    }

    /** Items whose day has passed (or is too early now) or whose stock is short. */
    static List<String> stale(State st, JsonObject b) {
        List<String> out = new ArrayList<>();
        for (JsonObject it : J.objs(b, "items")) {
            JsonObject v = st.variant(J.i(it, "variantId", 0));
            LocalDate day = State.parseDay(J.s(it, "date"));
            if (J.i(v, "stock", 0) < J.i(it, "quantity", 1) || (day != null && day.isBefore(st.earliest(st.productOfVariant(J.i(v, "id", 0)))))) out.add(J.s(it, "id"));
        }
        return out;
    }

    /** The ShoppingCartViewModel of a basket (an empty one when b is null). */
    static JsonObject cart(State st, Router.Req r, JsonObject b) {
        JsonArray items = new JsonArray();
        String[] label = {"Discount"};
        double[] t = b == null ? new double[4] : totals(st, b, label);
        if (b != null) for (JsonObject it : J.objs(b, "items")) items.add(itemView(st, r, it));
        JsonArray prices = new JsonArray(), discounts = new JsonArray(), cargo = new JsonArray();
        prices.add(line(st, r, "Subtotal", t[0], true, "isSubTotal"));
        cargo.add(line(st, r, t[1] == 0 ? "Delivery (free)" : "Delivery", t[1], true, null));
        prices.add(cargo.get(0));
        if (t[2] > 0) {
            discounts.add(line(st, r, label[0], t[2], false, "isTotalDiscount"));
            prices.add(discounts.get(0));
        }
        prices.add(line(st, r, "Total", t[3], true, "isBold"));
        JsonObject popup = null;
        List<String> stale = b == null ? new ArrayList<String>() : stale(st, b);
        if (!stale.isEmpty())
            popup = J.o("message", "Some items can no longer be delivered as chosen.", "actions", J.a(
                    J.o("type", 1, "style", 1, "text", "Update", "redirectUrl", null, "shoppingCartItemIdentifierList", stale),
                    J.o("type", 2, "style", 2, "text", "Remove", "redirectUrl", null, "shoppingCartItemIdentifierList", stale)));
        List<String> noReceiver = new ArrayList<>();
        if (b != null) for (JsonObject it : J.objs(b, "items")) if (J.obj(it, "receiver") == null) noReceiver.add(J.s(it, "id"));
        JsonObject order = b == null || !J.has(b, "orderToken") ? null : OrderHandlers.orderByToken(st, J.s(b, "orderToken"));
        String cur = J.s(st.currency(r), "code");
        String code = b == null ? null : J.s(b, "code");
        JsonObject detail = J.o("guid", b == null ? null : J.s(b, "token"), "shoppingCartIdentifier", b == null ? null : J.s(b, "token"),
                "orderId", order == null ? null : J.i(order, "orderId", 0), "orderToken", order == null ? null : J.s(order, "orderToken"),
                "firstOrderProductId", order == null ? 0 : J.i(J.objs(order, "items").get(0), "orderProductId", 0), "isGoToShoppingCart", !stale.isEmpty(),
                "options", J.o("hasExtraProduct", st.data("additionalProducts").size() > 0, "salesContractCheck", true, "isInvoicePermissionVisible", true,
                        "isPermittedPersonalData", false, "showContractCheckBox", true, "showCardMessagePage", true, "hasCampaign", t[2] > 0 || items.size() > 0 && campaignsOn(st),
                        "hasSubscription", false, "hasNormalProduct", items.size() > 0),
                "shoppingCartItems", items, "shoppingCartGroupedItems", items.size() == 0 ? J.a() : J.a(J.o("branchId", 1,
                        "branchName", J.s(J.obj(J.obj(st.d, "settings"), "companyInformation"), "name"), "branchLogo", st.img("shop-logo"), "branchText", null,
                        "cargoText", null, "shoppingCartItems", items, "voucherDiscountAmount", null, "voucherDiscountText", null)),
                "totalPrice", st.price(r, t[3], null), "discountPrice", st.price(r, t[2], null), "popupPrices", prices, "prices", prices,
                "discountPrices", discounts, "cargoPrices", cargo, "infoText", t[1] > 0 ? "Free delivery from " + st.toLocal(r, J.d(J.obj(J.obj(st.d, "settings"), "settings"), "csCargoCampaignMinPrice", 0)) : null,
                "campaingTitle", t[2] > 0 ? label[0] : null, "voucherDiscountPrice", st.price(r, 0, null),
                "chargeInMxnCurrencyWarningMessage", "MX".equals(J.s(st.country(r), "code")) && !"MXN".equals(cur) ? "Your card will be charged in MXN" : null, "workingCountryCurrencyCode", cur,
                "segment", J.o("category0", null, "isSenderReceiverSame", false, "receiverRegion", null, "isMessageCardIncluded", false, "invoiceType", null,
                        "paymentBankInfo", null, "payType", null, "shippingCost", t[1], "subTotal", t[0], "sum", t[3], "tax", J.round2(t[3] - t[3] / (1 + J.d(st.d, "taxRate", 0.2)))));
        return J.o("shoppingCart", detail, "isDuplicateProduct", false, "isClapControl", false, "popup", popup, "verifiedLocation", null,
                "notValidReceiverAddressIdentifierList", noReceiver, "analyticsShoppingCartIdentifier", b == null ? null : J.s(b, "token"),
                "discountErrorMessage", code != null && t[2] == 0 ? "The code " + code + " does not apply to this basket any more" : null, "voucherAppliedWarningMessage", null);
    }

    /** Whether any discount code or gift check is running today, so a basket may take one (options.hasCampaign). */
    static boolean campaignsOn(State st) {
        for (JsonObject x : J.objs(st.data("coupons"))) if (AccountHandlers.active(st, x)) return true;
        for (JsonObject x : J.objs(st.data("giftChecks"))) if (AccountHandlers.active(st, x)) return true;
        return false;
    }

    /** Reads a receiver (ShippingAddressRequest); a saved address id of the customer fills what the form leaves out. */
    static JsonObject receiver(State st, Router.Req r, JsonObject req) {
        JsonObject a = J.obj(req, "address");
        if (a == null) throw Router.bad("Please enter the receiver's address");
        a = a.deepCopy();
        JsonObject c = r.custOrNull();
        JsonObject saved = c != null && J.has(a, "id") ? J.find(J.arr(c, "addresses"), "id", J.i(a, "id", 0)) : null;
        if (saved != null) {
            if (!J.has(a, "contactName")) a.add("contactName", saved.get("contactName"));
            if (!J.has(a, "addressLine")) a.add("addressLine", saved.get("addressLine"));
            if (!J.has(a, "phone")) a.add("phone", saved.get("phoneNumber"));
            if (!J.has(a, "cityId")) a.add("cityId", saved.get("cityId"));
        }
        if (J.s(a, "contactName", "").trim().isEmpty()) throw Router.bad("Please enter the receiver's name");
        if (J.s(a, "addressLine", "").trim().isEmpty()) throw Router.bad("Please enter the receiver's address");
        if (J.s(a, "phone", "").replaceAll("\\D", "").length() < 7) throw Router.bad("Please enter the receiver's phone number");
        if (st.city(J.i(a, "cityId", -1)) == null) throw Router.bad("Please choose the receiver's city");
        if (J.has(req, "deliveryOptionId") && J.i(req, "deliveryOptionId", 0) > 0 && J.find(st.data("deliveryOptions"), "key", J.i(req, "deliveryOptionId", 0)) == null)
            throw Router.bad("Unknown delivery option");
        return J.o("address", a, "deliveryOptionId", J.i(req, "deliveryOptionId", 0), "shoppingCartIdentifierList", req.get("shoppingCartIdentifierList"));
    }

    static void setReceiver(State st, Router.Req r, JsonObject b, JsonObject req) {
        JsonObject rec = receiver(st, r, req);
        List<String> ids = J.strs(J.arr(req, "shoppingCartIdentifierList"));
        if (ids.isEmpty()) for (JsonObject it : J.objs(b, "items")) ids.add(J.s(it, "id"));
        for (String id : ids) item(b, id).add("receiver", rec);
    }

    static JsonObject productInfo(State st, JsonObject it) {
        JsonObject p = st.productOfVariant(J.i(it, "variantId", 0)), rec = J.obj(it, "receiver");
        LocalDate day = State.parseDay(J.s(it, "date"));
        return J.o("address", J.s(receiverText(st, rec), "text"), "dateText", day == null ? null : day.format(State.DAY), "deliveryText", "Delivery on " + (day == null ? "-" : day.format(State.DAY)),
                "deliveryType", J.d(p, "deliveryPrice", 0) > 0 ? 2 : 1, "isMultipleAddress", false, "productImage", J.a(st.img(J.s(p, "code"))),
                "productName", J.s(p, "name"), "receiverName", rec == null ? null : J.s(J.obj(rec, "address"), "contactName"));
    }

    /** Whose canvas design a call concerns: the device that drew it, else the signed-in token. */
    static String designer(Router.Req r) {
        String device = r.h("AppDeviceId");
        return device != null ? device : String.valueOf(r.token());
    }

    /**
     * The personalisation service (POST {country code}): takes the canvas the app drew (file, a
     * base64 PNG) for a canvas product type and hands back its preview and print pictures; a design
     * for the basket (isCart) waits for the designer's next personalised item.
     */
    static JsonObject design(State st, Router.Req r) {
        int type = r.bi("product", 0);
        boolean known = false;
        for (JsonObject p : st.products()) known |= J.has(p, "canvas") && J.i(J.obj(p, "canvas"), "productType", 0) == type;
        if (!known) throw Router.bad("This product cannot be personalised");
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(r.bneed("file"));
        } catch (IllegalArgumentException e) {
            throw Router.bad("The design is not a picture");
        }
        if (png.length == 0) throw Router.bad("The design is not a picture");
        String name = "design-" + st.next();
        st.uploads.put(name, png);
        JsonObject image = J.o("Image", name + ".png", "Url", st.img(name));
        if (r.bb("isCart", false)) st.designs.put(designer(r), st.img(name));
        return J.o("PreviewImages", J.a(image), "PrintImages", J.a(image.deepCopy()));
    }

    static void register(Router api, State st) {
        for (JsonObject country : J.objs(st.data("countries"))) api.post(J.s(country, "code"), r -> design(st, r));
        api.post("shoppingcart/add-product-to-shopping-cart", r -> {
            JsonObject v = st.variant(r.bi("variantId", -1));
            if (v == null) throw Router.notFound("Variant " + r.bi("variantId", -1));
            JsonObject p = st.productOfVariant(J.i(v, "id", 0));
            int qty = Math.max(1, r.bi("quantity", 1));
            LocalDate day = State.parseDay(r.bs("deliveryDate"));
            if (day == null) day = st.earliest(p);
            JsonObject b = basket(st, r);
            boolean personalized = r.bb("isPersonalized", false);
            if (personalized && !st.designs.containsKey(designer(r))) throw Router.bad("Please design your canvas first");
            JsonObject same = null;
            if (b != null && !personalized) for (JsonObject it : J.objs(b, "items"))
                if (J.i(it, "variantId", 0) == J.i(v, "id", 0) && day.format(State.DAY).equals(J.s(it, "date"))) same = it;
            int total = qty + (same == null ? 0 : J.i(same, "quantity", 0));
            String why = CatalogHandlers.unavailable(st, p, v, total, day, J.d(p, "deliveryPrice", 0) > 0 ? 0 : r.bi("timeSlotId", 0));
            if (why != null) throw Router.bad(why);
            if (same != null && !r.bb("forceDuplicateProduct", false)) {
                JsonObject res = cart(st, r, b);
                res.addProperty("isDuplicateProduct", true);
                return res;
            }
            if (b == null) {
                b = J.o("token", st.token());
                st.baskets.put(J.s(b, "token"), b);
                JsonObject c = r.custOrNull();
                if (c != null) c.addProperty("basketToken", J.s(b, "token"));
            }
            String id;
            if (same != null) {
                same.addProperty("quantity", total);
                id = J.s(same, "id");
            } else {
                id = "I" + st.next();
                J.arr(b, "items").add(J.o("id", id, "variantId", J.i(v, "id", 0), "quantity", qty, "date", day.format(State.DAY),
                        "timeId", r.bi("timeSlotId", 0), "dynamicValues", r.ba("dynamicValues"), "extras", J.a(), "clap", J.b(p, "clap", false) ? J.o("role", "Singer") : null));
                if (personalized) item(b, id).addProperty("design", st.designs.remove(designer(r)));
            }
            b.remove("orderToken");
            JsonObject res = cart(st, r, b);
            res.addProperty("analyticsShoppingCartIdentifier", id);
            res.addProperty("isClapControl", J.b(p, "clap", false) && r.bb("isClapControl", false));
            return res;
        });
        api.post("shoppingcart/update-shopping-cart", r -> {
            JsonObject b = needBasket(st, r);
            for (String id : J.strs(r.ba("shoppingCartItemIdentifier"))) {
                JsonObject it = item(b, id), v = st.variant(J.i(it, "variantId", 0));
                JsonObject p = st.productOfVariant(J.i(v, "id", 0));
                LocalDate day = State.parseDay(J.s(it, "date"));
                if (day == null || day.isBefore(st.earliest(p))) it.addProperty("date", st.earliest(p).format(State.DAY));
                int stock = J.i(v, "stock", 0);
                if (stock == 0) J.arr(b, "items").remove(it);
                else if (J.i(it, "quantity", 1) > stock) it.addProperty("quantity", stock);
            }
            b.remove("orderToken");
            return cart(st, r, b);
        });
        api.post("shoppingcart/remove-shopping-cart-item", r -> {
            JsonObject b = needBasket(st, r);
            List<String> ids = J.strs(r.ba("shoppingCartItemIdentifier"));
            if (ids.isEmpty()) throw Router.bad("Please choose an item");
            for (String id : ids) J.arr(b, "items").remove(item(b, id));
            b.remove("orderToken");
            return cart(st, r, b);
        });
        api.get("checkout/check-shopping-cart", r -> cart(st, r, basket(st, r)));
        api.post("checkout/campaign-code", r -> {
            JsonObject b = needBasket(st, r);
            String code = r.need("discountCode").toUpperCase(Locale.ROOT);
            JsonObject k = J.find(st.data("coupons"), "code", code), g = J.find(st.data("giftChecks"), "code", code);
            JsonObject x = k != null ? k : g;
            if (x == null) throw Router.bad("The code " + code + " is not valid");
            if (!AccountHandlers.active(st, x)) throw Router.bad("The code " + code + " has expired");
            JsonObject c = r.custOrNull();
            if (g != null && (c == null || J.strs(J.arr(c, "usedGiftChecks")).contains(code))) throw Router.bad(c == null ? "Please sign in to use a gift check" : "This gift check has already been used");
            double[] t = totals(st, b, new String[1]);
            if (t[0] < J.d(x, "minBasketPrice", 0))
                throw Router.bad("This code needs a basket of " + st.toLocal(r, J.d(x, "minBasketPrice", 0)) + " " + J.s(st.currency(r), "symbol") + " or more");
            b.addProperty("code", code);
            if (totals(st, b, new String[1])[2] == 0) {
                b.remove("code");
                throw Router.bad("The code " + code + " does not apply to the products in your basket");
            }
            return cart(st, r, b);
        });
        api.post("checkout/cancel-discount", r -> {
            JsonObject b = needBasket(st, r);
            b.remove("code");
            return cart(st, r, b);
        });
        api.get("checkout/receiver-address", r -> {
            JsonObject b = needBasket(st, r);
            JsonArray list = new JsonArray();
            boolean cargo = false;
            for (JsonObject it : J.objs(b, "items")) {
                JsonObject p = st.productOfVariant(J.i(it, "variantId", 0)), rec = J.obj(it, "receiver");
                cargo |= J.d(p, "deliveryPrice", 0) > 0;
                JsonObject info = productInfo(st, it);
                list.add(J.o("shoppingCartIdentifierList", J.a(J.s(it, "id")), "info", info,
                        "pageDetail", J.a(J.o("dateText", J.s(info, "dateText"), "deliveryText", J.s(info, "deliveryText"), "productImage", st.img(J.s(p, "code")), "productName", J.s(p, "name"))),
                        "address", rec == null ? null : J.obj(rec, "address"), "location", J.o("cities", J.a(), "districts", J.a(), "regions", J.a(), "states", J.a()),
                        "options", J.o("hasAnyCargo", J.d(p, "deliveryPrice", 0) > 0, "isCargoDistrictAddress", false, "deliveryOptionId", rec == null ? null : J.i(rec, "deliveryOptionId", 0),
                                "showStateInfo", true, "ShowDeliveryOption", J.d(p, "deliveryPrice", 0) == 0), "error", false));
            }
            return J.o("addressList", list, "showExtIntNo", J.i(st.country(r), "id", 1) == 51);
        });
        api.post("checkout/receiver-address", r -> {
            JsonObject b = needBasket(st, r);
            setReceiver(st, r, b, r.body);
            return cart(st, r, b);
        });
        api.post("checkout/receiver-address-continue", r -> {
            JsonObject b = needBasket(st, r);
            for (JsonObject req : J.objs(r.ba("ShippingAddressesRequestList"))) setReceiver(st, r, b, req);
            JsonObject res = cart(st, r, b);
            if (J.arr(res, "notValidReceiverAddressIdentifierList").size() > 0) throw Router.bad("Please enter a receiver for every product");
            return res;
        });
        api.get("checkout/additional-products", r -> {
            JsonObject b = needBasket(st, r);
            JsonArray list = new JsonArray();
            for (JsonObject it : J.objs(b, "items")) {
                JsonArray extras = new JsonArray();
                for (JsonObject a : J.objs(st.data("additionalProducts"))) {
                    JsonObject chosen = J.find(J.arr(it, "extras"), "id", J.i(a, "id", 0));
                    extras.add(additional(st, r, a, chosen == null ? 0 : J.i(chosen, "quantity", 0)));
                }
                list.add(J.o("additionalProducts", extras, "productInfo", productInfo(st, it), "shoppingCartItemIdentifier", J.s(it, "id")));
            }
            return J.o("additionalProductList", list);
        });
        api.post("checkout/additional-products", r -> {
            JsonObject b = needBasket(st, r);
            JsonObject it = item(b, r.bneed("shoppingcartitemidentifier"));
            JsonArray extras = new JsonArray();
            for (JsonObject e : J.objs(r.ba("additionalProducts"))) {
                JsonObject a = J.find(st.data("additionalProducts"), "id", J.i(e, "id", -1));
                if (a == null) throw Router.notFound("Extra product " + J.i(e, "id", -1));
                int q = J.i(e, "quantity", 0);
                if (q < 0 || q > J.i(a, "limit", 1)) throw Router.bad("You can add at most " + J.i(a, "limit", 1) + " of " + J.s(a, "name"));
                if (q > 0) extras.add(J.o("id", J.i(a, "id", 0), "quantity", q));
            }
            it.add("extras", extras);
            b.remove("orderToken");
            return cart(st, r, b);
        });
        api.post("checkout/card-message", r -> {
            JsonObject b = needBasket(st, r);
            JsonObject it = item(b, r.bneed("shoppingCartItemIdentifier"));
            String text = r.bs("message");
            if (text != null && text.length() > 500) throw Router.bad("The card message can have at most 500 characters");
            if (r.bi("sendingReason", 0) > 0 && J.find(st.data("sendingReasons"), "key", r.bi("sendingReason", 0)) == null) throw Router.bad("Unknown sending reason");
            it.add("card", J.o("name", r.bs("name"), "message", text, "sendingReason", r.bi("sendingReason", 0)));
            return cart(st, r, b);
        });
        // The card message saved for each basket item, as the card message step reloads it.
        api.get("checkout/get-card-message", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject it : J.objs(needBasket(st, r), "items")) {
                JsonObject card = J.obj(it, "card");
                a.add(J.o("cardName", card == null ? null : J.s(card, "name"), "cardMessage", card == null ? null : J.s(card, "message"),
                        "isCardNameHidden", card != null && J.s(card, "name") == null, "cardMessagePermission", true,
                        "sendingReason", card == null ? null : J.i(card, "sendingReason", 0), "shoppingCartItemIdentifier", J.s(it, "id"), "productInfo", productInfo(st, it)));
            }
            return J.o("cardMessages", a);
        });
        api.post("checkout/clap-shipping", r -> {
            JsonObject b = needBasket(st, r);
            // ClapCreateViewModel sends the basket's identifier (its token): the clap is for the basket's clap item.
            String id = r.bneed("shoppingCartIdentifier");
            JsonObject it = J.find(J.arr(b, "items"), "id", id);
            if (it == null && id.equals(J.s(b, "token"))) for (JsonObject x : J.objs(b, "items")) if (J.obj(x, "clap") != null) it = x;
            if (it == null) throw Router.notFound("Basket item " + id);
            r.bneed("receiverName");
            if (r.bneed("message").length() > 300) throw Router.bad("The message can have at most 300 characters");
            JsonObject clap = r.body.deepCopy();
            clap.remove("shoppingCartIdentifier");
            clap.addProperty("role", "Singer");
            clap.addProperty("responseTimeText", "Within 3 days");
            JsonObject reason = J.find(st.data("sendingReasons"), "key", r.bi("sendingReasonId", 0));
            if (reason != null) clap.addProperty("sendingReasonText", J.s(reason, "value"));
            it.add("clap", clap);
            return cart(st, r, b);
        });
        api.post("checkout/create-order", r -> {
            JsonObject b = needBasket(st, r);
            if (!stale(st, b).isEmpty()) throw Router.bad("Some items can no longer be delivered as chosen. Please check your basket.");
            // A clap (personal video) is sent as a link and needs no receiver address.
            for (JsonObject it : J.objs(b, "items")) if (J.obj(it, "receiver") == null && J.obj(it, "clap") == null) throw Router.bad("Please enter a receiver for every product");
            JsonObject inv = r.bo("invoice");
            JsonObject c = r.custOrNull();
            String name = J.s(inv, "name", c == null ? null : J.s(c, "name")), email = J.s(inv, "email", c == null ? null : J.s(c, "email"));
            String phone = J.s(inv, "phone", c == null ? null : J.s(c, "phone"));
            if (name == null || name.trim().isEmpty()) throw Router.bad("Please enter the sender's name");
            // The invoice step asks a guest for no e-mail (InvoiceFragment hides it): only one that is given must be valid.
            if ((c != null || email != null) && (email == null || !email.contains("@"))) throw Router.bad("Please enter the sender's e-mail address");
            if (phone == null || phone.replaceAll("\\D", "").length() < 7) throw Router.bad("Please enter the sender's phone number");
            if (J.b(inv, "isInvoiceRequested", false) && J.s(inv, "taxNumber", "").trim().isEmpty()) throw Router.bad("Please enter the tax number for the invoice");
            JsonObject old = J.has(b, "orderToken") ? OrderHandlers.orderByToken(st, J.s(b, "orderToken")) : null;
            if (old != null) st.orders.remove(old);
            JsonObject o = OrderHandlers.createOrder(st, r, b, c, name.trim(), email == null ? null : email.trim().toLowerCase(Locale.ROOT), phone.replaceAll("\\D", ""), inv);
            b.addProperty("orderToken", J.s(o, "orderToken"));
            return cart(st, r, b);
        });
        api.post("checkout/pay", r -> OrderHandlers.pay(st, r, false));
        api.get("wallet/show-wallet-payment", r -> {
            JsonObject c = r.custOrNull(), w = c == null ? null : J.obj(c, "wallet");
            int orderId = r.qi("orderId", 0);
            double total;
            if (orderId > 0) total = J.d(OrderHandlers.orderById(st, orderId), "total", 0);
            else {
                JsonObject b = basket(st, r);
                total = b == null ? 0 : totals(st, b, new String[1])[3];
            }
            double bal = w == null ? 0 : J.d(w, "balance", 0);
            int show = w == null || bal <= 0 ? 0 : bal >= total ? 1 : 2;
            return J.o("balance", st.toLocal(r, bal), "showType", show, "giftAmount", w == null ? 0 : st.toLocal(r, J.d(w, "gift", 0)),
                    "paymentInfoText", show == 0 ? null : show == 1 ? "Your wallet covers this order" : "Your wallet covers part of this order");
        });
    }
}
