// Stand-in for the shop's server, for local runs and tests: customers (sign-up, sign-in, passwords, profile, permissions), addresses, favourites, collections, reminders, cards, coupons, gift checks and the wallet.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps every customer, collection, reminder, saved card, coupon pick and wallet in memory in
 * State. Cards are checked only for their form, and mail and SMS codes are printed to standard
 * output, so no mail, SMS or payment service is ever reached.
 */
final class AccountHandlers {
    private AccountHandlers() {
    }

    static JsonObject newCustomer(State st, String name, String email, String password, String phone, int phoneCountryId) {
        String mail = email.trim().toLowerCase(Locale.ROOT);
        JsonObject c = J.o("id", st.next(), "guid", st.token().substring(0, 20), "name", name.trim(), "email", mail, "password", password,
                "phone", phone, "phoneCountryId", phoneCountryId, "country", 1, "city", null, "address", null, "companyName", null,
                "permissions", J.o("phone", false, "sms", false, "mail", false), "legalPermission", false, "favoritesGuid", st.token());
        st.collections.put(J.s(c, "favoritesGuid"), J.o("guid", J.s(c, "favoritesGuid"), "name", "My favourites", "owner", mail, "favorite", true));
        st.customers.put(mail, c);
        return c;
    }

    /** Seeds the data file's customers and their paid orders (delivered daysAgo days ago; a negative daysAgo is still to come). */
    static void seed(State st) {
        for (JsonObject s : J.objs(st.data("customers"))) {
            JsonObject c = newCustomer(st, J.s(s, "name"), J.s(s, "email"), J.s(s, "password"), J.s(s, "phone"), J.i(s, "phoneCountryId", 1));
            for (JsonObject po : J.objs(s, "pastOrders")) {
                JsonObject b = J.o("token", st.token(), "items", J.a(J.o("id", "I" + st.next(), "variantId", J.i(po, "variantId", 0), "quantity", J.i(po, "quantity", 1),
                        "date", st.today().minusDays(J.i(po, "daysAgo", 1)).format(State.DAY), "timeId", 1, "extras", J.a(), "receiver", J.o("address", J.obj(po, "receiver")), "card", J.obj(po, "card"), "clap", J.obj(po, "clap"))));
                JsonObject o = OrderHandlers.createOrder(st, null, b, c, J.s(c, "name"), J.s(c, "email"), J.s(c, "phone"), new JsonObject());
                o.addProperty("paid", !J.b(po, "awaitingTransfer", false));
                if (J.b(po, "awaitingTransfer", false)) o.addProperty("awaitingTransfer", true);
                o.addProperty("paymentType", J.b(po, "awaitingTransfer", false) ? "BankTransfer" : "CreditCard");
                if (J.has(po, "chat")) J.objs(o, "items").get(0).add("chat", J.obj(po, "chat").deepCopy());
                J.arr(c, "orders").add(J.s(o, "orderToken"));
            }
        }
    }

    static String needEmail(Router.Req r) {
        String e = r.bneed("email").toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Router.bad("Please enter a valid e-mail address");
        return e;
    }

    static void checkPassword(State st, String pw, String confirm) {
        int min = J.i(J.obj(J.obj(st.d, "settings"), "validations"), "passwordCount", 6);
        if (pw == null || pw.length() < min) throw Router.bad("Your password must have at least " + min + " characters");
        if (confirm != null && !confirm.equals(pw)) throw Router.bad("The passwords do not match");
    }

    /** Attaches a guest order (by id, same e-mail) to the customer who signs in after it. */
    static void claimOrder(State st, JsonObject c, int orderId) {
        for (JsonObject o : st.orders)
            if (J.i(o, "orderId", 0) == orderId && J.s(o, "email", "").equalsIgnoreCase(J.s(c, "email"))) o.addProperty("customerGuid", J.s(c, "guid"));
    }

    static JsonObject customerView(State st, JsonObject c) {
        JsonObject tax = J.o("number", J.s(c, "taxNumber"), "office", J.s(c, "taxOffice"));
        return J.o("id", J.i(c, "id", 0), "guid", J.s(c, "guid"), "name", J.s(c, "name"), "email", J.s(c, "email"), "tax", tax,
                "address", J.s(c, "address"), "phone", J.s(c, "phone"), "phoneCountryId", J.i(c, "phoneCountryId", 1), "city", J.has(c, "city") ? J.i(c, "city", 0) : null,
                "district", null, "country", J.i(c, "country", 1), "companyName", J.s(c, "companyName"), "permission", J.b(J.obj(c, "permissions"), "mail", false),
                "isNewCustomer", J.arr(c, "orders").size() == 0, "shouldSendCompanyName", J.has(c, "companyName"), "isLegalPermissionConfirmed", J.b(c, "legalPermission", false),
                "showUseOfInvoice", true, "useOfInvoice", J.has(c, "useOfInvoice") ? J.i(c, "useOfInvoice", 1) : null, "useOfInvoiceList", st.keyValues("useOfInvoice"),
                "isPhoneNumberVerified", J.obj(c, "wallet") != null, "showCreateOfferLink", true, "isCustomerHasWallet", J.obj(c, "wallet") != null,
                "senderPostalCode", J.s(c, "senderPostalCode"), "showPostalCode", J.i(c, "country", 1) != 1);
    }

