// Stand-in for the shop's server, for local runs and tests: orders (creation on pay, tracking, cancel, refund, comments, order details), complaints, photo approval, AR and video messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

final class OrderHandlers {
    static final String[] STATUS = {"Awaiting payment", "Order received", "Being prepared", "On the way", "Delivered"};

    private OrderHandlers() {
    }

    static JsonObject orderByToken(State st, String token) {
        for (JsonObject o : st.orders) if (J.s(o, "orderToken").equals(token)) return o;
        return null;
    }

    static JsonObject orderById(State st, int id) {
        for (JsonObject o : st.orders) if (J.i(o, "orderId", 0) == id) return o;
        throw Router.notFound("Order " + id);
    }

    /** A payment code drawn as a Code 128 barcode: a PNG, base64, as the thank-you page and the OXXO ticket show it. */
    static String barcodePng(String code) {
        BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 360, 120);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(b.toByteArray());
    }

    static JsonObject needOrder(State st, String token) {
        JsonObject o = token == null ? null : orderByToken(st, token);
        if (o == null) throw Router.notFound("Order " + token);
        return o;
    }

    /** The order holding an order item, by the item's token. */
    static JsonObject orderOfItem(State st, String itemToken) {
        for (JsonObject o : st.orders) for (JsonObject it : J.objs(o, "items")) if (J.s(it, "orderProductToken").equals(itemToken)) return o;
        throw Router.notFound("Order item " + itemToken);
    }

    static JsonObject itemOf(JsonObject o, String itemToken) {
        JsonObject it = J.find(J.arr(o, "items"), "orderProductToken", itemToken);
        if (it == null) throw Router.notFound("Order item " + itemToken);
        return it;
    }

    /** Checks that the caller may see the order: its customer token, or the signed-in owner. */
    static void owner(Router.Req r, JsonObject o, String customerToken) {
        JsonObject c = r.custOrNull();
        boolean ok = (customerToken != null && customerToken.equals(J.s(o, "customerToken"))) || (c != null && J.s(c, "guid").equals(J.s(o, "customerGuid")));
        if (!ok) throw Router.notFound("Order");
    }

    static JsonObject ownedItem(State st, Router.Req r, String itemToken, String customerToken) {
        JsonObject o = orderOfItem(st, itemToken);
        owner(r, o, customerToken);
        return itemOf(o, itemToken);
    }

    static JsonObject createOrder(State st, Router.Req r, JsonObject b, JsonObject c, String name, String email, String phone, JsonObject invoice) {
        double[] t = BasketHandlers.totals(st, b, new String[1]);
        // Each item keeps its own share of the charge: the delivery goes with the first item that brings it (the basket
        // charges the dearest), the discount by what the code takes off each item; running sums, rounded, make the shares add up.
        double all = t[4], before = 0, undelivered = t[1];
        JsonArray items = new JsonArray();
        for (JsonObject it : J.objs(b, "items")) {
            JsonObject v = st.variant(J.i(it, "variantId", 0)), p = st.productOfVariant(J.i(v, "id", 0));
            double base = BasketHandlers.discountBase(st, b, it), discount = all == 0 ? 0 : J.round2(t[2] * (before + base) / all) - J.round2(t[2] * before / all);
            double delivery = J.d(p, "deliveryPrice", 0) == t[1] ? undelivered : 0;
            undelivered -= delivery;
            before += base;
            JsonArray extras = new JsonArray();
            for (JsonObject e : J.objs(it, "extras")) {
                JsonObject a = J.find(st.data("additionalProducts"), "id", J.i(e, "id", 0));
                extras.add(J.o("id", J.i(a, "id", 0), "name", J.s(a, "name"), "code", J.s(a, "code"), "quantity", J.i(e, "quantity", 0), "price", J.d(a, "price", 0)));
            }
            items.add(J.o("orderProductId", st.next(), "orderProductToken", st.token(), "productId", J.i(p, "id", 0), "variantId", J.i(v, "id", 0),
                    "name", J.s(p, "name"), "code", J.s(v, "code"), "quantity", J.i(it, "quantity", 1), "unit", J.d(v, "price", 0), "extras", extras,
                    "date", J.s(it, "date"), "timeId", J.i(it, "timeId", 0), "card", J.obj(it, "card"), "receiver", J.obj(it, "receiver"),
                    "clap", J.obj(it, "clap"), "cargo", J.d(p, "deliveryPrice", 0) > 0, "delivery", delivery, "discount", discount));
        }
        JsonObject o = J.o("orderId", st.next(), "orderToken", st.token(), "customerToken", c == null ? st.token() : J.s(c, "guid"),
                "customerGuid", c == null ? null : J.s(c, "guid"), "email", email, "name", name, "phone", phone, "invoice", invoice,
                "paid", false, "createdAt", State.now(), "currency", r == null ? J.s(st.d, "baseCurrency") : J.s(st.currency(r), "code"), "code", J.s(b, "code"), "basket", J.s(b, "token"),
                "subtotal", t[0], "delivery", t[1], "discount", t[2], "total", t[3], "items", items);
        st.orders.add(o);
        return o;
    }

    /** An order is placed once it is paid or waits for a bank transfer; before that it only holds the checkout's number. */
    static boolean placed(JsonObject o) {
        return J.b(o, "paid", false) || J.has(o, "awaitingTransfer");
    }

    static int status(State st, JsonObject o, JsonObject it) {
        if (J.has(it, "cancelled")) return 9;
        if (J.has(it, "refund")) return 10;
        if (!J.b(o, "paid", false)) return 0;
        LocalDate day = State.parseDay(J.s(it, "date"));
        if (day == null || day.isAfter(st.today().plusDays(1))) return 1;
        return day.isAfter(st.today()) ? 2 : day.equals(st.today()) ? 3 : 4;
    }

    static String statusText(int s) {
        return s == 9 ? "Cancelled" : s == 10 ? "Refund requested" : STATUS[s];
    }

    static boolean editable(State st, JsonObject o, JsonObject it) {
        int s = status(st, o, it);
        return s <= 2;
    }

    /** An order can be hidden once each of its items is finished (delivered, cancelled or refunded). */
    static boolean hideable(State st, JsonObject o) {
        for (JsonObject it : J.objs(o, "items")) if (status(st, o, it) < 4) return false;
        return true;
    }

    static JsonObject orderPrice(State st, Router.Req r, JsonObject o, JsonObject it) {
        JsonObject cur = st.currency(r);
        double extras = 0;
        for (JsonObject e : J.objs(it, "extras")) extras += J.d(e, "price", 0) * J.i(e, "quantity", 0);
        double line = J.d(it, "unit", 0) * J.i(it, "quantity", 1), delivery = J.d(it, "delivery", 0), discount = J.d(it, "discount", 0);
        return J.o("current", st.toLocal(r, line), "total", st.toLocal(r, line + extras + delivery - discount), "additionalProduct", st.toLocal(r, extras), "cardTotal", 0,
                "cargoDelivery", st.toLocal(r, delivery), "credit", 0, "creditCount", 0, "csVoucherDiscountAmount", 0, "branchVoucherDiscountAmount", 0,
                "discountAmount", st.toLocal(r, discount), "quickOrderDelivery", 0, "serviceDelivery", 0, "way", 0,
                "currency", J.s(cur, "symbol"), "currencyCode", J.s(cur, "code"), "showCurrencyCode", false, "showDecimalPart", true, "showDot", true);
    }

    static JsonObject cancelView(State st, JsonObject o, JsonObject it) {
        return J.o("canCancelItem", editable(st, o, it), "canReserveOrderItem", editable(st, o, it) && !J.b(it, "reserved", false),
                "reasonText", J.has(it, "cancelled") ? J.s(J.find(st.data("cancelReasons"), "key", J.i(it, "cancelled", 0)), "value") : null, "reasonList", reasons(st), "reserveOrderItemText", "Keep for later");
    }

    static JsonArray reasons(State st) {
        JsonArray a = new JsonArray();
        for (JsonObject x : J.objs(st.data("cancelReasons"))) a.add(J.o("key", J.i(x, "key", 0), "value", J.s(x, "value"), "selected", false));
        return a;
    }

    /** One order item as the order list and detail show it (OrderTrackingResultViewModel). */
    static JsonObject trackingView(State st, Router.Req r, JsonObject o, JsonObject it) {
        int s = status(st, o, it);
        JsonObject rec = J.obj(it, "receiver"), a = J.obj(rec, "address"), card = J.obj(it, "card");
        JsonObject city = a == null ? null : st.city(J.i(a, "cityId", 0));
        LocalDate day = State.parseDay(J.s(it, "date"));
        JsonObject slot = J.find(st.data("deliveryTimes"), "value", J.i(it, "timeId", 0));
        String when = (day == null ? "" : day.format(State.DAY)) + (slot == null ? "" : " " + J.s(slot, "text"));
        JsonObject p = st.product(J.i(it, "productId", 0));
        boolean editable = editable(st, o, it);
        JsonArray extras = new JsonArray();
        for (JsonObject e : J.objs(it, "extras"))
            extras.add(J.o("image", st.img(J.s(e, "code")), "quantity", J.i(e, "quantity", 0), "name", J.s(e, "name"), "code", J.s(e, "code"), "price", st.price(r, J.d(e, "price", 0), null)));
        JsonObject ar = J.obj(it, "ar"), clap = J.obj(it, "clap");
        return J.o("trackingNumber", J.i(it, "orderProductId", 0), "orderProductToken", J.s(it, "orderProductToken"), "orderNumber", J.i(o, "orderId", 0),
                "orderToken", J.s(o, "orderToken"), "paymentType", J.s(o, "paymentType"), "financialConfirm", J.b(o, "paid", false) ? "Paid" : "Not paid",
                "shipmentUrl", null, "isFranchise", false, "isSubscription", false, "subscriptionText", null, "isClap", clap != null, "deliveryType", J.b(it, "cargo", false) ? 2 : 1,
                "orderTokenForConekta", null, "conektaOrderBarcodeButtonText", null, "showConektaBarcodeButton", false,
                "showOrderReminderIssueButton", s == 3, "orderReminderIssueButtonText", s == 3 ? "Where is my order?" : null, "orderReminderIssueButtonType", s == 3 ? 1 : null,
                "product", J.o("id", J.i(it, "productId", 0), "name", J.s(it, "name"), "code", J.s(it, "code"), "marketingCategory", p == null ? null : J.s(st.parentCategory(J.i(p, "categoryId", 0)), "name"),
                        "groupId", p == null ? 0 : J.i(p, "groupId", 0), "image", st.img(J.s(it, "code")), "quantity", J.i(it, "quantity", 1), "p1", J.s(it, "orderProductToken"),
                        "map", s == 3 ? map(city) : null, "link", p == null ? null : J.s(p, "link")),
                "sender", J.o("name", J.s(o, "name"), "address", J.s(J.obj(o, "invoice"), "address"), "phone", J.s(o, "phone"), "phoneCountryId", 1),
                "receiver", J.o("name", a == null ? null : J.s(a, "contactName"), "address", a == null ? null : J.s(a, "addressLine"), "phone", a == null ? null : J.s(a, "phone"),
                        "cityId", city == null ? null : J.i(city, "key", 0), "cityName", city == null ? null : J.s(city, "value"), "countryId", city == null ? null : J.i(city, "countryId", 0),
                        "addressType", a == null ? null : J.i(a, "sendingPlaceId", 0), "addressTypeValue", a == null ? null : J.s(a, "sendingPlaceValue"), "deliverName", s == 4 ? "Receiver" : null,
                        "extIntNo", a == null ? null : J.s(a, "extIntNo"), "locationName", city == null ? null : J.s(city, "value"), "regionName", null, "isAddressUpdatable", editable),
                "status", J.o("current", s, "message", statusText(s), "messagingButtonName", null, "distanceSalesContractExists", true, "isEditableCardMessage", editable,
                        "isHalfOrder", false, "isHideable", s >= 4, "isPaid", J.b(o, "paid", false), "isPayable", s == 0 && !J.has(it, "cancelled"), "isRemovable", hideable(st, o),
                        "isSenderInfoUpdatable", editable, "showReminder", s == 4, "isUpdatable", editable, "hasCampaign", J.d(o, "discount", 0) > 0, "canMessagingBranch", s >= 1 && s <= 4,
                        "updatableCargoText", null, "isDeliveryDateUpdatable", editable, "isUpdatableForCargo", editable && J.b(it, "cargo", false)),
                "price", orderPrice(st, r, o, it),
                "invoiceNew", J.o("link", J.b(o, "paid", false) ? st.base + "invoices/" + J.s(o, "orderToken") : "", "pdfLink", "", "invoiceText", "", "showInvoiceText", false),
                "card", J.o("name", card == null ? null : J.s(card, "name"), "message", card == null ? null : J.s(card, "message")),
                "time", J.o("intendedDelivery", when, "intendedDeliveryDetailPage", when, "loaded", s == 3 || s == 4 ? when : null, "delivered", s == 4 ? when : null,
                        "esitmatedDelivery", when, "shipmentProcessTime", null, "reserved", J.b(it, "reserved", false) ? "Kept for later" : null,
                        "wantedDeliveryDay", day == null ? 0 : day.getDayOfMonth(), "wantedDeliveryMonth", day == null ? 0 : day.getMonthValue(), "deliveryDateUpdateInfo", null),
                "digitalMessage", J.o("showDigitalMessage", false, "messageDetail", null),
                "arMessage", J.o("showArMessage", editable, "messageDetail", ar == null ? null : J.o("phone", J.s(ar, "phone"), "phoneCountryId", J.i(ar, "phoneCountryId", 1), "url", J.s(ar, "url"))),
                "commentUrl", s == 4 && !J.has(it, "comment") ? J.o("oid", J.s(it, "orderProductToken"), "cid", J.s(o, "customerToken")) : null,
                "additionalProducts", extras, "rawImage", null, "cancel", cancelView(st, o, it), "refund", J.o("canRefundItem", canRefund(st, o, it)),
                "texts", J.a(), "variantDetails", J.a(J.o("name", "Option", "value", J.s(it, "code"))),
                "clap", clap == null ? null : clapView(st, o, it), "walletTrackingData", walletTracking(st, o),
                "commentText", s == 4 && !J.has(it, "comment") ? J.o("boldText", "Rate", "text", "your order") : null, "showMessageCard", card != null);
    }

    static JsonObject walletTracking(State st, JsonObject o) {
        JsonObject c = J.has(o, "customerGuid") ? st.customerByGuid(J.s(o, "customerGuid")) : null;
        return J.o("hasWallet", c != null && J.obj(c, "wallet") != null, "refundType", c != null && J.obj(c, "wallet") != null ? 1 : 0);
    }

    static boolean canRefund(State st, JsonObject o, JsonObject it) {
        LocalDate day = State.parseDay(J.s(it, "date"));
        return status(st, o, it) == 4 && day != null && !day.plusDays(14).isBefore(st.today());
    }

    static JsonObject map(JsonObject city) {
        int k = city == null ? 0 : J.i(city, "key", 0);
        double lat = 41.0 + (k % 7) * 0.01, lng = 29.0 + (k % 5) * 0.01;
        return J.o("driver", J.o("latitude", lat - 0.012, "longitude", lng - 0.008), "receiver", J.o("latitude", lat, "longitude", lng));
    }

    static JsonObject clapView(State st, JsonObject o, JsonObject it) {
        JsonObject clap = J.obj(it, "clap");
        int s = status(st, o, it);
        boolean done = J.has(clap, "videoPath");
        return J.o("celebrityName", "A. Singer", "celebrityDescription", "Singer", "celebrityImage", st.img("celebrity"), "celebrityLink", "clapproducts/gifts",
                "clapId", J.i(it, "orderProductId", 0), "clapOrderProductId", J.i(it, "orderProductId", 0), "clapStatusText", done ? "Ready" : "Being recorded",
                "details", clap, "orderItemStatusText", statusText(s), "remainingTime", done ? null : "3 days", "shareLink", done ? st.base.replace("/v2/", "/") + "clapview?id=" + J.s(it, "orderProductToken") : null,
                "showRemainingTime", !done, "showUpdateClapButton", !done && s <= 2, "showWatchClapButton", done, "status", done ? 2 : 1,
                "videoLink", done ? st.img(J.s(clap, "videoPath")) : null);
    }

    static JsonObject orders(State st, Router.Req r, List<JsonObject[]> rows, int page, int size, String customerToken, String email) {
        JsonArray a = new JsonArray();
        for (JsonObject[] row : CatalogHandlers.page(rows, page, size)) a.add(trackingView(st, r, row[0], row[1]));
        return J.o("orderProductTrackingResult", a, "orderFranchiseTrackingResult", J.a(), "customerToken", customerToken, "email", email, "quickRegister", null,
                "pageCount", Math.max(1, (rows.size() + size - 1) / size), "customerVerify", null, "orderCodeType", 1);
    }

    /** Pays an order: the basket's pending order, or an existing unpaid one named in "external". Checks a card's form only. */
    static JsonObject pay(State st, Router.Req r, boolean smsChecked) {
        JsonObject ext = r.bo("external");
        JsonObject o, b = null;
        if (J.has(ext, "encryptedOrderId")) {
            o = needOrder(st, J.s(ext, "encryptedOrderId"));
            owner(r, o, J.s(ext, "encryptedCustomerId"));
        } else {
            b = BasketHandlers.needBasket(st, r);
            if (!J.has(b, "orderToken")) throw Router.bad("Please complete the sender details first");
            o = needOrder(st, J.s(b, "orderToken"));
        }
        if (J.b(o, "paid", false)) throw Router.bad("This order has already been paid");
        boolean placed = J.has(o, "awaitingTransfer");
        for (JsonObject it : J.objs(o, "items")) {
            if (J.has(it, "cancelled") || placed) continue;
            if (J.i(st.variant(J.i(it, "variantId", 0)), "stock", 0) < J.i(it, "quantity", 1)) throw Router.bad(J.s(it, "name") + " is out of stock");
        }
        String method = r.bs("paymentMethod") == null ? "CreditCard" : r.bs("paymentMethod");
        // The app sends a payment type's system name ("Pay.BankTransfer_2"); its base name says how to pay.
        JsonObject type = J.find(st.data("paymentTypes"), "systemName", method);
        if (type != null) method = J.s(type, "baseSystemName");
        JsonObject c = J.has(o, "customerGuid") ? st.customerByGuid(J.s(o, "customerGuid")) : r.custOrNull();
        double total = J.d(o, "total", 0), fromWallet = 0;
        JsonObject w = c == null ? null : J.obj(c, "wallet");
        if (r.bb("isWalletChecked", false) || "Wallet".equalsIgnoreCase(method)) {
            if (w == null) throw Router.bad("You have no wallet");
            fromWallet = Math.min(J.d(w, "balance", 0), total);
            if ("Wallet".equalsIgnoreCase(method) && fromWallet < total) throw Router.bad("Your wallet balance is not enough for this order");
        }
        if ("Wallet".equalsIgnoreCase(method) && !smsChecked) {
            // Paying from the wallet waits for the code texted to the wallet's phone (checkout/pay-sms-verify).
            String code = st.digits(4), phone = J.s(w, "phone");
            o.addProperty("walletSmsCode", code);
            o.addProperty("externalPaymentIdentifier", "EP" + J.i(o, "orderId", 0));
            System.out.println("[shop-stub] wallet pay SMS code for " + phone + ": " + code);
            return J.o("completed", false, "threeDsRequired", false, "redirectType", 0, "content", null, "orderToken", J.s(o, "orderToken"),
                    "externalPaymentIdetifier", J.s(o, "externalPaymentIdentifier"), "payPalParameters", null, "blocked", false, "showRegisterCard", false,
                    "registerCardSignup", null, "savedCardId", null, "voucherErrorPopup", null, "segment", null,
                    "walletData", J.o("smsVerificationRequired", true, "smsCodeLength", 4, "smsCodeExpireTime", 180, "phoneNumber", phone, "message", "We sent a code to " + phone));
        }
        double rest = J.round2(total - fromWallet);
        JsonObject card = r.bo("card"), saved = null;
        String digits = null, bank = null;
        if (rest > 0) {
            if ("BankTransfer".equalsIgnoreCase(method)) {
                JsonObject k = J.find(st.data("banks"), "id", J.i(r.bo("transfer"), "bankId", J.i(J.objs(st.data("banks")).get(0), "id", 0)));
                if (k == null) throw Router.bad("Please choose a bank");
                bank = J.s(k, "name");
            } else if (J.has(r.bo("institution"), "institutionName")) {
                // The app sends the chosen institution's code; the order waits for the cash paid there.
                JsonObject place = J.find(st.data("institutions"), "code", J.s(r.bo("institution"), "institutionName"));
                if (place == null) throw Router.bad("Please choose where to pay");
                bank = J.s(place, "name");
                o.addProperty("cashCode", J.s(place, "code"));
            } else if (J.i(card, "selectedCardId", 0) > 0) {
                saved = c == null ? null : J.find(J.arr(c, "cards"), "id", J.i(card, "selectedCardId", 0));
                if (saved == null) throw Router.notFound("Saved card " + J.i(card, "selectedCardId", 0));
            } else {
                digits = AccountHandlers.checkCard(J.s(card, "number"), J.s(card, "month"), J.s(card, "year"), J.s(card, "cvv"), true);
            }
        }
        if (!placed) for (JsonObject it : J.objs(o, "items")) {
            JsonObject v = st.variant(J.i(it, "variantId", 0));
            v.addProperty("stock", J.i(v, "stock", 0) - J.i(it, "quantity", 1));
        }
        if (fromWallet > 0) st.walletMove(c, -fromWallet, 2, "Order " + J.i(o, "orderId", 0), J.i(o, "orderId", 0));
        if (c != null && J.find(st.data("giftChecks"), "code", J.s(o, "code")) != null) J.arr(c, "usedGiftChecks").add(J.s(o, "code"));
        if (c != null && J.find(st.data("coupons"), "code", J.s(o, "code")) != null) J.arr(c, "usedCoupons").add(J.s(J.find(st.data("coupons"), "code", J.s(o, "code")), "campaignId"));
        JsonObject savedNow = null;
        if (digits != null && c != null && J.b(card, "registerCard", false)) savedNow = AccountHandlers.saveCard(st, c, digits, null, J.s(card, "month"), J.s(card, "year"));
        else if (digits != null) o.add("pendingCard", J.o("digits", digits, "month", J.s(card, "month"), "year", J.s(card, "year")));
        o.addProperty("paymentType", bank != null ? method + " (" + bank + ")" : method);
        if (bank != null && ("BankTransfer".equalsIgnoreCase(method) || J.has(o, "cashCode"))) o.addProperty("awaitingTransfer", true);
        else {
            o.remove("awaitingTransfer");
            o.addProperty("paid", true);
        }
        o.addProperty("paidAt", State.now());
        o.addProperty("externalPaymentIdentifier", "EP" + J.i(o, "orderId", 0));
        if (c != null && !placed) {
            J.arr(c, "orders").add(J.s(o, "orderToken"));
            if (w != null) {
                double gift = J.round2(total * 0.05);
                st.walletMove(c, gift, 3, "Gift for order " + J.i(o, "orderId", 0), J.i(o, "orderId", 0));
                w.addProperty("gift", J.d(w, "gift", 0) + gift);
            }
        }
        String basketToken = J.s(o, "basket");
        if (basketToken != null) st.baskets.remove(basketToken);
        if (c != null) c.remove("basketToken");
        boolean offerSave = digits != null && savedNow == null;
        return J.o("completed", true, "threeDsRequired", false, "redirectType", 0, "content", null, "orderToken", J.s(o, "orderToken"),
                "externalPaymentIdetifier", J.s(o, "externalPaymentIdentifier"), "payPalParameters", null, "blocked", false,
                "showRegisterCard", offerSave && c != null, "registerCardSignup", c == null ? J.o("email", J.s(o, "email"), "name", J.s(o, "name"), "orderId", J.i(o, "orderId", 0), "phone", J.s(o, "phone")) : null,
                "savedCardId", savedNow != null ? Integer.valueOf(J.i(savedNow, "id", 0)) : saved != null ? Integer.valueOf(J.i(saved, "id", 0)) : null, "walletData", null, "voucherErrorPopup", null,
                "segment", J.o("payType", method, "paymentBankInfo", bank));
    }

    static void register(Router api, State st) {
        api.post("checkout/pay-sms-verify", r -> {
            // The order waiting for this code; the resent pay request then pays it from the wallet.
            JsonObject o = null;
            for (JsonObject x : st.orders) if (J.has(x, "walletSmsCode") && J.s(x, "externalPaymentIdentifier").equals(r.bs("externalPaymentIdetifier"))) o = x;
            if (o == null) throw Router.bad("Please start the payment again");
            if (!J.s(o, "walletSmsCode").equals(r.bs("code"))) throw Router.bad("The code is wrong");
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : r.bo("payRequest").entrySet()) r.body.add(e.getKey(), e.getValue());
            JsonObject paid = pay(st, r, true);
            o.remove("walletSmsCode");
            return J.o("isSuccess", true, "threeDsHtml", null, "orderToken", J.s(paid, "orderToken"));
        });
        api.get("checkout/pay", r -> {
            // With no order named, the payment page pays the basket: its order, or the basket itself before the order is made.
            JsonObject b = r.q("eoid") == null ? BasketHandlers.needBasket(st, r) : null;
            JsonObject o = b == null ? needOrder(st, r.need("eoid")) : J.has(b, "orderToken") ? needOrder(st, J.s(b, "orderToken")) : J.o("items", J.arr(b, "items"), "total", BasketHandlers.totals(st, b, new String[1])[3]);
            if (b == null) owner(r, o, r.q("ecid"));
            boolean payable = !J.b(o, "paid", false);
            String why = null;
            for (JsonObject it : J.objs(o, "items"))
                if (!placed(o) && J.i(st.variant(J.i(it, "variantId", 0)), "stock", 0) < J.i(it, "quantity", 1)) why = J.s(st.productOfVariant(J.i(it, "variantId", 0)), "name") + " is out of stock";
            JsonArray groups = new JsonArray();
            for (JsonObject it : J.objs(o, "items")) groups.add(J.i(st.productOfVariant(J.i(it, "variantId", 0)), "groupId", 0));
            return J.o("axProductGroupIds", groups, "productGroupIds", groups, "checkPriceAndStock", J.o("isPayable", payable && why == null, "message", payable ? why : "This order has already been paid"),
                    "discountErrorMessage", null, "isMarketPlace", false, "isSubscription", false, "message", null, "showContractCheckBox", true, "showForce3dCheckBox", false,
                    "price", st.price(r, J.d(o, "total", 0), null));
        });
        api.get("checkout/check-payment", r -> {
            JsonObject o = needOrder(st, r.need("orderToken"));
            if (!J.b(o, "paid", false) && !J.has(o, "awaitingTransfer")) throw Router.bad("The payment of this order has not been completed");
            boolean guest = !J.has(o, "customerGuid");
            return J.o("orderToken", J.s(o, "orderToken"), "showRegisterCard", !guest && J.has(o, "pendingCard"),
                    "registerCardSignup", guest ? J.o("email", J.s(o, "email"), "name", J.s(o, "name"), "orderId", J.i(o, "orderId", 0), "phone", J.s(o, "phone")) : null);
        });
        api.get("checkout/external-payment-info", r -> {
            needOrder(st, r.need("orderToken"));
            // No outside card service (Braintree, Adyen) here: the app then sends the card with checkout/pay.
            return J.o("adyenInfo", null, "brainTreeInfo", null);
        });
        api.post("checkout/pay-sms-verify", r -> {
            String id = r.bneed("externalPaymentIdetifier");
            for (JsonObject o : st.orders)
                if (id.equals(J.s(o, "externalPaymentIdentifier"))) return J.o("isSuccess", J.b(o, "paid", false), "orderToken", J.s(o, "orderToken"), "threeDsHtml", null, "payRequestModel", null);
            throw Router.notFound("Payment " + id);
        });
        api.get("checkout/thanks-page", r -> {
            JsonObject o = needOrder(st, r.need("orderToken"));
            JsonObject c = J.has(o, "customerGuid") ? st.customerByGuid(J.s(o, "customerGuid")) : null;
            JsonArray items = new JsonArray();
            for (JsonObject it : J.objs(o, "items")) {
                JsonObject a = J.obj(J.obj(it, "receiver"), "address"), p = st.product(J.i(it, "productId", 0));
                LocalDate day = State.parseDay(J.s(it, "date"));
                JsonArray extras = new JsonArray();
                for (JsonObject e : J.objs(it, "extras"))
                    extras.add(J.o("image", st.img(J.s(e, "code")), "name", J.s(e, "name"), "price", st.toLocal(r, J.d(e, "price", 0)), "priceModel", st.price(r, J.d(e, "price", 0), null), "quantity", J.i(e, "quantity", 0)));
                items.add(J.o("orderProductId", J.i(it, "orderProductId", 0), "orderProductToken", J.s(it, "orderProductToken"), "isClap", J.has(it, "clap"), "isSubscribe", false,
                        "receiverName", a != null ? J.s(a, "contactName") : J.has(it, "clap") ? J.s(J.obj(it, "clap"), "receiverName") : null, "receiverAddress", a == null ? null : J.s(a, "addressLine"), "receiverPhone", a == null ? null : J.s(a, "phone"),
                        "receiverPhoneCountryId", a == null ? 1 : J.i(a, "phoneCountryId", 1), "wantedDeliveryDay", day == null ? 0 : day.getDayOfMonth(),
                        "wantedDeliveryMonth", day == null ? 0 : day.getMonthValue(), "extraProducts", extras,
                        "orderItemAnalytic", J.o("branchId", 1, "productCode", J.s(it, "code"), "name", J.s(it, "name"), "price", st.toLocal(r, J.d(it, "unit", 0)),
                                "orderProductId", J.i(it, "orderProductId", 0), "picturePath", st.img(J.s(it, "code")), "variantCode", J.s(it, "code"), "quantity", J.i(it, "quantity", 1),
                                "productPrice", st.price(r, J.d(it, "unit", 0), null), "ecommerceCategoryName", J.s(st.category(J.i(p, "categoryId", 0)), "name"),
                                "reportPrice", J.o("ecommTotal", J.d(it, "unit", 0), "ecommTotalCurrencyCode", J.s(st.d, "baseCurrency"), "currencyCode", J.s(st.currency(r), "code"),
                                        "revenueLocal", J.round2(J.d(orderPrice(st, r, o, it), "total", 0) / (1 + J.d(st.d, "taxRate", 0.2)))))));
            }
            int count = c == null ? 1 : J.arr(c, "orders").size();
            return J.o("orderId", J.i(o, "orderId", 0), "orderToken", J.s(o, "orderToken"), "customerToken", J.s(o, "customerToken"), "email", J.s(o, "email"),
                    "senderName", J.s(o, "name"), "senderPhone", J.s(o, "phone"), "senderPhoneCountryId", 1, "isPaid", J.b(o, "paid", false), "isPayU", false, "shouldReport", true,
                    "showLogin", c == null && st.customers.containsKey(J.s(o, "email")), "showRegister", c == null && !st.customers.containsKey(J.s(o, "email")), "showReminder", c != null,
                    "barcode", J.has(o, "awaitingTransfer") ? barcodePng(String.valueOf(J.i(o, "orderId", 0))) : null, "barcodeExpireDate", J.has(o, "awaitingTransfer") ? LocalDateTime.parse(J.s(o, "createdAt")).plusDays(1).toString().replace('T', ' ') : null, "currencyCode", J.s(st.currency(r), "code"),
                    "orderReceivedText", "We have received your order " + J.i(o, "orderId", 0), "billingInfoText", null, "description", null, "totalPrice", st.toLocal(r, J.d(o, "total", 0)),
                    "isFirstOrder", count == 1, "isFirstVarVarOrder", false, "isMobileAppFirstOrder", count == 1, "adsModel", J.a(), "status", null, "reportPrice", J.o("total", st.toLocal(r, J.d(o, "total", 0)), "current", st.toLocal(r, J.d(o, "subtotal", 0)),
                            "currencyCode", J.s(st.currency(r), "code"), "displayCurrencyCode", J.s(st.currency(r), "code"), "ecommTotal", J.d(o, "total", 0), "ecommTotalCurrencyCode", J.s(st.d, "baseCurrency"),
                            "taxRate", J.d(st.d, "taxRate", 0.2), "shipping", st.toLocal(r, J.d(o, "delivery", 0)), "revenueLocal", st.toLocal(r, J.round2(J.d(o, "total", 0) / (1 + J.d(st.d, "taxRate", 0.2))))),
                    "orderItems", items, "showArMessage", true, "cardMessage", J.o("cardMessageWaitingTime", 30, "showCardMessage", true),
                    "subTotalPriceModel", st.price(r, J.d(o, "subtotal", 0), null), "discountAmountPriceModel", st.price(r, J.d(o, "discount", 0), null),
                    "itemWayChargePriceModel", st.price(r, 0, null), "itemDeliveryChargePriceModel", st.price(r, J.d(o, "delivery", 0), null),
                    "totalPriceModel", st.price(r, J.d(o, "total", 0), null), "celebrityVideo", null, "orderType", 1, "facebookPaymentType", J.s(o, "paymentType"),
                    "orderTokenForConekta", J.has(o, "cashCode") ? J.s(o, "orderToken") : null, "clapModel", null, "walletModel", null, "thanksPageQrAppInfo", null);
        });
        api.get("checkout/order-barcode", r -> {
            JsonObject o = needOrder(st, r.need("orderToken"));
            return J.o("totalPrice", st.toLocal(r, J.d(o, "total", 0)), "currencySymbol", J.s(st.currency(r), "symbol"), "barcode", barcodePng(String.format("%012d", J.i(o, "orderId", 0))),
                    "cutOffInfo", "Pay within 24 hours", "title", "Payment code", "warning", J.b(o, "paid", false) ? "Already paid" : null, "informationTitle", "How to pay",
                    "informations", J.a("Show this code at the counter.", "Your order is confirmed once the payment arrives."));
        });
        api.get("checkout/sales-contract", r -> {
            String token = r.q("orderToken");
            StringBuilder html = new StringBuilder("<h3>Distance sales contract</h3><ul>");
            if (token != null && !token.isEmpty()) {
                JsonObject o = needOrder(st, token);
                for (JsonObject it : J.objs(o, "items"))
                    if (r.q("orderProductToken") == null || r.q("orderProductToken").equals(J.s(it, "orderProductToken")))
                        html.append("<li>").append(J.i(it, "quantity", 1)).append(" x ").append(J.s(it, "name")).append("</li>");
                html.append("</ul><p>Buyer: ").append(J.s(o, "name")).append(", total ").append(st.toLocal(r, J.d(o, "total", 0))).append(' ').append(J.s(st.currency(r), "code")).append("</p>");
            } else {
                JsonObject b = BasketHandlers.needBasket(st, r);
                for (JsonObject it : J.objs(b, "items"))
                    html.append("<li>").append(J.i(it, "quantity", 1)).append(" x ").append(J.s(st.productOfVariant(J.i(it, "variantId", 0)), "name")).append("</li>");
                html.append("</ul>");
            }
            JsonArray one = J.a(J.o("branchName", J.s(J.obj(J.obj(st.d, "settings"), "companyInformation"), "name"), "contract", html.toString()));
            return J.o("distanceSalesContract", one, "distanceSalesAgreement", one, "disclaimer", J.a(), "subscriptionContract", J.a(),
                    "registrationPrivacyContent", J.a(J.o("branchName", null, "contract", J.s(J.obj(st.d, "contracts"), "registrationPrivacyContent"))), "cancellationPolicy", J.a());
        });
        api.get("customers/check-registercard", r -> {
            JsonObject c = r.custOrNull();
            if (c != null) for (JsonObject k : J.objs(c, "cards"))
                if (r.need("orderToken").equals(J.s(k, "registrationToken"))) return J.o("isSuccess", true, "message", "Your card is saved");
            JsonObject o = needOrder(st, r.need("orderToken"));
            boolean saved = !J.has(o, "pendingCard") && J.b(o, "paid", false);
            return J.o("isSuccess", saved, "message", saved ? "Your card is saved" : "The card of this order is not saved");
        });
        api.post("checkout/update-card-registration", r -> {
            JsonObject o = needOrder(st, r.bneed("orderToken"));
            JsonObject c = r.cust(), pc = J.obj(o, "pendingCard");
            if (!J.s(c, "guid").equals(J.s(o, "customerGuid"))) throw Router.notFound("Order");
            if (pc == null) throw Router.bad("There is no card to save for this order");
            o.remove("pendingCard");
            if (!r.bb("isAccepted", false)) return J.o("orderToken", J.s(o, "orderToken"), "successMessage", "The card was not saved");
            AccountHandlers.saveCard(st, c, J.s(pc, "digits"), null, J.s(pc, "month"), J.s(pc, "year"));
            return J.o("orderToken", J.s(o, "orderToken"), "successMessage", "Your card has been saved");
        });
        api.post("customers/order-product-tracking-authenticated", r -> {
            JsonObject c = r.cust();
            List<JsonObject[]> rows = new ArrayList<>();
            // The app's DeliverTypeEnum: 1 delivered (finished items, the Past tab), 2 not delivered (the Active tab), 0 all.
            int deliverType = r.bi("deliverType", 0);
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JsonObject o = st.orders.get(i);
                if (!J.s(c, "guid").equals(J.s(o, "customerGuid")) || J.b(o, "hidden", false) || !placed(o)) continue;
                for (JsonObject it : J.objs(o, "items")) if (deliverType == 0 || (deliverType == 1) == (status(st, o, it) >= 4)) rows.add(new JsonObject[]{o, it});
            }
            int size = r.bi("pageSize", 0) > 0 ? r.bi("pageSize", 10) : 10;
            return orders(st, r, rows, Math.max(1, r.bi("page", 1)), size, J.s(c, "guid"), J.s(c, "email"));
        });
        api.post("customers/order-product-tracking", r -> {
            String who = r.bneed("customerInfo").toLowerCase(Locale.ROOT), number = r.bneed("orderNumber");
            for (JsonObject o : st.orders) {
                if (!placed(o)) continue;
                // An item is asked for by its token or, from the home screen's active-order header, by its id.
                JsonObject item = J.find(J.arr(o, "items"), "orderProductToken", number);
                if (item == null) item = J.find(J.arr(o, "items"), "orderProductId", number);
                boolean same = number.equals(J.s(o, "orderId")) || number.equals(J.s(o, "orderToken")) || item != null;
                String digits = who.replaceAll("\\D", "");
                boolean mine = who.equals(J.s(o, "email")) || who.equals(J.s(o, "customerToken").toLowerCase(Locale.ROOT)) || (!digits.isEmpty() && digits.equals(J.s(o, "phone")));
                if (!same || !mine) continue;
                List<JsonObject[]> rows = new ArrayList<>();
                for (JsonObject it : J.objs(o, "items")) if (item == null || item == it) rows.add(new JsonObject[]{o, it});
                return orders(st, r, rows, 1, 50, J.s(o, "customerToken"), J.s(o, "email"));
            }
            throw new Router.Fail(404, "No order matches these details");
        });
        api.post("customers/active-order", r -> {
            JsonObject c = r.custOrNull();
            JsonArray a = new JsonArray();
            if (c != null) for (JsonObject o : st.orders) {
                if (!J.s(c, "guid").equals(J.s(o, "customerGuid")) || J.b(o, "hidden", false)) continue;
                for (JsonObject it : J.objs(o, "items")) {
                    int s = status(st, o, it);
                    if (s < 1 || s > 3) continue;
                    a.add(J.o("id", J.i(it, "orderProductId", 0), "name", J.s(it, "name"), "imageUrl", st.img(J.s(it, "code")), "statusText", statusText(s),
                            "orderToken", J.s(o, "orderToken"), "orderProductToken", J.s(it, "orderProductToken"), "customerToken", J.s(o, "customerToken"),
                            "orderTrackingUrl", "shopapp://appUrl/ORDERDETAILS?oid=" + J.s(o, "orderToken") + "&cid=" + J.s(o, "customerToken"),
                            "canCancelItem", editable(st, o, it), "canReserveOrderItem", editable(st, o, it), "canMessagingBranch", true, "isCanRefundItem", false,
                            "cancelReasons", reasons(st), "price", orderPrice(st, r, o, it), "walletTrackingData", walletTracking(st, o)));
                }
            }
            return J.o("orderItems", a);
        });
        api.get("googlemapsdirections/order-tracking-map", r -> {
            JsonObject o = orderOfItem(st, r.need("p1"));
            JsonObject it = itemOf(o, r.q("p1"));
            int s = status(st, o, it);
            JsonObject a = J.obj(J.obj(it, "receiver"), "address");
            JsonObject m = map(a == null ? null : st.city(J.i(a, "cityId", 0)));
            m.addProperty("isDelivered", s == 4);
            m.addProperty("message", s == 3 ? "Your order is on the way" : statusText(s));
            if (s != 3) m.add("driver", null);
            return J.o("orderMap", m);
        });
        api.post("customers/cancel-order", r -> {
            JsonObject o = orderOfItem(st, r.need("orderItemToken"));
            owner(r, o, r.q("customerToken"));
            JsonObject it = itemOf(o, r.q("orderItemToken"));
            if (!editable(st, o, it) || J.has(it, "cancelled")) throw Router.bad("This item can no longer be cancelled");
            if (r.q("selectedReasonValue") != null && J.find(st.data("cancelReasons"), "key", r.q("selectedReasonValue")) == null) throw Router.bad("Please choose a reason");
            it.addProperty("cancelled", r.qi("selectedReasonValue", 0));
            JsonObject v = st.variant(J.i(it, "variantId", 0));
            if (placed(o)) v.addProperty("stock", J.i(v, "stock", 0) + J.i(it, "quantity", 1));
            double amount = J.d(it, "unit", 0) * J.i(it, "quantity", 1);
            JsonObject c = J.has(o, "customerGuid") ? st.customerByGuid(J.s(o, "customerGuid")) : null;
            boolean toWallet = J.b(o, "paid", false) && r.qi("walletRefundType", 0) == 1 && c != null && J.obj(c, "wallet") != null;
            if (toWallet) st.walletMove(c, amount, 5, "Refund for order " + J.i(o, "orderId", 0), J.i(o, "orderId", 0));
            JsonObject p = st.product(J.i(it, "productId", 0));
            return J.o("successMessage", J.s(it, "name") + " has been cancelled", "analyticModel", J.o("amountOfDaysAfterPurchase", 0, "branchId", 1,
                    "categoryName", p == null ? null : J.s(st.category(J.i(p, "categoryId", 0)), "name")),
                    "walletRefundSuccessModel", J.o("isShow", toWallet, "title", toWallet ? "Refunded to your wallet" : null,
                            "description", toWallet ? st.toLocal(r, amount) + " " + J.s(st.currency(r), "symbol") + " is in your wallet now" : null));
        });
        api.post("customers/hide-order", r -> {
            JsonObject o = needOrder(st, r.need("orderToken"));
            owner(r, o, r.q("customerToken"));
            if (!hideable(st, o)) throw Router.bad("Only finished orders can be hidden");
            o.addProperty("hidden", true);
            return J.o("successMessage", "The order is hidden", "analyticModel", null, "walletRefundSuccessModel", null);
        });
        api.post("customers/reserve-order", r -> {
            JsonObject it = ownedItem(st, r, r.need("orderItemToken"), r.q("customerToken"));
            JsonObject o = orderOfItem(st, r.q("orderItemToken"));
            if (!editable(st, o, it) || J.b(it, "reserved", false)) throw Router.bad("This item cannot be kept for later");
            it.addProperty("reserved", true);
            return J.o("successMessage", "We will keep " + J.s(it, "name") + " for you. Choose a new date from the order.", "analyticModel", null, "walletRefundSuccessModel", null);
        });
        api.get("customers/check-order-reminder-issue", r -> {
            JsonObject o = orderOfItem(st, r.need("orderItemToken"));
            JsonObject it = itemOf(o, r.q("orderItemToken"));
            // As the app reads it: success is a plain answer shown as it is; a failed check of an order on its way leads to a reminder issue.
            if (J.has(it, "issue")) return J.o("success", true, "message", "We are already looking into this order (" + J.s(it, "issue") + ")");
            return J.o("success", status(st, o, it) != 3, "message", status(st, o, it) == 3 ? "Your order is on its way but not with you yet" : "The order is " + statusText(status(st, o, it)).toLowerCase(Locale.ROOT));
        });
        api.post("customers/create-order-reminder-issue", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.bneed("orderItemToken")), r.bs("orderItemToken"));
            if (J.has(it, "issue")) throw Router.bad("We are already looking into this order");
            it.addProperty("issue", "ISS" + st.next());
            return J.o("success", true, "message", "We will call you about your order shortly", "issueId", J.s(it, "issue"));
        });
        api.get("segment/{orderToken}/post-sale/{orderProductToken}", r -> {
            JsonObject o = needOrder(st, r.p("orderToken"));
            JsonObject it = itemOf(o, r.p("orderProductToken"));
            return J.o("isSuccess", true, "message", null, "segment", null, "orderCompleted", null, "postSale", J.o("orderId", J.s(o, "orderId"),
                    "subOrderId", J.s(it, "orderProductId"), "name", J.s(it, "name"), "productId", J.s(it, "code"), "quantity", J.i(it, "quantity", 1),
                    "price", J.d(it, "unit", 0), "currency", J.s(o, "currency"), "cancelAmount", J.has(it, "cancelled") ? J.d(it, "unit", 0) * J.i(it, "quantity", 1) : 0,
                    "returnAmount", J.has(it, "refund") ? J.d(it, "unit", 0) * J.i(it, "quantity", 1) : 0, "vendorType", "shop", "deliveryType", J.b(it, "cargo", false) ? "cargo" : "florist"));
        });
        api.get("segment/order-completed/{orderToken}", r -> {
            JsonObject o = needOrder(st, r.p("orderToken"));
            JsonArray ps = new JsonArray();
            int pos = 0;
            for (JsonObject it : J.objs(o, "items"))
                ps.add(J.o("orderId", J.s(o, "orderId"), "name", J.s(it, "name"), "productId", J.s(it, "code"), "variantId", J.s(it, "variantId"), "quantity", J.i(it, "quantity", 1),
                        "price", J.d(it, "unit", 0), "currency", J.s(o, "currency"), "position", ++pos, "isMainProduct", true, "vendorType", "shop"));
            return J.o("isSuccess", true, "message", null, "segment", null, "postSale", null, "orderCompleted", J.o("orderId", J.s(o, "orderId"), "currency", J.s(o, "currency"),
                    "revenue", J.d(o, "total", 0), "shipping", J.d(o, "delivery", 0), "subTotal", J.d(o, "subtotal", 0), "total", J.d(o, "total", 0),
                    "totalDiscount", J.d(o, "discount", 0), "payType", J.s(o, "paymentType"), "products", ps, "shouldReport", J.b(o, "paid", false), "isNewCustomer", !J.has(o, "customerGuid")));
        });
        api.get("customers/order-deliverydate-info", r -> {
            JsonObject it = ownedItem(st, r, r.need("orderProductToken"), r.q("customerToken"));
            JsonObject p = st.product(J.i(it, "productId", 0));
            return J.o("deliveryText", "Delivery on " + J.s(it, "date"), "startDate", st.earliest(p).format(State.DAY), "isDeliveryPoint", false, "isUploadPictureText", null);
        });
        api.put("customers/order-deliverydate-info", r -> {
            JsonObject o = orderOfItem(st, r.bneed("orderProductToken"));
            owner(r, o, r.bs("customerToken"));
            JsonObject it = itemOf(o, r.bs("orderProductToken"));
            if (!editable(st, o, it)) throw Router.bad("The delivery date can no longer be changed");
            LocalDate day = State.parseDay(r.bs("deliveryDate"));
            if (day == null) throw Router.bad("Please choose a day");
            JsonObject p = st.product(J.i(it, "productId", 0));
            String why = CatalogHandlers.unavailable(st, p, J.o("stock", Integer.MAX_VALUE), 1, day, J.b(it, "cargo", false) ? 0 : r.bi("deliveryTimeId", 0));
            if (why != null) throw Router.bad(why);
            it.addProperty("date", day.format(State.DAY));
            it.addProperty("timeId", r.bi("deliveryTimeId", 0));
            it.remove("reserved");
            return J.o("dateInformation", J.o("message", "The delivery date has been changed", "deliveryText", "Delivery on " + day.format(State.DAY), "updateButton", true),
                    "popUpInfo", null);
        });
        api.get("product/order-dynamic-values", r -> {
            JsonObject it = ownedItem(st, r, r.need("orderProductToken"), r.q("customerToken"));
            JsonObject p = st.product(J.i(it, "productId", 0));
            LocalDate day = State.parseDay(r.q("date"));
            String why = CatalogHandlers.unavailable(st, p, J.o("stock", Integer.MAX_VALUE), 1, day, 0);
            return J.o("popupInfo", why == null ? null : J.o("disableDeliveryDate", true, "message", why, "nextAvailableDate", State.apiDate(st.earliest(p)), "specialDayStartDate", null),
                    "timeInfo", J.o("isProductAvailable", why == null, "times", day == null || J.b(it, "cargo", false) ? J.a() : st.times(day, J.i(it, "timeId", 0)),
                            "specialHours", J.a(), "specialMinutes", J.a(), "minSpecialMinute", 0, "specialTimeMessage", null, "timeRequired", !J.b(it, "cargo", false)));
        });
        api.get("customers/order-card-info", r -> {
            JsonObject it = ownedItem(st, r, r.need("orderProductToken"), r.q("customerToken"));
            JsonObject card = J.obj(it, "card");
            return J.o("cardInfo", J.o("name", J.s(card, "name"), "message", J.s(card, "message"), "orderProductToken", J.s(it, "orderProductToken"),
                    "sendingReason", card == null ? null : J.i(card, "sendingReason", 0)));
        });
        api.put("customers/order-card-info", r -> {
            JsonObject in = r.bo("cardInfo");
            JsonObject o = orderOfItem(st, J.s(in, "orderProductToken"));
            owner(r, o, r.bs("customerToken"));
            JsonObject it = itemOf(o, J.s(in, "orderProductToken"));
            if (!editable(st, o, it) && !r.bb("isFromThanksPage", false)) throw Router.bad("The card message can no longer be changed");
            if (J.s(in, "message", "").length() > 500) throw Router.bad("The card message can have at most 500 characters");
            it.add("card", J.o("name", J.s(in, "name"), "message", J.s(in, "message"), "sendingReason", J.i(in, "sendingReason", 0)));
            return J.o("successMessage", "The card message has been saved");
        });
        api.get("customers/order-receiver-info", r -> {
            JsonObject o = orderOfItem(st, r.need("orderProductToken"));
            owner(r, o, r.q("customerToken"));
            JsonObject it = itemOf(o, r.q("orderProductToken")), rec = J.obj(it, "receiver"), a = J.obj(rec, "address");
            JsonObject city = a == null ? null : st.city(J.i(a, "cityId", 0));
            return J.o("receiverInfo", J.o("receiverName", J.s(a, "contactName"), "phone", J.s(a, "phone"), "sendingReasonId", J.obj(it, "card") == null ? null : J.i(J.obj(it, "card"), "sendingReason", 0),
                    "sendingPlaceId", a == null ? null : J.i(a, "sendingPlaceId", 0), "sendingPlaceValue", J.s(a, "sendingPlaceValue"), "address", J.s(a, "addressLine"),
                    "addressDescription", J.s(a, "addressDescription"), "phoneCountryId", a == null ? 1 : J.i(a, "phoneCountryId", 1), "countryId", city == null ? null : J.i(city, "countryId", 0),
                    "postalCode", J.s(a, "postalCode"), "receiverExtIntNo", J.s(a, "extIntNo"), "isCargo", J.b(it, "cargo", false), "showReceiverExtIntNo", city != null && J.i(city, "countryId", 0) == 51,
                    "cityId", city == null ? null : J.i(city, "key", 0), "regionId", null, "districtId", null, "isAddressChange", false, "isAddressUpdatable", editable(st, o, it)));
        });
        api.put("customers/order-receiver-info", r -> {
            JsonObject o = orderOfItem(st, r.bneed("orderProductToken"));
            owner(r, o, r.bs("token"));
            JsonObject it = itemOf(o, r.bs("orderProductToken"));
            if (!editable(st, o, it)) throw Router.bad("The receiver can no longer be changed");
            JsonObject in = r.bo("orderReceiverInfo");
            JsonObject old = J.obj(J.obj(it, "receiver"), "address");
            JsonObject a = J.o("contactName", J.s(in, "receiverName"), "phone", J.s(in, "phone"), "addressLine", J.s(in, "address", J.s(old, "addressLine")),
                    "addressDescription", J.s(in, "addressDescription"), "cityId", J.i(in, "cityId", J.i(old, "cityId", 0)), "phoneCountryId", J.i(in, "phoneCountryId", 1),
                    "postalCode", J.s(in, "postalCode"), "extIntNo", J.s(in, "receiverExtIntNo"), "sendingPlaceId", J.i(in, "sendingPlaceId", 0), "sendingPlaceValue", J.s(in, "sendingPlaceValue"));
            JsonObject rec = BasketHandlers.receiver(st, r, J.o("address", a, "shoppingCartIdentifierList", J.a()));
            it.add("receiver", rec);
            JsonObject city = st.city(J.i(a, "cityId", 0));
            return J.o("successMessage", "The receiver has been updated", "address", J.s(a, "addressLine"), "locationName", J.s(city, "value"));
        });
        api.get("customers/order-sender-info", r -> {
            JsonObject o = needOrder(st, r.need("orderToken"));
            owner(r, o, r.q("customerToken"));
            JsonObject inv = J.obj(o, "invoice");
            return J.o("senderInfo", J.o("customer", J.o("id", J.s(o, "customerToken"), "guid", J.s(o, "customerToken"), "address", J.s(inv, "address"), "city", null,
                    "country", J.i(inv, "countryId", 1), "countryId", J.i(inv, "countryId", 1), "email", J.s(o, "email"), "name", J.s(o, "name"), "phoneNumber", J.s(o, "phone"),
                    "phoneCountryId", J.i(inv, "phoneCountryCodeId", 1)),
                    "billDetail", J.o("company", J.s(inv, "companyName"), "tax", J.o("number", J.s(inv, "taxNumber"), "office", J.s(inv, "taxOffice")), "showUseOfInvoice", true,
                            "useOfInvoice", J.has(inv, "useOfInvoice") ? J.i(inv, "useOfInvoice", 1) : null, "useOfInvoiceList", st.keyValues("useOfInvoice"),
                            "senderPostalCode", J.s(inv, "senderPostalCode"), "showPostalCode", J.i(inv, "countryId", 1) != 1)));
        });
        api.put("customers/order-sender-info", r -> {
            JsonObject o = needOrder(st, r.bneed("oId"));
            owner(r, o, r.bs("cid"));
            for (JsonObject it : J.objs(o, "items")) if (!editable(st, o, it)) throw Router.bad("The sender can no longer be changed");
            JsonObject in = J.obj(r.bo("senderInfo"), "customer"), bill = J.obj(r.bo("senderInfo"), "billDetail");
            if (in == null || J.s(in, "name", "").trim().isEmpty()) throw Router.bad("Please enter the sender's name");
            o.addProperty("name", J.s(in, "name").trim());
            if (J.has(in, "phoneNumber")) o.addProperty("phone", J.s(in, "phoneNumber"));
            JsonObject inv = J.obj(o, "invoice") == null ? new JsonObject() : J.obj(o, "invoice");
            inv.addProperty("address", J.s(in, "address"));
            if (bill != null) {
                inv.addProperty("companyName", J.s(bill, "company"));
                inv.addProperty("taxNumber", J.s(J.obj(bill, "tax"), "number"));
                inv.addProperty("taxOffice", J.s(J.obj(bill, "tax"), "office"));
                inv.addProperty("senderPostalCode", J.s(bill, "senderPostalCode"));
            }
            o.add("invoice", inv);
            return J.o("successMessage", "The sender has been updated");
        });
        api.get("customers/refund-order", r -> {
            JsonObject o = orderOfItem(st, r.need("p1"));
            owner(r, o, r.q("p2"));
            JsonObject it = itemOf(o, r.q("p1"));
            if (!canRefund(st, o, it)) throw Router.bad("A refund can be asked for within 14 days of delivery");
            return J.o("orderItemRefundViewModel", J.o("picturePath", st.img(J.s(it, "code")), "orderId", J.i(o, "orderId", 0), "name", J.s(it, "name"),
                    "deliveryTime", State.apiDate(State.parseDay(J.s(it, "date"))), "refundContract", "<p>Refunds are paid back the way you paid.</p>",
                    "refundAndChangeReasonList", st.data("refundReasons")));
        });
        api.post("customers/refund-order", r -> {
            JsonObject o = orderOfItem(st, r.bneed("orderItemEncoded"));
            owner(r, o, r.bs("customerIdEncoded"));
            JsonObject it = itemOf(o, r.bs("orderItemEncoded"));
            if (!canRefund(st, o, it)) throw Router.bad("A refund can be asked for within 14 days of delivery");
            if (J.find(st.data("refundReasons"), "value", r.bi("mainReasonType", -1)) == null) throw Router.bad("Please choose a reason");
            it.add("refund", J.o("main", r.bi("mainReasonType", 0), "sub", r.bi("subReasonType", 0), "text", r.bs("changeReasonDescription"), "wallet", r.bi("walletRefundType", 0) == 1));
            return J.o("defaultRefundCargoCompany", "Example Cargo", "deliveryDate", st.today().plusDays(3).format(State.DAY),
                    "message", "Your refund request for " + J.s(it, "name") + " has been received", "partialNumber", "R" + J.i(it, "orderProductId", 0));
        });
        api.get("order-comment", r -> {
            JsonObject o = orderOfItem(st, r.need("oid"));
            owner(r, o, r.q("cid"));
            JsonObject it = itemOf(o, r.q("oid")), cm = J.obj(it, "comment");
            if (status(st, o, it) != 4) throw Router.bad("You can rate an order after it is delivered");
            JsonObject cur = st.currency(r);
            double unit = st.toLocal(r, J.d(it, "unit", 0));
            JsonObject p = st.product(J.i(it, "productId", 0));
            return J.o("analyticModel", J.o("amountOfDaysAfterPurchase", (int) (st.today().toEpochDay() - State.parseDay(J.s(it, "date")).toEpochDay()), "branchId", 1,
                    "categoryName", p == null ? null : J.s(st.category(J.i(p, "categoryId", 0)), "name")), "isComment", cm != null, "orderNumber", J.s(o, "orderId"),
                    "date", J.s(it, "date"), "product", J.o("id", J.i(it, "productId", 0), "code", J.s(it, "code"), "name", J.s(it, "name"), "image", st.img(J.s(it, "code")),
                            "price", J.o("current", unit, "old", null, "tax", "0", "total", unit, "currency", J.s(cur, "symbol"), "currencyCode", J.s(cur, "code"),
                                    "showDecimalPart", true, "showDotDecimalPart", true)),
                    "comment", cm != null ? cm : J.o("name", J.s(o, "name"), "comment", null, "rate", 0), "ratingLowScoreRate", 2, "ratingMidScoreRate", 3, "customerVerify", null);
        });
        api.post("make-comment", r -> {
            JsonObject o = orderOfItem(st, r.bneed("oid"));
            owner(r, o, r.bs("cid"));
            JsonObject it = itemOf(o, r.bs("oid")), in = r.bo("comment");
            if (status(st, o, it) != 4) throw Router.bad("You can rate an order after it is delivered");
            if (J.has(it, "comment")) throw Router.bad("You have already rated this order");
            // The app sends its five marks as 0 to 4 (1 to 5 stars).
            int rate = J.i(in, "rate", -1);
            if (rate < 0 || rate > 4) throw Router.bad("Please give 1 to 5 stars");
            String name = J.s(in, "name", J.s(o, "name"));
            it.add("comment", J.o("name", name, "comment", J.s(in, "message"), "rate", rate));
            JsonObject p = st.product(J.i(it, "productId", 0));
            JsonObject city = st.city(J.i(J.obj(J.obj(it, "receiver"), "address"), "cityId", 0));
            if (p != null) J.arr(p, "reviews").add(J.o("name", name, "comment", J.s(in, "message"), "rating", rate + 1, "date", st.today().format(State.DAY),
                    "location", city == null ? null : J.s(city, "value"), "verified", true));
            return J.o("successMessage", "Thank you for your review");
        });
        api.post("create-comment-issue", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.bneed("orderProductCodeEncrypted")), r.bs("orderProductCodeEncrypted"));
            if (!r.bb("isCreateIssue", false)) return J.o("success", true, "issueId", null);
            int id = st.next();
            it.addProperty("issue", "ISS" + id);
            return J.o("success", true, "issueId", id);
        });
        api.get("customers/customer-complaints", r -> {
            JsonObject o = orderOfItem(st, r.need("oid"));
            JsonObject it = itemOf(o, r.q("oid"));
            JsonArray countries = new JsonArray();
            for (JsonObject c : J.objs(st.data("countries"))) countries.add(J.o("id", J.i(c, "id", 0), "value", J.s(c, "phoneCode"), "phoneMax", J.i(c, "phoneMaxLength", 10), "phoneMaxLength", J.i(c, "phoneMaxLength", 10)));
            return J.o("data", J.o("orderProductId", J.i(it, "orderProductId", 0), "productName", J.s(it, "name"), "productImageUrl", st.img(J.s(it, "code")),
                    "updateCustomerComplaints", J.o("fullName", J.s(o, "name"), "phoneNumber", J.s(o, "phone"), "customImageUploadDetail", J.o("maxSize", 5_000_000, "maxCount", 3,
                            "url", st.base + "uploads/complaint", "imageFolder", "complaints", "bucket", 1, "maxImageCount", 3)), "countryCodeList", countries));
        });
        Router.H upload = r -> {
            if (r.file == null || r.file.length == 0) throw Router.bad("Please attach a picture");
            if (r.file.length > 5_000_000) throw Router.bad("The picture is larger than 5 MB");
            String name = "u" + st.next();
            st.uploads.put(name, r.file);
            return J.o("Path", st.base + "images/" + name + ".png", "BasePictureName", name, "IsSuccess", true, "url", st.base + "images/" + name + ".png");
        };
        api.post("uploads/complaint", upload);
        api.post("uploads/customize", upload);
        api.post("customers/insert-customer-complaints", r -> {
            int id = r.bi("orderProductId", -1);
            for (JsonObject o : st.orders) for (JsonObject it : J.objs(o, "items")) if (J.i(it, "orderProductId", 0) == id) {
                if (status(st, o, it) != 4) return J.o("success", false, "message", "You can report a problem after delivery");
                r.bneed("message");
                it.add("complaint", r.body.deepCopy());
                return J.o("success", true, "message", "We received your report and will call you within a day");
            }
            throw Router.notFound("Order item " + id);
        });
        api.get("image-confirmation/image-confirmation", r -> {
            JsonObject o = orderOfItem(st, r.need("p1"));
            owner(r, o, r.q("p2"));
            JsonObject it = itemOf(o, r.q("p1"));
            JsonObject ic = J.obj(it, "imageConfirmation");
            int s = status(st, o, it);
            if (s < 1 || s > 3) return null;
            JsonObject a = J.obj(J.obj(it, "receiver"), "address");
            int page = ic == null ? 1 : J.b(ic, "approved", false) ? 2 : 3;
            return J.o("date", J.s(it, "date"), "imageRejectionReasons", st.keyValues("imageRejectionReasons"), "imageUrl", st.img(J.s(it, "code") + "-prepared"),
                    "orderItemImageId", J.s(it, "orderProductToken"), "orderProductId", J.i(it, "orderProductId", 0), "pageType", page,
                    "price", st.toLocal(r, J.d(it, "unit", 0)) + " " + J.s(st.currency(r), "symbol"), "productCode", J.s(it, "code"), "receiverName", J.s(a, "contactName"),
                    "seconds", page == 1 ? 3600 : 0, "senderName", J.s(o, "name"), "showTikIcon", page == 2, "text", page == 1 ? "Do you like how your order looks?" : page == 2 ? "Approved" : "We will prepare it again",
                    "timeText", "60 min", "isCargo", J.b(it, "cargo", false));
        });
        api.post("image-confirmation/image-confirmation", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.bneed("encryptedId")), r.bs("encryptedId"));
            if (J.has(it, "imageConfirmation")) return J.o("isSuccess", false, "message", "You have already answered");
            boolean ok = r.bb("isApprove", false);
            if (!ok && J.find(st.data("imageRejectionReasons"), "key", r.bi("rejectionReasonId", -1)) == null) throw Router.bad("Please choose a reason");
            it.add("imageConfirmation", J.o("approved", ok, "reason", r.bi("rejectionReasonId", 0), "message", r.bs("message")));
            return J.o("isSuccess", true, "message", ok ? "Thank you. Your order is on its way soon." : "Thank you. Our florist will prepare it again.");
        });
        api.post("customers/franchise-customer-order", r -> {
            JsonObject c = r.cust();
            String qr = r.bneed("QRCode");
            JsonObject o = orderByToken(st, qr);
            if (o == null) return J.o("isSuccess", false, "message", "This card does not belong to an order");
            if (J.has(o, "customerGuid") && !J.s(c, "guid").equals(J.s(o, "customerGuid"))) return J.o("isSuccess", false, "message", "This order belongs to someone else");
            o.addProperty("customerGuid", J.s(c, "guid"));
            return J.o("isSuccess", true, "message", "Order " + J.i(o, "orderId", 0) + " has been added to your orders");
        });
        api.post("ar/send-message", r -> {
            // ArMessagePresenter sends the text parts OrderProductToken, DataType, Phone and phoneCountryId.
            JsonObject o = orderOfItem(st, r.bneed("OrderProductToken"));
            JsonObject it = itemOf(o, r.bs("OrderProductToken"));
            if (r.file == null || r.file.length == 0) throw Router.bad("Please record a video");
            String name = "ar" + st.next();
            st.uploads.put(name, r.file);
            JsonObject ar = J.o("url", st.base + "images/" + name, "type", r.bs("DataType") == null ? 1 : Integer.parseInt(r.bs("DataType")), "phone", r.bs("Phone"), "phoneCountryId", r.bs("phoneCountryId") == null ? 1 : Integer.parseInt(r.bs("phoneCountryId")));
            it.add("ar", ar);
            return ar;
        });
        api.put("ar/update-message", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.bneed("orderProductToken")), r.bs("orderProductToken"));
            JsonObject ar = J.obj(it, "ar");
            if (ar == null) throw Router.notFound("Video message");
            ar.addProperty("phone", r.bneed("phone"));
            ar.addProperty("phoneCountryId", r.bi("phoneCountryId", 1));
            return J.o("success", true, "message", "The receiver's phone has been updated");
        });
        api.delete("ar/delete-message", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.need("orderProductToken")), r.q("orderProductToken"));
            if (it.remove("ar") == null) throw Router.notFound("Video message");
            return J.o("success", true, "message", "The video message has been deleted");
        });
        api.post("ar/send-qr", r -> {
            JsonObject ar = arOf(st, r.bneed("qrStr"));
            return J.o("url", null, "authanticateType", 1, "message", "Enter the last 4 digits of your phone number", "errorMessage", null);
        });
        api.post("ar/send-phone-authanticate", r -> {
            JsonObject ar = arOf(st, r.bneed("qrStr"));
            String phone = r.bneed("phone").replaceAll("\\D", ""), want = J.s(ar, "phone", "").replaceAll("\\D", "");
            if (want.isEmpty() || !want.endsWith(phone) || phone.length() < 4) return J.o("url", null, "authanticateType", 1, "message", null, "errorMessage", "The phone number does not match");
            ar.addProperty("pin", st.digits(4));
            System.out.println("[shop-stub] video message PIN for " + want + ": " + J.s(ar, "pin"));
            return J.o("url", null, "authanticateType", 2, "message", "We sent a PIN to your phone", "errorMessage", null);
        });
        api.post("ar/send-smspin-authanticate", r -> {
            JsonObject ar = arOf(st, r.bneed("qrStr"));
            if (!J.has(ar, "pin") || !J.s(ar, "pin").equals(r.bs("smsPin"))) return J.o("url", null, "authanticateType", 2, "message", null, "errorMessage", "The PIN is wrong");
            return J.o("url", J.s(ar, "url"), "authanticateType", 0, "message", null, "errorMessage", null);
        });
        api.get("customers/order-clap-info", r -> {
            JsonObject it = ownedItem(st, r, r.need("orderProductToken"), r.q("customerToken"));
            JsonObject o = orderOfItem(st, r.q("orderProductToken"));
            if (J.obj(it, "clap") == null) throw Router.notFound("Video order");
            return J.o("isUpdateable", editable(st, o, it), "celebrityName", "A. Singer", "clapToken", J.s(it, "orderProductToken"), "detail", J.obj(it, "clap"));
        });
        api.put("customers/order-clap-info", r -> {
            JsonObject o = orderOfItem(st, r.bneed("clapToken"));
            JsonObject it = itemOf(o, r.bs("clapToken"));
            if (J.obj(it, "clap") == null) throw Router.notFound("Video order");
            if (!editable(st, o, it)) throw Router.bad("The video details can no longer be changed");
            JsonObject d = r.bo("details");
            if (J.s(d, "receiverName", "").isEmpty()) throw Router.bad("Please enter the receiver's name");
            for (String k : d.keySet()) J.obj(it, "clap").add(k, d.get(k));
            return CommonHandlers.msg("The video details have been saved");
        });
        api.get("clap/view", r -> {
            JsonObject it = itemOf(orderOfItem(st, r.need("id")), r.q("id"));
            JsonObject clap = J.obj(it, "clap");
            if (clap == null) throw Router.notFound("Video");
            return J.o("celebrityImageUrl", st.img("celebrity"), "celebrityJob", "Singer", "celebrityName", "A. Singer", "celebrityProfileUrl", "clapproducts/gifts",
                    "reasonText", J.s(clap, "sendingReasonText"), "receiverName", J.s(clap, "receiverName"), "shareLink", st.base.replace("/v2/", "/") + "clapview?id=" + J.s(it, "orderProductToken"),
                    "videoUrl", J.has(clap, "videoPath") ? st.img(J.s(clap, "videoPath")) : null);
        });
        api.get("celebrity/ch/get-receiver-names", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : J.objs(st.data("celebrityVideos"))) if (J.i(v, "senderId", 0) == r.qi("senderId", -1) && J.find(a, "id", J.i(v, "receiverId", 0)) == null)
                a.add(J.o("id", J.i(v, "receiverId", 0), "name", J.s(v, "receiverName"), "selected", false));
            return J.o("nameList", a);
        });
        api.get("celebrity/ch/get-video-types", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : J.objs(st.data("celebrityVideos")))
                if (J.i(v, "senderId", 0) == r.qi("senderId", -1) && J.i(v, "receiverId", 0) == r.qi("receiverId", -1) && J.find(a, "id", J.i(v, "videoType", 0)) == null)
                    a.add(J.o("id", J.i(v, "videoType", 0), "name", J.s(v, "videoTypeValue"), "selected", false));
            return J.o("videoTypeList", a);
        });
        api.get("celebrity/ch/get-video-by-ids", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : J.objs(st.data("celebrityVideos")))
                if (J.i(v, "senderId", 0) == r.qi("senderId", -1) && J.i(v, "receiverId", 0) == r.qi("receiverId", -1) && J.i(v, "videoType", 0) == r.qi("videoType", -1))
                    a.add(video(st, v));
            return J.o("celebrityVideoList", a);
        });
        api.get("celebrity/ch/get-video-by-names", r -> {
            // o: the clap order item's token when the app comes from an order (its sender and receiver are preselected), else "sender-receiver" names; none by the link.
            String o = r.q("o");
            JsonObject clap = null;
            for (JsonObject ord : st.orders) for (JsonObject it : J.objs(ord, "items")) if (o != null && o.equals(J.s(it, "orderProductToken"))) clap = J.obj(it, "clap");
            String[] names = clap != null ? new String[]{J.s(clap, "senderName"), J.s(clap, "receiverName")} : o == null ? new String[]{""} : o.split("-");
            JsonArray list = new JsonArray(), all = new JsonArray(), senders = new JsonArray(), receivers = new JsonArray(), types = new JsonArray();
            for (JsonObject v : J.objs(st.data("celebrityVideos"))) {
                all.add(video(st, v));
                if (J.find(senders, "id", J.i(v, "senderId", 0)) == null) senders.add(J.o("id", J.i(v, "senderId", 0), "name", J.s(v, "senderName"), "selected", J.s(v, "senderName").equalsIgnoreCase(names[0])));
                if (J.find(receivers, "id", J.i(v, "receiverId", 0)) == null) receivers.add(J.o("id", J.i(v, "receiverId", 0), "name", J.s(v, "receiverName"), "selected", names.length > 1 && J.s(v, "receiverName").equalsIgnoreCase(names[1])));
                if (J.find(types, "id", J.i(v, "videoType", 0)) == null) types.add(J.o("id", J.i(v, "videoType", 0), "name", J.s(v, "videoTypeValue"), "selected", false));
                if (J.s(v, "senderName").equalsIgnoreCase(names[0]) && (names.length < 2 || J.s(v, "receiverName").equalsIgnoreCase(names[1]))) list.add(video(st, v));
            }
            return J.o("receiverPhoneNumber", null, "celebrityVideoList", list, "defaultCelebrityVideoList", all, "senderNameList", senders, "receiverNameList", receivers, "videoTypeList", types);
        });
        api.post("celebrity/insert-interaction", r -> {
            JsonObject v = J.find(st.data("celebrityVideos"), "id", r.bi("celebrityVideoId", -1));
            if (v == null) throw Router.notFound("Video " + r.bi("celebrityVideoId", -1));
            String phone = r.bneed("receiverPhoneNumber").replaceAll("\\D", "");
            if (phone.length() < 7) throw Router.bad("Please enter the receiver's phone number");
            String code = st.token().substring(0, 10);
            J.arr(st.d, "celebrityShares").add(J.o("code", code, "videoId", J.i(v, "id", 0), "phone", phone, "orderToken", r.bs("orderToken")));
            JsonObject res = shared(st, v, phone, code);
            return J.o("isSuccess", true, "message", null, "successTitle", "Sent", "successText", "Your video greeting is on its way", "shareLink", J.s(res, "shareLink"),
                    "celebrityVideoSuccessResponseModel", res);
        });
        api.get("celebrity/ch/show-celebrity-video", r -> {
            JsonObject s = J.find(st.data("celebrityShares"), "code", r.need("v"));
            if (s == null) throw Router.notFound("Video greeting " + r.q("v"));
            return shared(st, J.find(st.data("celebrityVideos"), "id", J.i(s, "videoId", 0)), J.s(s, "phone"), J.s(s, "code"));
        });
        // Seller chat about an order item (AskToSellerActivity). Messages are kept on the item; type 1 = the customer,
        // 2 = the seller, 3 = a notice of the shop. The order detail opens it with the order's token: its first item.
        api.get("customers/get-chat-info", r -> chat(st, chatItem(st, r, r.need("orderItemToken"), r.q("customerToken")), false));
        api.post("customers/insert-message", r -> {
            JsonObject it = chatItem(st, r, r.bneed("orderItemToken"), null);
            String text = r.bneed("message");
            if (text.length() > 1000) throw Router.bad("The message can have at most 1000 characters");
            JsonObject ch = chatOf(it);
            JsonArray ms = J.arr(ch, "messages");
            ms.add(J.o("id", ms.size() + 1, "type", 1, "message", text, "isRead", false, "createdOn", State.now()));
            if (ms.size() == 1)
                ms.add(J.o("id", 2, "type", 2, "message", "Thank you, the shop will answer within a day.", "isRead", false, "createdOn", State.now()));
            return chat(st, it, true);
        });
        api.post("customers/insert-rating", r -> {
            int rating = r.bi("rating", 0);
            if (rating < 1 || rating > 5) throw Router.bad("Please choose 1 to 5 stars");
            String chatId = r.bneed("chatId");
            for (JsonObject o : st.orders) for (JsonObject it : J.objs(o, "items")) {
                JsonObject ch = J.obj(it, "chat");
                if (ch == null || !chatId.equals(J.s(ch, "chatId"))) continue;
                owner(r, o, null);
                if (J.has(ch, "rating")) throw Router.bad("You have already rated this conversation");
                ch.addProperty("rating", rating);
                ch.addProperty("ratingComment", r.bs("comment"));
                return J.o("successMessage", "Thank you for rating the conversation");
            }
            throw Router.notFound("Conversation " + chatId);
        });
        api.post("{countryCode}", r -> {
            if (J.find(st.data("countries"), "code", r.p("countryCode")) == null) throw Router.notFound("Country " + r.p("countryCode"));
            String name = "u" + st.next();
            try {
                st.uploads.put(name, java.util.Base64.getMimeDecoder().decode(r.bneed("file")));
            } catch (IllegalArgumentException e) {
                throw Router.bad("The design could not be read");
            }
            JsonObject img = J.o("Image", st.base + "images/" + name + ".png", "Url", st.base + "images/" + name + ".png");
            return J.o("PreviewImages", J.a(img), "PrintImages", J.a(img));
        });
    }

    static JsonObject chatItem(State st, Router.Req r, String token, String customerToken) {
        JsonObject o = orderByToken(st, token);
        if (o == null) return ownedItem(st, r, token, customerToken);
        owner(r, o, customerToken);
        return J.objs(o, "items").get(0);
    }

    static JsonObject chatOf(JsonObject it) {
        JsonObject ch = J.obj(it, "chat");
        if (ch == null) {
            ch = J.o("chatId", "C" + J.s(it, "orderProductToken"), "messages", J.a());
            it.add("chat", ch);
        }
        return ch;
    }

    /** ChatInfoViewModel, or InsertMessageResponse (chatId, messages, hasRating) when short. */
    static JsonObject chat(State st, JsonObject it, boolean shortForm) {
        JsonObject ch = chatOf(it);
        JsonArray ms = J.arr(ch, "messages").deepCopy();
        boolean rated = J.has(ch, "rating");
        if (shortForm) return J.o("chatId", J.s(ch, "chatId"), "messages", ms, "hasRating", rated);
        return J.o("messages", ms, "agentId", 1, "clientId", Math.abs(J.s(it, "orderProductToken").hashCode() % 100000), "chatId", J.s(ch, "chatId"),
                "canMessagingWithBranch", true, "hasRating", rated);
    }

    static JsonObject arOf(State st, String qr) {
        JsonObject it = itemOf(orderOfItem(st, qr), qr);
        JsonObject ar = J.obj(it, "ar");
        if (ar == null) throw Router.notFound("Video message");
        return ar;
    }

    static JsonObject video(State st, JsonObject v) {
        return J.o("id", J.i(v, "id", 0), "senderName", J.s(v, "senderName"), "receiverName", J.s(v, "receiverName"), "celebrityName", J.s(v, "celebrityName"),
                "celebrityImage", st.img("celebrity"), "videoTypeValue", J.s(v, "videoTypeValue"), "path", st.img(J.s(v, "path")), "selected", false);
    }

    static JsonObject shared(State st, JsonObject v, String phone, String code) {
        String link = st.base.replace("/v2/", "/") + "clapdisplay?v=" + code;
        return J.o("celebrityVideo", video(st, v), "receiverPhoneNumber", phone, "successMessageTemplate", J.s(v, "senderName") + " sent you a video greeting",
                "shareLink", link, "shareText", J.s(v, "senderName") + " sent you a video greeting:");
    }
}