    // ---- card checks (form only; no payment is ever made)

    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (dbl && (n *= 2) > 9) n -= 9;
            sum += n;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** Checks a card's form: Luhn number, a month/year not in the past, 3-4 CVV digits (when given). Returns the digits. */
    static String checkCard(String number, String month, String year, String cvv, boolean cvvRequired) {
        String n = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!n.matches("\\d{12,19}") || !luhn(n)) throw Router.bad("The card number is not valid");
        int m, y;
        try {
            m = Integer.parseInt(month.trim());
            y = Integer.parseInt(year.trim());
        } catch (RuntimeException e) {
            throw Router.bad("Please enter the card's expiry month and year");
        }
        if (y < 100) y += 2000;
        if (m < 1 || m > 12 || YearMonth.of(y, m).isBefore(YearMonth.now())) throw Router.bad("The card has expired");
        if ((cvv != null && !cvv.isEmpty()) || cvvRequired) {
            if (cvv == null || !cvv.matches("\\d{3,4}")) throw Router.bad("The security code must have 3 or 4 digits");
        }
        return n;
    }

    /** A saved card's cardPan: its first six and last four digits, which the app masks between. */
    static String cardPan(String digits) {
        return digits.substring(0, 6) + digits.substring(digits.length() - 4);
    }

    static JsonObject saveCard(State st, JsonObject c, String digits, String title, String month, String year) {
        JsonObject card = J.o("id", st.next(), "title", title == null || title.isEmpty() ? "Card " + digits.substring(digits.length() - 4) : title,
                "cardPan", cardPan(digits), "month", month, "year", year, "bin", digits.substring(0, 6));
        J.arr(c, "cards").add(card);
        return card;
    }

    static JsonObject cardView(JsonObject card) {
        String pan = J.s(card, "cardPan");
        return J.o("id", J.i(card, "id", 0), "title", J.s(card, "title"), "cardPan", pan, "formattedCard", pan.substring(0, 4) + " **** **** " + pan.substring(pan.length() - 4),
                "forSubscription", false, "hasSubscription", false);
    }

    // ---- addresses

    static JsonObject addressView(State st, JsonObject a) {
        JsonObject city = st.city(J.i(a, "cityId", 0));
        JsonObject state = city == null ? null : J.find(st.data("states"), "key", J.s(city, "stateId"));
        JsonObject country = city == null ? null : J.find(st.data("countries"), "id", J.s(city, "countryId"));
        JsonObject place = J.find(st.data("sendingPlaces"), "key", J.i(a, "placeTypeId", 0));
        return J.o("id", J.i(a, "id", 0), "addressName", J.s(a, "placeName"), "addressDescription", J.s(a, "addressDescription"), "contactName", J.s(a, "contactName"),
                "phoneNumber", J.s(a, "phoneNumber"), "addressLine", J.s(a, "addressLine"), "city", city == null ? null : st.keyValue(city),
                "district", null, "region", null, "country", country == null ? null : J.o("key", J.i(country, "id", 0), "value", J.s(country, "text")),
                "state", state == null ? null : st.keyValue(state), "phoneCountryId", J.i(a, "phoneCountryId", 1), "placeName", J.s(a, "placeName"),
                "placeType", place == null ? null : J.o("key", J.i(place, "key", 0), "value", J.s(place, "value"), "showValue", true),
                "extIntNo", J.s(a, "extIntNo"), "showExtIntNo", country != null && J.i(country, "id", 0) == 51, "postalCode", J.s(a, "postalCode"),
                "latitude", null, "longitude", null, "showDistrict", false, "sendingPlaceId", J.i(a, "placeTypeId", 0), "showState", true, "isSelected", false);
    }

    static JsonObject readAddress(State st, Router.Req r, JsonObject into) {
        String name = r.bneed("contactName"), line = r.bneed("addressLine");
        String phone = r.bneed("phoneNumber").replaceAll("\\D", "");
        if (phone.length() < 7) throw Router.bad("Please enter a valid phone number");
        if (st.city(r.bi("cityId", -1)) == null) throw Router.bad("Please choose a city");
        String[] keys = {"placeName", "extIntNo", "postalCode", "addressDescription"};
        for (String k : keys) into.addProperty(k, r.bs(k));
        into.addProperty("contactName", name);
        into.addProperty("addressLine", line);
        into.addProperty("phoneNumber", phone);
        into.addProperty("phoneCountryId", r.bi("phoneCountryId", 1));
        into.addProperty("cityId", r.bi("cityId", -1));
        into.addProperty("placeTypeId", r.bi("placeTypeId", 0));
        return into;
    }

    // ---- collections

    static JsonObject ownCollection(State st, JsonObject c, String guid) {
        JsonObject col = st.collections.get(guid);
        if (col == null) throw Router.notFound("Collection " + guid);
        if (!J.s(c, "email").equals(J.s(col, "owner"))) throw Router.bad("This collection belongs to someone else");
        return col;
    }

    static List<String> collectionProducts(State st, JsonObject col) {
        if (J.b(col, "favorite", false)) return J.strs(J.arr(st.customers.get(J.s(col, "owner")), "favorites"));
        return J.strs(J.arr(col, "products"));
    }

    static JsonObject collectionView(State st, JsonObject c, JsonObject col, String productId) {
        List<String> ps = collectionProducts(st, col);
        JsonArray images = new JsonArray();
        int shown = J.i(J.obj(st.d, "collectionSettings"), "shownCollectionProductImagesCount", 4);
        for (String id : ps.subList(0, Math.min(shown, ps.size()))) images.add(st.img(J.s(st.product(Integer.parseInt(id)), "code")));
        boolean own = c != null && J.s(c, "email").equals(J.s(col, "owner"));
        return J.o("guid", J.s(col, "guid"), "collectionName", J.s(col, "name"), "followerCount", J.arr(col, "followers").size(), "productCount", ps.size(),
                "productImages", images, "isFavoriteProductsCollection", J.b(col, "favorite", false), "isOwnCollection", own,
                "isHaveFavorite", c != null && J.arr(c, "favorites").size() > 0, "isCollectionFull", ps.size() >= J.i(J.obj(st.d, "collectionSettings"), "maxProductCount", 50),
                "isProductExistInCollection", productId != null && ps.contains(productId), "isFollowed", c != null && J.strs(J.arr(col, "followers")).contains(J.s(c, "email")),
                "ownerType", own ? 1 : 2, "collectionAdapterModel", null);
    }

    static JsonObject productsPage(State st, Router.Req r, JsonObject col, List<String> ids, String search) {
        List<JsonObject> ps = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = st.product(Integer.parseInt(id));
            if (p != null && CatalogHandlers.matches(st, p, search)) ps.add(p);
        }
        int size = r.qi("pageSize", J.i(J.obj(st.d, "collectionSettings"), "collectionProductListPageSize", 20));
        int page = Math.max(1, r.qi("pageIndex", 1));
        JsonObject owner = col == null ? null : st.customers.get(J.s(col, "owner"));
        JsonObject c = r.custOrNull();
        return J.o("collectionName", col == null ? "Favourites" : J.s(col, "name"), "sharedCollectionName", owner == null ? null : J.s(owner, "name") + ": " + J.s(col, "name"),
                "isCollectionFull", ids.size() >= J.i(J.obj(st.d, "collectionSettings"), "maxProductCount", 50), "products", st.cards(r, CatalogHandlers.page(ps, page, size)),
                "isLastPage", page * size >= ps.size(), "ownerId", owner == null ? 0 : J.i(owner, "id", 0),
                "ownerType", c != null && owner == c ? 1 : 2, "haveFavoriteProduct", c != null && J.arr(c, "favorites").size() > 0);
    }

    static JsonObject result(boolean ok, String message) {
        return J.o("success", ok, "message", message);
    }

    // ---- coupons and gift checks

    static boolean active(State st, JsonObject x) {
        LocalDate s = State.parseDay(J.s(x, "startDate")), e = State.parseDay(J.s(x, "endDate"));
        return (s == null || !st.today().isBefore(s)) && (e == null || !st.today().isAfter(e));
    }

    static JsonObject coupon(State st, Router.Req r, JsonObject k, JsonObject c) {
        boolean pct = "percent".equals(J.s(k, "kind"));
        JsonObject cat = J.has(k, "categoryId") ? st.category(J.i(k, "categoryId", 0)) : null;
        double min = st.toLocal(r, J.d(k, "minBasketPrice", 0));
        String sym = J.s(st.currency(r), "symbol");
        String value = pct ? "%" + J.i(k, "value", 0) : st.toLocal(r, J.d(k, "value", 0)) + " " + sym;
        return J.o("campaignId", J.s(k, "campaignId"), "branchName", J.s(J.obj(J.obj(st.d, "settings"), "companyInformation"), "name"),
                "categoryName", cat == null ? null : J.s(cat, "name"), "collectButtonUrl", null, "currencySymbol", sym,
                "discountValue", pct ? J.d(k, "value", 0) : st.toLocal(r, J.d(k, "value", 0)), "discountAmountText", value, "discountValueText", value,
                "startDate", couponTime(J.s(k, "startDate"), "00:00:00"), "endDate", couponTime(J.s(k, "endDate"), "23:59:59"), "isSpecificAudienceTarget", false, "specificAudienceTargetText", null,
                "isCollected", c != null && J.strs(J.arr(c, "coupons")).contains(J.s(k, "campaignId")), "couponType", J.i(k, "couponType", 1),
                "description", J.s(k, "description"), "logo", st.img("coupon-" + J.s(k, "campaignId")), "minBasketPrice", min,
                "minBasketPriceText", "Baskets of " + min + " " + sym + " or more", "orderLink", cat == null ? "flowers" : J.s(cat, "link"), "productList", J.a(),
                "sectionTitle", null);
    }

    /** A coupon's day as the app reads it (CouponModel.COUPON_DATE_FORMAT, dd-MM-yyyy HH:mm:ss). */
    static String couponTime(String day, String time) {
        LocalDate d = State.parseDay(day);
        return d == null ? null : d.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " " + time;
    }

    /** The customer's collected coupons in a section of My coupons: 3 used, 2 expired, any other the usable ones. */
    static JsonArray myCoupons(State st, Router.Req r, JsonObject c, int section) {
        JsonArray a = new JsonArray();
        List<String> used = J.strs(J.arr(c, "usedCoupons"));
        for (JsonObject k : J.objs(st.data("coupons"))) {
            if (!J.strs(J.arr(c, "coupons")).contains(J.s(k, "campaignId"))) continue;
            boolean isUsed = used.contains(J.s(k, "campaignId"));
            if (section == 3 ? isUsed : section == 2 ? !isUsed && !active(st, k) : !isUsed && active(st, k)) a.add(coupon(st, r, k, c));
        }
        return a;
    }

    static JsonArray coupons(State st, Router.Req r, JsonObject c, boolean collectedOnly, Integer categoryId) {
        JsonArray a = new JsonArray();
        for (JsonObject k : J.objs(st.data("coupons"))) {
            if (!active(st, k)) continue;
            if (collectedOnly && (c == null || !J.strs(J.arr(c, "coupons")).contains(J.s(k, "campaignId")))) continue;
            if (categoryId != null && J.has(k, "categoryId") && !st.categoryTree(J.i(k, "categoryId", 0)).contains(categoryId)) continue;
            a.add(coupon(st, r, k, c));
        }
        return a;
    }

    static JsonArray giftChecks(State st, Router.Req r, JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonObject g : J.objs(st.data("giftChecks"))) {
            int status = J.strs(J.arr(c, "usedGiftChecks")).contains(J.s(g, "code")) ? 2 : active(st, g) ? 1 : 3;
            a.add(J.o("name", J.s(g, "name"), "status", status, "description", J.o("short", J.s(g, "short"), "long", J.s(g, "long")),
                    "discount", J.o("code", J.s(g, "code"), "amount", st.toLocal(r, J.d(g, "amount", 0)), "type", 2, "value", st.toLocal(r, J.d(g, "amount", 0)) + " " + J.s(st.currency(r), "symbol")),
                    "date", J.o("start", J.s(g, "startDate"), "end", J.s(g, "endDate"))));
        }
        return a;
    }

    // ---- wallet

    static JsonObject wallet(Router.Req r) {
        JsonObject w = J.obj(r.cust(), "wallet");
        if (w == null) throw Router.bad("You have no wallet yet");
        return w;
    }

    static JsonObject walletView(State st, Router.Req r, JsonObject c) {
        JsonObject w = J.obj(c, "wallet"), cfg = J.obj(st.d, "wallet");
        JsonArray amounts = new JsonArray();
        for (JsonElement e : J.arr(cfg, "payAmounts")) amounts.add(st.toLocal(r, e.getAsDouble()));
        return J.o("id", w == null ? null : J.s(w, "id"), "customerId", J.s(c, "guid"), "balance", w == null ? 0 : st.toLocal(r, J.d(w, "balance", 0)),
                "description", "Pay faster and earn gifts", "earningText", "Earn " + J.s(cfg, "giftRate") + " on orders", "phoneNumber", w == null ? null : J.s(w, "phone"),
                "payAmounts", amounts, "balanceRule", J.o("isAddBalanceEnabled", true, "maximumBalanceLimit", st.toLocal(r, J.d(cfg, "maximumBalanceLimit", 0)),
                        "monthlyBalanceLimit", st.toLocal(r, J.d(cfg, "monthlyBalanceLimit", 0))),
                "payRule", J.o("canPayWithWalletSetting", true, "maximumPayLimit", st.toLocal(r, J.d(cfg, "maximumPayLimit", 0))),
                "refundRule", J.o("canRefundSetting", true, "maxAllowedPartialRefund", w == null ? 0 : st.toLocal(r, J.d(w, "balance", 0))),
                "withdrawRule", J.o("canWithdrawSetting", true, "maximumWithDrawLimit", w == null ? 0 : st.toLocal(r, withdrawable(w))),
                "walletExtra", J.o("registerGiftAmount", st.toLocal(r, J.d(cfg, "registerGiftAmount", 0)), "walletImageLink", st.img("wallet")),
                "addBalanceLeftCharLimit", 5, "addBalanceRightCharLimit", 2, "infoButtonDetail", J.o("link", st.base + "wallet/info", "text", "How it works", "imageUrl", st.img("wallet-info")));
    }

    /** The balance that can be paid out: everything except gift money. */
    static double withdrawable(JsonObject w) {
        return Math.max(0, J.d(w, "balance", 0) - J.d(w, "gift", 0));
    }

    static double amount(Router.Req r, State st) {
        double a = J.d(r.body, "amount", -1);
        if (a <= 0) throw Router.bad("Please enter an amount");
        return st.toBase(r, a);
    }

    static void register(Router api, State st) {
        seed(st);
        Router.H login = r -> {
            String email = needEmail(r);
            JsonObject c = st.customers.get(email);
            if (c == null || !J.s(c, "password").equals(r.bs("password"))) throw Router.bad("The e-mail address or password is wrong");
            if (r.bi("orderId", 0) > 0) claimOrder(st, c, r.bi("orderId", 0));
            return J.o("auth", st.auth(c, st.login(c), false), "isRegistered", false);
        };
        api.post("customers/login", login);
        Router.H register = r -> {
            String email = needEmail(r), name = r.bneed("name");
            checkPassword(st, r.bs("password"), null);
            if (st.customers.containsKey(email)) throw Router.bad("This e-mail address is already registered");
            JsonObject c = newCustomer(st, name, email, r.bs("password"), null, 1);
            J.obj(c, "permissions").addProperty("mail", r.bb("permission", false));
            if (r.bi("orderId", 0) > 0) claimOrder(st, c, r.bi("orderId", 0));
            String orderToken = null;
            for (JsonObject o : st.orders) if (J.i(o, "orderId", 0) == r.bi("orderId", -1)) orderToken = J.s(o, "orderToken");
            return J.o("successMessage", "Welcome, " + name + "!", "auth", st.auth(c, st.login(c), true), "orderToken", orderToken, "isRegistered", true);
        };
        api.post("customers/register", register);
        api.post("checkout/register-user-card", register);
        for (final String provider : new String[]{"google", "facebook"}) {
            api.post("customers/" + provider + "-login", r -> {
                String token = r.bneed("token");
                String email = token.contains("@") ? token.toLowerCase(Locale.ROOT) : "user-" + Integer.toHexString(token.hashCode()) + "@" + provider + ".invalid";
                JsonObject c = st.customers.get(email);
                boolean isNew = c == null;
                if (isNew) c = newCustomer(st, provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1) + " user", email, st.token(), null, 1);
                return J.o("auth", st.auth(c, st.login(c), isNew), "isRegistered", isNew);
            });
        }
        api.post("customers/forgot-password", r -> {
            String email = needEmail(r);
            if (!st.customers.containsKey(email)) throw Router.bad("There is no account with this e-mail address");
            String token = st.token();
            st.recoveries.put(token, email);
            // No e-mail is sent, although the reply says a link was. The recovery token is only
            // printed to the console, so a local run copies it from there into
            // customers/recover-password.
            System.out.println("[shop-stub] password reset for " + email + ": recoveryToken=" + token);
            return CommonHandlers.msg("We have sent a link to " + email + " to set a new password");
        });
        api.post("customers/recover-password", r -> {
            String email = needEmail(r), token = r.bneed("recoveryToken");
            if (!email.equals(st.recoveries.get(token))) throw Router.bad("This link is not valid any more. Please ask for a new one.");
            checkPassword(st, r.bs("newPassword"), r.bs("confirmPassword"));
            JsonObject c = st.customers.get(email);
            c.addProperty("password", r.bs("newPassword"));
            st.recoveries.remove(token);
            return J.o("successMessage", "Your password has been changed", "auth", st.auth(c, st.login(c), false));
        });
        api.put("customers/change-password", r -> {
            JsonObject c = r.cust();
            if (!J.s(c, "password").equals(r.bs("oldPassword"))) throw Router.bad("Your current password is wrong");
            checkPassword(st, r.bs("newPassword"), r.bs("passwordConfirm"));
            c.addProperty("password", r.bs("newPassword"));
            return J.o("successMessage", "Your password has been changed", "auth", st.auth(c, r.token(), false));
        });
        api.get("customers/check-email", r -> {
            String e = r.need("email").toLowerCase(Locale.ROOT);
            boolean valid = e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), free = !st.customers.containsKey(e);
            return J.o("success", valid && free, "message", !valid ? "Please enter a valid e-mail address" : free ? null : "This e-mail address is already registered");
        });
        api.get("customers/check-customer", r -> J.o("isRegistered", st.customers.containsKey(r.need("email").toLowerCase(Locale.ROOT))));
        api.post("customers/check-customer-phone", r -> {
            String code = r.bneed("encryptedOrderCode"), end = r.bneed("endOfPhoneNumber");
            for (JsonObject o : st.orders)
                if (code.equals(J.s(o, "orderToken")) || code.equals(J.s(o, "orderId")))
                    return J.s(o, "phone", "").endsWith(end) ? result(true, null) : result(false, "The phone number does not match the order");
            throw Router.notFound("Order");
        });
        Router.H info = r -> J.o("customer", customerView(st, r.cust()), "successMessage", null);
        api.get("customers/info", info);
        api.put("customers/info", r -> {
            JsonObject c = r.cust();
            String name = r.bneed("name");
            if (r.bs("email") != null && !r.bs("email").equalsIgnoreCase(J.s(c, "email"))) throw Router.bad("The e-mail address cannot be changed");
            c.addProperty("name", name);
            String[] keys = {"phone", "address", "companyName", "senderPostalCode"};
            for (String k : keys) if (J.has(r.body, k)) c.addProperty(k, r.bs(k));
            String[] ints = {"phoneCountryId", "city", "country", "useOfInvoice"};
            for (String k : ints) if (J.has(r.body, k) && (r.bi(k, 0) != 0 || !k.equals("country"))) c.addProperty(k, r.bi(k, 0));
            JsonObject tax = r.bo("tax");
            if (J.has(tax, "number")) c.addProperty("taxNumber", J.s(tax, "number"));
            if (J.has(tax, "office")) c.addProperty("taxOffice", J.s(tax, "office"));
            return J.o("customer", customerView(st, c), "successMessage", "Your details have been saved");
        });
        api.post("customers/legal-permission-confirmed", r -> {
            r.cust().addProperty("legalPermission", true);
            return J.o("isLegalPermissionConfirmed", true);
        });
        api.get("customers/customer-permissions", r -> permissions(st, r.cust()));
        api.get("customers/permissions", r -> {
            JsonObject c = st.customers.get(r.need("email").toLowerCase(Locale.ROOT));
            return permissions(st, c == null ? J.o("permissions", J.o("phone", false, "sms", false, "mail", false)) : c);
        });
        api.post("customers/customer-permissions", r -> {
            JsonObject c = r.cust(), p = J.obj(c, "permissions");
            String[] keys = {"phone", "sms", "mail"};
            for (String k : keys) if (J.has(r.body, k)) p.addProperty(k, r.bb(k, false));
            JsonArray days = r.ba("specialDayPermissionList").size() > 0 ? r.ba("specialDayPermissionList") : r.ba("SpecialDayPermissionList");
            for (JsonObject d : J.objs(days)) {
                if (J.find(st.data("specialDayPermissions"), "id", J.i(d, "id", -1)) == null) throw Router.bad("Unknown special day " + J.i(d, "id", -1));
                J.obj(c, "permissions").addProperty("day" + J.i(d, "id", 0), J.b(d, "value", false));
            }
            boolean general = J.b(p, "phone", false) || J.b(p, "sms", false) || J.b(p, "mail", false);
            return J.o("general", general, "successMessage", "Your contact preferences have been saved");
        });
        // addresses
        api.get("customers/address", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : J.objs(r.cust(), "addresses")) a.add(addressView(st, x));
            return J.o("addresses", a);
        });
        api.post("customers/address", r -> {
            JsonObject c = r.cust();
            JsonObject a = readAddress(st, r, J.o("id", st.next()));
            J.arr(c, "addresses").add(a);
            return J.o("id", J.i(a, "id", 0), "success", "true", "successMessage", "The address has been saved", "title", "", "buttonText", "OK", "message", null);
        });
        api.put("customers/address/{id}", r -> {
            JsonObject a = J.find(J.arr(r.cust(), "addresses"), "id", r.p("id"));
            if (a == null) throw Router.notFound("Address " + r.p("id"));
            readAddress(st, r, a);
            return CommonHandlers.msg("The address has been updated");
        });
        api.delete("customers/address", r -> {
            JsonObject c = r.cust();
            List<String> ids = r.qa("id");
            if (ids.isEmpty()) throw Router.bad("Please choose an address");
            JsonArray keep = new JsonArray();
            for (JsonObject a : J.objs(c, "addresses")) if (!ids.contains(J.s(a, "id"))) keep.add(a);
            if (keep.size() == J.arr(c, "addresses").size()) throw Router.notFound("Address " + ids);
            c.add("addresses", keep);
            return CommonHandlers.msg(ids.size() == 1 ? "The address has been deleted" : ids.size() + " addresses have been deleted");
        });
        // favourites
        api.get("customers/favorite-product", r -> {
            JsonObject c = r.cust();
            List<String> ids = J.strs(J.arr(c, "favorites"));
            String guid = r.q("collectionGuid");
            JsonObject col = guid == null || guid.isEmpty() ? null : st.collections.get(guid);
            if (col != null && !J.b(col, "favorite", false)) ids.removeAll(collectionProducts(st, col));
            return productsPage(st, r, st.collections.get(J.s(c, "favoritesGuid")), ids, r.q("search"));
        });
        api.post("customers/favorite-product", r -> {
            JsonObject c = r.cust();
            JsonArray fav = J.arr(c, "favorites");
            List<String> ids = J.strs(r.ba("productIdList"));
            for (JsonObject p : CatalogHandlers.byCodes(st, J.strs(r.ba("variantCodeList")))) ids.add(J.s(p, "id"));
            if (ids.isEmpty()) throw Router.bad("Please choose a product");
            for (String id : ids) {
                st.needProduct(Integer.parseInt(id));
                if (!J.strs(fav).contains(id)) fav.add(id);
            }
            return CommonHandlers.msg("Added to your favourites");
        });
        api.get("customers/favorite-product/{productId}", r -> J.o("isFavorite", J.strs(J.arr(r.cust(), "favorites")).contains(r.p("productId"))));
        api.delete("customers/favorite-product/{productId}", r -> {
            JsonObject c = r.cust();
            JsonArray keep = new JsonArray();
            for (String id : J.strs(J.arr(c, "favorites"))) if (!id.equals(r.p("productId"))) keep.add(id);
            if (keep.size() == J.arr(c, "favorites").size()) throw Router.notFound("Favourite " + r.p("productId"));
            c.add("favorites", keep);
            return CommonHandlers.msg("Removed from your favourites");
        });
        api.get("customers/favorite-product-variant-code", r -> {
            JsonArray codes = new JsonArray();
            JsonObject c = r.custOrNull();
            if (c != null) for (String id : J.strs(J.arr(c, "favorites")))
                for (JsonObject v : J.objs(st.product(Integer.parseInt(id)), "variants")) codes.add(J.s(v, "code"));
            return J.o("productVariantCodes", codes);
        });
        // collections
        api.get("collections", r -> {
            JsonObject c = r.cust();
            int type = r.qi("collectionListRequestType", 0);
            String search = r.q("search");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject col : st.collections.values()) {
                boolean own = J.s(c, "email").equals(J.s(col, "owner"));
                boolean followed = J.strs(J.arr(col, "followers")).contains(J.s(c, "email"));
                if ((type == 1 && !own) || (type == 2 && !followed) || (type == 0 && !own && !followed)) continue;
                if (search != null && !J.s(col, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
                list.add(col);
            }
            int size = r.qi("pageSize", 20), page = Math.max(1, r.qi("pageIndex", 1));
            JsonArray a = new JsonArray();
            for (JsonObject col : CatalogHandlers.page(list, page, size)) a.add(collectionView(st, c, col, r.q("productId")));
            return J.o("collections", a, "isLastPage", page * size >= list.size());
        });
        api.post("collections", r -> {
            JsonObject c = r.cust(), cfg = J.obj(st.d, "collectionSettings");
            String name = r.bneed("collectionName");
            if (name.length() < J.i(cfg, "minCollectionNameCharacterCount", 2) || name.length() > J.i(cfg, "maxCollectionNameCharacterCount", 30))
                throw Router.bad("The name must have " + J.i(cfg, "minCollectionNameCharacterCount", 2) + "-" + J.i(cfg, "maxCollectionNameCharacterCount", 30) + " characters");
            int own = 0;
            for (JsonObject col : st.collections.values())
                if (J.s(c, "email").equals(J.s(col, "owner"))) {
                    own++;
                    if (J.s(col, "name").equalsIgnoreCase(name)) throw Router.bad("You already have a collection with this name");
                }
            if (own > J.i(cfg, "maxCollectionCount", 10)) throw Router.bad("You have reached the maximum number of collections");
            String guid = st.token();
            st.collections.put(guid, J.o("guid", guid, "name", name, "owner", J.s(c, "email"), "favorite", false));
            return J.o("collectionGuid", guid, "success", true, "message", name + " has been created");
        });
        api.put("collections", r -> {
            JsonObject col = ownCollection(st, r.cust(), r.bneed("collectionGuid"));
            if (J.b(col, "favorite", false)) throw Router.bad("The favourites collection cannot be renamed");
            col.addProperty("name", r.bneed("collectionName"));
            return J.o("collectionGuid", J.s(col, "guid"), "success", true, "message", "The collection has been renamed");
        });
        api.delete("collections/{guid}", r -> {
            JsonObject col = ownCollection(st, r.cust(), r.p("guid"));
            if (J.b(col, "favorite", false)) throw Router.bad("The favourites collection cannot be deleted");
            st.collections.remove(r.p("guid"));
            return result(true, "The collection has been deleted");
        });
        api.get("collections/collection-detail/{guid}", r -> {
            JsonObject c = r.cust(), col = st.collections.get(r.p("guid"));
            if (col == null) throw Router.notFound("Collection " + r.p("guid"));
            return J.o("isFollowedCollection", J.strs(J.arr(col, "followers")).contains(J.s(c, "email")), "haveFavoriteProduct", J.arr(c, "favorites").size() > 0);
        });
        api.get("collections/products/{guid}", r -> {
            r.cust();
            JsonObject col = st.collections.get(r.p("guid"));
            if (col == null) throw Router.notFound("Collection " + r.p("guid"));
            return productsPage(st, r, col, collectionProducts(st, col), r.q("search"));
        });
        api.get("collections/ch/products/{guid}", r -> {
            JsonObject col = st.collections.get(r.p("guid"));
            if (col == null) throw Router.notFound("Collection " + r.p("guid"));
            return productsPage(st, r, col, collectionProducts(st, col), r.q("search"));
        });
        api.post("collections/product-operation", r -> {
            JsonObject c = r.cust();
            JsonObject col = ownCollection(st, c, r.bneed("collectionGuid"));
            String pid = String.valueOf(st.needProduct(r.bi("productId", -1)).get("id").getAsInt());
            JsonArray target = J.b(col, "favorite", false) ? J.arr(c, "favorites") : J.arr(col, "products");
            List<String> ids = J.strs(target);
            if (r.bi("collectionProductOperationType", 0) == 0) {
                if (ids.contains(pid)) return result(false, "The product is already in this collection");
                if (ids.size() >= J.i(J.obj(st.d, "collectionSettings"), "maxProductCount", 50)) return result(false, "This collection is full");
                target.add(pid);
                if (!J.strs(J.arr(c, "favorites")).contains(pid)) J.arr(c, "favorites").add(pid);
                return result(true, "Added to " + J.s(col, "name"));
            }
            if (!ids.remove(pid)) return result(false, "The product is not in this collection");
            JsonArray keep = new JsonArray();
            for (String id : ids) keep.add(id);
            if (J.b(col, "favorite", false)) c.add("favorites", keep);
            else col.add("products", keep);
            return result(true, "Removed from " + J.s(col, "name"));
        });
        api.post("collections/share", r -> {
            JsonObject col = ownCollection(st, r.cust(), r.bneed("collectionGuid"));
            if (collectionProducts(st, col).isEmpty()) throw Router.bad("Add a product before sharing");
            return J.o("deepLink", "shopapp://appUrl/collectiondetail?guid=" + J.s(col, "guid"), "shortLink", "shopapp://appUrl/collectiondetail?guid=" + J.s(col, "guid"), "success", true, "message", null);
        });
        for (final boolean follow : new boolean[]{true, false}) {
            api.post(follow ? "collections/follow" : "collections/unfollow", r -> {
                JsonObject c = r.cust(), col = st.collections.get(r.bneed("collectionGuid"));
                if (col == null) throw Router.notFound("Collection " + r.bs("collectionGuid"));
                if (J.s(c, "email").equals(J.s(col, "owner"))) return result(false, "You cannot follow your own collection");
                List<String> f = J.strs(J.arr(col, "followers"));
                if (follow == f.contains(J.s(c, "email"))) return result(false, follow ? "You already follow this collection" : "You do not follow this collection");
                if (follow) f.add(J.s(c, "email"));
                else f.remove(J.s(c, "email"));
                col.add("followers", J.el(f).getAsJsonArray());
                return result(true, follow ? "You now follow " + J.s(col, "name") : "You no longer follow " + J.s(col, "name"));
            });
        }
        api.get("segment/collection-product/{productId}", r -> {
            JsonObject p = st.needProduct(Integer.parseInt(r.p("productId")));
            JsonObject top = st.parentCategory(J.i(p, "categoryId", 0)), cat = st.category(J.i(p, "categoryId", 0));
            int favs = 0;
            for (JsonObject c : st.customers.values()) if (J.strs(J.arr(c, "favorites")).contains(r.p("productId"))) favs++;
            return J.o("isSuccess", true, "message", null, "collectionProduct", J.o("brand", "Shop", "category", J.s(cat, "name"), "category0", J.s(top, "name"),
                    "category1", J.s(cat, "name"), "price", J.d(st.defaultVariant(p), "price", 0), "productId", J.s(p, "code"), "vendorId", "1", "vendorType", "shop",
                    "reviewScore", st.rating(p), "reviewCount", J.objs(p, "reviews").size(), "favoriteCount", favs, "cartDiscountApplied", false));
        });
        // reminders
        api.get("customers/reminder", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : J.objs(r.cust(), "reminders")) a.add(reminderView(st, x));
            return J.o("reminders", a);
        });
        api.post("customers/reminder", r -> {
            JsonObject x = readReminder(st, r, J.o("id", st.next()));
            J.arr(r.cust(), "reminders").add(x);
            return J.o("success", "true", "successMessage", "We will remind you of " + J.s(x, "name") + "'s day", "title", "", "buttonText", "OK", "message", null);
        });
        api.put("customers/reminder/{id}", r -> {
            JsonObject x = J.find(J.arr(r.cust(), "reminders"), "id", r.p("id"));
            if (x == null) throw Router.notFound("Reminder " + r.p("id"));
            readReminder(st, r, x);
            return J.o("success", "true", "successMessage", "The reminder has been updated", "title", "", "buttonText", "OK", "message", null);
        });
        api.delete("customers/reminder", r -> {
            JsonObject c = r.cust();
            List<String> ids = r.qa("reminderId");
            JsonArray keep = new JsonArray();
            for (JsonObject x : J.objs(c, "reminders")) if (!ids.contains(J.s(x, "id"))) keep.add(x);
            if (ids.isEmpty() || keep.size() == J.arr(c, "reminders").size()) throw Router.notFound("Reminder " + ids);
            c.add("reminders", keep);
            return J.o("hasActiveReminder", keep.size() > 0, "successMessage", "The reminder has been deleted");
        });
        // saved cards
        api.get("iyzico/credit-card", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject card : J.objs(r.cust(), "cards")) a.add(cardView(card));
            return J.o("creditCards", a, "isActive", true, "systemName", "CreditCard", "hasSubscription", false);
        });
        // An empty message is what the card screen takes for success (it then closes).
        api.put("iyzico/credit-card", r -> {
            JsonObject card = J.find(J.arr(r.cust(), "cards"), "id", r.bi("id", -1));
            if (card == null) throw Router.notFound("Card " + r.bi("id", -1));
            card.addProperty("title", r.bneed("title"));
            return J.o("successMessage", "The card has been renamed", "message", "", "title", "", "buttonText", "OK", "link", null, "hasRegisteredCard", true);
        });
        api.delete("iyzico/credit-card", r -> {
            JsonObject c = r.cust();
            JsonObject card = J.find(J.arr(c, "cards"), "id", r.need("id"));
            if (card == null) throw Router.notFound("Card " + r.q("id"));
            J.arr(c, "cards").remove(card);
            return J.o("successMessage", "The card has been deleted", "message", "", "title", "", "buttonText", "OK", "link", null, "hasRegisteredCard", J.arr(c, "cards").size() > 0);
        });
        api.post("customers/register-card", r -> {
            JsonObject c = r.cust();
            String digits = checkCard(r.bs("number"), r.bs("month"), r.bs("year"), r.bs("cvv"), false);
            for (JsonObject k : J.objs(c, "cards"))
                if (J.s(k, "cardPan").equals(cardPan(digits))) throw Router.bad("This card is already saved");
            JsonObject card = saveCard(st, c, digits, r.bs("name"), r.bs("month"), r.bs("year"));
            // The app then asks customers/check-registercard about this registration by its token.
            card.addProperty("registrationToken", st.token());
            // The card is stored at once without any 3-D Secure step or bank check. The reply
            // therefore always reports completed with threeDsRequired false, and its orderToken is
            // the registrationToken that was just made.
            return J.o("completed", true, "threeDsRequired", false, "redirectType", 0, "content", null, "orderToken", J.s(card, "registrationToken"), "externalPaymentIdetifier", "card-" + J.i(card, "id", 0),
                    "savedCardId", J.i(card, "id", 0), "showRegisterCard", false, "blocked", false, "registerCardSignup", null, "walletData", null, "voucherErrorPopup", null, "segment", null);
        });
        Router.H cvv = r -> {
            String bin = r.need("bin").replaceAll("\\D", "");
            if (bin.length() < 6) throw Router.bad("Please enter the first 6 digits of the card");
            JsonObject c = r.custOrNull();
            boolean saved = false;
            if (c != null) for (JsonObject k : J.objs(c, "cards")) saved |= bin.startsWith(J.s(k, "bin"));
            return J.o("isCvvRequired", !saved, "saveCreditCardPermission", c != null && !saved);
        };
        api.get("checkout/cvv-required", cvv);
        api.get("wallet/cvv-required", cvv);
        api.get("checkout/registercard-message", r -> J.o("message", "Save this card for faster payments next time?", "isSuccess", true));
        // coupons
        api.get("vouchers/ch/coupons", r -> {
            JsonObject c = r.custOrNull();
            JsonArray cats = new JsonArray();
            for (JsonObject k : J.objs(st.data("categories"))) cats.add(J.o("id", J.i(k, "id", 0), "text", J.s(k, "name")));
            JsonArray list = coupons(st, r, c, false, null);
            return J.o("couponModelList", J.a(J.o("couponListTitle", "Coupons", "couponList", list)), "categories", cats, "image", st.img("coupons"),
                    "voucherEmptyText", list.size() == 0 ? "No coupons right now" : null, "voucherEmptyDescription", list.size() == 0 ? "Check back soon" : null);
        });
        api.get("vouchers/ch/category-coupons", r -> {
            Integer cat = r.q("productCategoryId") == null ? null : r.qi("productCategoryId", 0);
            return J.o("coupons", coupons(st, r, r.custOrNull(), false, cat), "isLastPage", true);
        });
        api.post("vouchers/add-coupon", r -> {
            JsonObject c = r.cust();
            JsonObject k = J.find(st.data("coupons"), "campaignId", r.bneed("campaignId"));
            if (k == null) throw Router.notFound("Coupon " + r.bs("campaignId"));
            if (!active(st, k)) throw Router.bad("This coupon has expired");
            if (J.strs(J.arr(c, "coupons")).contains(J.s(k, "campaignId"))) throw Router.bad("You have already collected this coupon");
            J.arr(c, "coupons").add(J.s(k, "campaignId"));
            return J.o("successMessage", "The coupon " + J.s(k, "name") + " is yours. Use code " + J.s(k, "code") + " at checkout.");
        });
        api.get("customers/vouchers-by-section", r -> {
            JsonObject c = r.cust();
            JsonArray mine = myCoupons(st, r, c, r.qi("section", 1));
            JsonArray cs = new JsonArray(), csCat = new JsonArray();
            for (JsonElement e : mine) (e.getAsJsonObject().get("couponType").getAsInt() == 5 ? csCat : cs).add(e);
            JsonObject empty = J.o("coupons", J.a(), "sectionTitle", null);
            return J.o("csCoupons", J.o("coupons", cs, "sectionTitle", "Shop coupons"), "csCategoryCoupons", J.o("coupons", csCat, "sectionTitle", "Category coupons"),
                    "csProductCoupons", empty, "branchCoupons", empty, "branchCategoryCoupons", empty, "branchProductCoupons", empty, "audienceCoupons", empty,
                    "couponNotExistsTitle", mine.size() == 0 ? "You have no coupons yet" : null);
        });
        api.get("customers/vouchers-info", r -> {
            int n = myCoupons(st, r, r.cust(), 1).size();
            return J.o("hasVoucher", n > 0, "activeVoucherCount", n, "customerCouponNotExistsTitle", "You have no coupons yet",
                    "customerCouponNotExistsDescription", "Collect coupons from the coupons page");
        });
        api.get("customers/voucher-contract", r -> {
            JsonObject k = J.find(st.data("coupons"), "campaignId", r.need("couponId"));
            if (k == null) throw Router.notFound("Coupon " + r.q("couponId"));
            return J.o("contract", J.a(J.s(k, "description"), "Valid " + J.s(k, "startDate") + " - " + J.s(k, "endDate") + ".", "One use per order."));
        });
        api.get("shoppingcart/coupons", r -> J.o("coupons", coupons(st, r, r.custOrNull(), true, null)));
        Router.H productCoupons = r -> {
            JsonObject p = st.needProduct(r.qi("productId", 0));
            return J.o("coupons", coupons(st, r, r.custOrNull(), false, J.i(p, "categoryId", 0)));
        };
        api.get("product/ch/product-coupons", productCoupons);
        api.get("product/ch/product-audience-coupons", r -> {
            st.needProduct(r.qi("productId", 0));
            return J.o("coupons", J.a());
        });
        api.get("product/ch/branch-vouchers", r -> J.o("branchLogo", st.img("shop-logo"), "branchName", J.s(J.obj(J.obj(st.d, "settings"), "companyInformation"), "name"),
                "coupons", coupons(st, r, r.custOrNull(), false, null), "isSuccess", true));
        api.get("customers/customer-campaigns", r -> {
            JsonArray all = giftChecks(st, r, r.cust()), out = new JsonArray();
            String status = r.q("status");
            for (JsonObject g : J.objs(all)) if (status == null || status.isEmpty() || status.equals(J.s(g, "status"))) out.add(g);
            return J.o("giftChecks", out);
        });
        api.get("customers/customer-campaign-count", r -> {
            JsonObject c = r.custOrNull();
            int n = 0;
            if (c != null) for (JsonObject g : J.objs(giftChecks(st, r, c))) if (J.i(g, "status", 0) == 1) n++;
            return J.o("campaignCount", n);
        });
        // wallet
        api.get("wallet", r -> walletView(st, r, r.cust()));
        api.post("wallet/create", r -> {
            JsonObject c = r.cust();
            if (J.obj(c, "wallet") != null) throw Router.bad("You already have a wallet");
            if (!r.bb("isContractChecked", false)) throw Router.bad("Please accept the wallet terms");
            String phone = r.bneed("phoneNumber").replaceAll("\\D", "");
            if (phone.length() < 10) throw Router.bad("Please enter a valid phone number");
            String code = st.digits(4);
            c.add("walletPending", J.o("phone", phone, "code", code));
            // No SMS is sent. The four-digit code only reaches the console, and
            // wallet/create-verify compares it with the value kept under walletPending.
            System.out.println("[shop-stub] wallet SMS code for " + phone + ": " + code);
            return J.o("codeLength", 4, "errors", J.a(), "expireTime", 180, "message", "We sent a code to " + phone, "phoneNumber", phone, "popup", null, "walletStatus", 1);
        });
        api.post("wallet/create-verify", r -> {
            JsonObject c = r.cust(), p = J.obj(c, "walletPending");
            if (p == null) throw Router.bad("Please start again");
            if (!J.s(p, "code").equals(r.bs("code"))) throw Router.bad("The code is wrong");
            c.add("wallet", J.o("id", "W" + st.next(), "phone", J.s(p, "phone"), "balance", 0, "gift", 0));
            c.remove("walletPending");
            double gift = J.d(J.obj(st.d, "wallet"), "registerGiftAmount", 0);
            if (gift > 0) {
                st.walletMove(c, gift, 3, "Welcome gift", null);
                J.obj(c, "wallet").addProperty("gift", gift);
            }
            return J.o("phoneNumber", J.s(p, "phone"), "status", 1, "informationText", "Your wallet is ready", "popup", J.o("title", "Wallet created", "description", "Welcome gift: " + st.toLocal(r, gift)));
        });
        api.post("wallet/add-balance", r -> {
            JsonObject c = r.cust(), w = wallet(r), cfg = J.obj(st.d, "wallet");
            double amount = amount(r, st);
            if (J.d(w, "balance", 0) + amount > J.d(cfg, "maximumBalanceLimit", 0)) throw Router.bad("The balance limit is " + st.toLocal(r, J.d(cfg, "maximumBalanceLimit", 0)));
            JsonObject card = r.bo("creditCard");
            JsonObject saved = J.has(card, "selectedCardId") ? J.find(J.arr(c, "cards"), "id", J.i(card, "selectedCardId", 0)) : null;
            if (saved == null) {
                String digits = checkCard(J.s(card, "number"), J.s(card, "month"), J.s(card, "year"), J.s(card, "cvv"), true);
                if (r.bb("isRegisterCard", false)) saveCard(st, c, digits, null, J.s(card, "month"), J.s(card, "year"));
            }
            String token = st.token();
            // The balance is credited as soon as a saved card id matches or the new card passes
            // checkCard. No amount is charged anywhere. The token only lets
            // wallet/check-add-balance find this top-up afterwards.
            st.walletMove(c, amount, 1, "Balance added", null);
            J.arr(w, "topUps").add(token);
            return J.o("htmlContent", null, "orderToken", token, "isCompleted", true, "successMessage", st.toLocal(r, amount) + " " + J.s(st.currency(r), "symbol") + " added to your wallet",
                    "showCardRegisterPopup", false, "cardRegisterInfoModel", null);
        });
        api.get("wallet/check-add-balance", r -> {
            if (!J.strs(J.arr(wallet(r), "topUps")).contains(r.need("orderToken"))) throw Router.notFound("Top-up " + r.q("orderToken"));
            return J.o("successMessage", "The balance has been added");
        });
        api.get("wallet/transactions", r -> {
            JsonObject w = wallet(r);
            List<JsonObject> moves = J.objs(w, "moves");
            java.util.Collections.reverse(moves);
            JsonArray items = new JsonArray();
            for (JsonObject m : CatalogHandlers.page(moves, Math.max(1, r.qi("page", 1)), 10)) {
                JsonObject x = m.deepCopy();
                x.addProperty("amount", st.toLocal(r, J.d(m, "amount", 0)));
                items.add(x);
            }
            return J.o("items", items, "balance", st.toLocal(r, J.d(w, "balance", 0)), "giftBalance", st.toLocal(r, J.d(w, "gift", 0)),
                    "walletId", Integer.parseInt(J.s(w, "id").substring(1)), "totalRecordCount", moves.size());
        });
        api.get("wallet/withdraw", r -> {
            JsonObject w = wallet(r);
            return J.o("balance", st.toLocal(r, J.d(w, "balance", 0)), "giftAmount", st.toLocal(r, J.d(w, "gift", 0)), "maxWithdrawAmount", st.toLocal(r, withdrawable(w)),
                    "informationList", J.a("Gift money cannot be paid out.", "Payouts reach your bank in 3 working days."), "addBalanceLeftCharLimit", 5, "addBalanceRightCharLimit", 2);
        });
        api.post("wallet/withdraw-details", r -> {
            JsonObject w = wallet(r);
            double a = amount(r, st);
            if (a > withdrawable(w) + 0.001) throw Router.bad("You can withdraw at most " + st.toLocal(r, withdrawable(w)));
            return J.o("amount", st.toLocal(r, a), "details", J.a("Amount: " + st.toLocal(r, a), "Balance after: " + st.toLocal(r, J.d(w, "balance", 0) - a)));
        });
        api.post("wallet/withdraw", r -> {
            JsonObject c = r.cust(), w = wallet(r);
            double a = amount(r, st);
            if (a > withdrawable(w) + 0.001) throw Router.bad("You can withdraw at most " + st.toLocal(r, withdrawable(w)));
            st.walletMove(c, -a, 4, "Paid out to your bank", null);
            return J.o("successMessage", st.toLocal(r, a) + " " + J.s(st.currency(r), "symbol") + " will reach your bank account in 3 working days");
        });
    }

    static JsonObject permissions(State st, JsonObject c) {
        JsonObject p = J.obj(c, "permissions");
        JsonArray days = new JsonArray();
        for (JsonObject d : J.objs(st.data("specialDayPermissions")))
            days.add(J.o("id", J.i(d, "id", 0), "text", J.s(d, "text"), "value", J.b(p, "day" + J.i(d, "id", 0), false)));
        return J.o("permissions", J.o("phone", J.b(p, "phone", false), "sms", J.b(p, "sms", false), "mail", J.b(p, "mail", false),
                "general", J.b(p, "phone", false) || J.b(p, "sms", false) || J.b(p, "mail", false), "isPermittedData", J.b(c, "legalPermission", false),
                "specialDayTitle", "Special days", "specialDayDescription", "Tell us which days you want to hear about", "specialDayPermissions", days));
    }

    static JsonObject readReminder(State st, Router.Req r, JsonObject x) {
        int day = r.bi("day", 0), month = r.bi("month", 0);
        if (month < 1 || month > 12 || day < 1 || day > YearMonth.of(2024, month).lengthOfMonth()) throw Router.bad("Please choose a valid day");
        JsonObject type = J.find(st.data("reminderTypes"), "key", r.bi("reminderType", -1));
        if (type == null) throw Router.bad("Please choose what the day is");
        x.addProperty("day", day);
        x.addProperty("month", month);
        x.addProperty("name", r.bneed("name"));
        x.addProperty("phoneNumber", r.bs("phoneNumber"));
        x.addProperty("phoneCountryId", r.bi("phoneCountryId", 1));
        x.addProperty("beforeRemindDay", r.bi("reminderDaysAgo", 1));
        x.addProperty("isSendEmailOrSms", r.bb("isSendSmsOrEmail", false));
        x.addProperty("specialDayId", J.i(type, "key", 0));
        x.addProperty("specialDayName", J.s(type, "value"));
        x.addProperty("message", r.bs("reminderDescription"));
        x.addProperty("orderProductToken", r.bs("orderProductToken"));
        return x;
    }

    static JsonObject reminderView(State st, JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("isFromThanks", J.has(x, "orderProductToken"));
        return v;
    }
}
