// Stand-in for the shop's server, for local runs and tests: settings, localisation, contents, locations and other lookups.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class CommonHandlers {
    private CommonHandlers() {
    }

    static JsonObject msg(String text) {
        return J.o("successMessage", text, "message", text, "success", "true", "title", "", "buttonText", "OK");
    }

    /** Compares dotted versions: negative when a is older than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject countryView(JsonObject c, boolean selected) {
        return J.o("id", J.i(c, "id", 0), "code", J.s(c, "code"), "text", J.s(c, "text"), "value", J.s(c, "phoneCode"), "flag", "",
                "phoneCode", J.s(c, "phoneCode"), "phoneCodeSequence", J.i(c, "id", 0), "phoneMax", J.i(c, "phoneMaxLength", 10),
                "phoneMaxLength", J.i(c, "phoneMaxLength", 10), "selected", selected, "showPhoneCodeInfoText", false);
    }

    static JsonObject languageView(JsonObject l, boolean selected) {
        return J.o("code", J.s(l, "code"), "text", J.s(l, "text"), "showText", J.s(l, "text"), "uniqueSeoCode", J.s(l, "uniqueSeoCode"),
                "cultureName", J.s(l, "cultureName"), "cultureNameApp", J.s(l, "cultureName"), "selected", selected);
    }

    static JsonObject currencyView(JsonObject c, boolean selected) {
        return J.o("code", J.s(c, "code"), "symbol", J.s(c, "symbol"), "text", J.s(c, "text"), "selected", selected);
    }

    static JsonObject header(State st, Router.Req r) {
        return J.o("country", countryView(st.country(r), true),
                "language", languageView(J.find(st.data("languages"), "code", st.lang(r)), true),
                "currency", currencyView(st.currency(r), true));
    }

    static void register(Router api, State st) {
        api.get("common/ch/version", r -> {
            JsonObject v = J.obj(st.d, "version");
            String mine = r.need("version");
            boolean force = compareVersions(mine, J.s(v, "minimum")) < 0;
            boolean optional = compareVersions(mine, J.s(v, "current")) < 0;
            if (!force && !optional) return J.o("force", false, "message", null, "title", null, "storeUrl", J.s(v, "storeUrl"), "whatsNew", null);
            return J.o("force", force, "message", J.s(v, "message"), "title", J.s(v, "title"), "storeUrl", J.s(v, "storeUrl"), "whatsNew", J.s(v, "whatsNew"));
        });
        api.get("common/ch/general-settings", r -> {
            JsonObject g = J.obj(st.d, "settings").deepCopy();
            JsonObject s = J.obj(g, "settings");
            s.addProperty("customizeProductUploadUrl", st.base + "uploads/customize");
            s.addProperty("ivrAssistantDomainUrl", st.base + "ivr");
            s.addProperty("zopimApplicationId", "");
            s.addProperty("timeStamp", System.currentTimeMillis());
            // CSApi's GeneralSettingsModel (Kotlin, non-null) also reads these.
            s.addProperty("ivrAssistantUrl", st.base + "ivr");
            s.add("domainSuggestions", J.arr(J.obj(g, "validations"), "emailDomainSuggestions").deepCopy());
            if (!J.has(s, "facebookOrganicUserAnalyticsEnabled")) s.addProperty("facebookOrganicUserAnalyticsEnabled", false);
            if (!J.has(s, "isCheckedRegistrationContract")) s.addProperty("isCheckedRegistrationContract", false);
            if (!J.has(s, "disableSavedCardButtonInSavedCardMenu")) s.addProperty("disableSavedCardButtonInSavedCardMenu", false);
            JsonObject ci = J.obj(g, "companyInformation");
            if (ci != null && !J.has(ci, "marketPhone")) ci.addProperty("marketPhone", J.s(ci, "defaultPhone", ""));
            JsonObject va = J.obj(g, "validations");
            if (va != null && !J.has(va, "surnameRegex")) va.addProperty("surnameRegex", "^[\\p{L} '.-]{2,}$");
            g.add("imageModel", J.obj(g, "image"));
            return g;
        });
        // The live chat page the app's WebView opens (settings' ivrAssistantDomainUrl): the shop's greeting, a link to its
        // first product on the shop's web site and its phone, which the app turns into an app link and a dialer.
        api.get("ivr", r -> {
            JsonObject ci = J.obj(J.obj(st.d, "settings"), "companyInformation"), p = J.objs(st.data("products")).get(0);
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Live chat</title></head><body><p>Hello, how can " + J.s(ci, "name")
                    + " help you?</p><p>Today's favourite: <a id=\"shop\" href=\"https://shop.invalid/" + J.s(p, "link") + "\">" + J.s(p, "name")
                    + "</a></p><p>Call us: <a id=\"phone\" href=\"tel:" + J.s(ci, "defaultPhone").replace(" ", "") + "\">" + J.s(ci, "defaultPhone")
                    + "</a></p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        api.get("common/ch/conversion-settings", r -> J.o("conversion", J.obj(st.d, "conversion")));
        api.get("common/ch/resources", r -> J.obj(st.d, "resources"));
        api.get("common/ch/servertime", r -> J.o("serverTime", State.now()));
        api.get("common/ch/seo-to-deeplink", r -> {
            String slug = r.need("slug").replaceAll("^https?://[^/]+", "").replaceAll("^/+|/+$", "");
            JsonObject seo = J.find(st.data("seoLinks"), "slug", slug);
            String deep = seo != null ? J.s(seo, "deeplink") : null;
            if (deep == null && st.productBy(slug) != null) deep = "shopapp://appUrl/productdetail/" + J.s(st.productBy(slug), "link");
            if (deep == null && st.categoryByLink(slug) != null) deep = "shopapp://appUrl/productlist/" + J.s(st.categoryByLink(slug), "link");
            // Both apps' location models (CSApi LocationModel, Api Location) hold four strings; a link
            // whose path names a city (e.g. "istanbul/roses") carries that city, else there is none.
            JsonObject loc = null;
            for (String seg : slug.split("/")) {
                for (JsonObject c : J.objs(st.data("cities"))) {
                    if (!seg.isEmpty() && seg.equals(slugOf(J.s(c, "value")))) {
                        JsonObject dist = null;
                        for (JsonObject d : J.objs(st.data("districts")))
                            if (J.i(d, "cityId", -1) == J.i(c, "key", 0) && slug.contains(slugOf(J.s(d, "value")))) dist = d;
                        String regions = r.h("regionlist") != null ? r.h("regionlist") : J.s(c, "regions", "");
                        loc = J.o("cityName", J.s(c, "value"), "districtName", dist == null ? "" : J.s(dist, "value"),
                                "regionList", regions, "address", r.h("address") != null ? r.h("address") : "");
                    }
                }
                if (loc != null) break;
            }
            return J.o("deeplinkUrl", deep, "shouldOpenBrowser", deep == null, "webLink", deep == null ? st.base + "p/" + slug : null,
                    "location", loc, "headerViewModel", header(st, r));
        });
        api.get("common/countries", r -> {
            JsonArray a = new JsonArray();
            String mine = J.s(st.country(r), "id");
            for (JsonObject c : J.objs(st.data("countries"))) a.add(countryView(c, J.s(c, "id").equals(mine)));
            return J.o("countries", a);
        });
        api.get("common/globalizations", r -> {
            String cid = r.q("countryId");
            // The app sends 0 while no country has been chosen yet.
            JsonObject country = cid == null || cid.equals("0") ? st.country(r) : J.find(st.data("countries"), "id", cid);
            if (country == null) throw Router.notFound("Country " + cid);
            String lang = r.q("languageCode");
            JsonObject byCulture = r.q("cultureCode") == null ? null : J.find(st.data("languages"), "cultureName", r.q("cultureCode"));
            if (lang == null && byCulture != null) lang = J.s(byCulture, "code");
            java.util.List<String> langs = J.strs(J.arr(country, "languages"));
            if (lang == null || !langs.contains(lang.toLowerCase(Locale.ROOT))) lang = langs.get(0);
            String cur = r.q("currencyCode");
            if (cur == null || J.find(st.data("currencies"), "code", cur.toUpperCase(Locale.ROOT)) == null) cur = J.s(country, "currency");
            JsonArray cs = new JsonArray(), ls = new JsonArray(), us = new JsonArray();
            for (JsonObject c : J.objs(st.data("countries"))) cs.add(countryView(c, c == country));
            for (String l : langs) ls.add(languageView(J.find(st.data("languages"), "code", l), l.equalsIgnoreCase(lang)));
            for (JsonObject u : J.objs(st.data("currencies"))) us.add(currencyView(u, J.s(u, "code").equalsIgnoreCase(cur)));
            return J.o("countries", cs, "languages", ls, "currencies", us);
        });
        api.put("customers/localization-settings", r -> {
            JsonObject country = J.find(st.data("countries"), "id", r.bi("countryId", -1));
            if (country == null) throw Router.bad("Please choose a country");
            String lang = r.bs("languageCode");
            if (lang != null && !J.strs(J.arr(country, "languages")).contains(lang.toLowerCase(Locale.ROOT)))
                throw Router.bad("This language is not offered in " + J.s(country, "text"));
            String cur = r.bs("currencyCode");
            if (cur != null && J.find(st.data("currencies"), "code", cur.toUpperCase(Locale.ROOT)) == null) throw Router.bad("Unknown currency " + cur);
            JsonObject c = r.custOrNull();
            if (c != null) c.add("localization", r.body.deepCopy());
            return msg("Your settings have been saved");
        });
        api.post("customers/customer-tracking", r -> {
            JsonObject c = r.custOrNull();
            if (c != null) J.arr(c, "devices").add(r.body.deepCopy());
            return msg("Saved");
        });
        api.get("contents/ch/customer-contract", r -> J.o("contracts", J.obj(st.d, "contracts")));
        api.get("contents/ch/support", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : J.objs(st.data("support")))
                a.add(J.o("id", J.i(s, "id", 0), "title", J.s(s, "title"), "imagePath", st.img("support-" + J.s(s, "id")), "mobileIcon", "",
                        "isFeatured", J.b(s, "isFeatured", false), "faqs", J.arr(s, "faqs")));
            return J.o("subjects", a);
        });
        api.get("partners/ch/faq", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : J.objs(st.data("partnerFaq"))) {
                JsonObject x = f.deepCopy();
                x.addProperty("isMenu", false);
                x.addProperty("menuSubTitle", "");
                a.add(x);
            }
            return J.o("frequentlyAskedQuestions", a);
        });
        api.get("contents/campaigns", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : J.objs(st.data("promotions"))) {
                JsonObject x = p.deepCopy();
                x.addProperty("image", st.img(J.s(p, "image")));
                x.addProperty("link", "productlist/" + J.s(p, "link"));
                a.add(x);
            }
            return J.o("promotions", a);
        });
        api.get("contents/ch/story", r -> {
            int type = r.qi("pageType", 1);
            JsonArray a = new JsonArray();
            for (JsonObject s : J.objs(st.data("stories"))) {
                if (J.i(s, "pageType", 1) != type) continue;
                JsonObject x = s.deepCopy();
                x.addProperty("storyPath", st.img(J.s(s, "storyPath")));
                x.addProperty("thumbnail", st.img(J.s(s, "storyPath")));
                x.addProperty("extraText", "");
                if (J.obj(s, "button") != null) J.obj(x, "button").addProperty("url", "productlist/" + J.s(J.obj(s, "button"), "url"));
                a.add(x);
            }
            return J.o("stories", a);
        });
        api.get("contents/ch/template", r -> {
            JsonObject t = J.find(st.data("templates"), "templateType", r.need("templateType"));
            if (t == null) throw Router.notFound("Template " + r.q("templateType"));
            return J.o("title", J.s(t, "title"), "description", J.s(t, "description"));
        });
        api.get("contents/ch/seo-content", r -> {
            JsonObject c = st.categoryByLink(r.q("link"));
            if (c == null) return J.o("title", null, "description", null, "link", r.q("link"), "buttonText", null, "buttonLink", null);
            int n = 0;
            for (JsonObject p : st.products()) if (st.categoryTree(J.i(c, "id", 0)).contains(J.i(p, "categoryId", 0))) n++;
            return J.o("title", J.s(c, "name"), "description", n + " products in " + J.s(c, "name"), "link", "",
                    "buttonText", "See all", "buttonLink", "productlist/" + J.s(c, "link"));
        });
        api.get("contents/ch/refund-info", r -> J.o("title", "Refunds", "description", "You can ask for a refund within 14 days of delivery from the order detail."));
        Router.H contact = r -> {
            String name = r.bneed("name"), email = r.bneed("email"), text = r.bneed("message");
            if (!email.contains("@")) throw Router.bad("Please enter a valid e-mail address");
            JsonObject c = r.custOrNull();
            J.arr(st.d, "contactMessages").add(J.o("name", name, "email", email, "message", text, "subjectId", r.bi("subjectId", 0), "date", State.now()));
            return J.o("successMessage", "Thank you, " + name + ". We will reply to " + email + ".", "isNewCustomerRegistered", false,
                    "customerIdentifier", c == null ? null : J.s(c, "guid"));
        };
        api.post("common/contact", contact);
        api.get("location/states", r -> {
            JsonArray a = new JsonArray();
            String country = J.s(st.country(r), "id");
            for (JsonObject s : J.objs(st.data("states"))) if (country.equals(J.s(s, "countryId"))) a.add(st.keyValue(s));
            return J.o("states", a);
        });
        api.get("location/ch/cities", r -> {
            String country = r.q("countryId") != null ? r.q("countryId") : J.s(st.country(r), "id");
            JsonArray a = new JsonArray();
            for (JsonObject c : J.objs(st.data("cities"))) if (country.equals(J.s(c, "countryId"))) a.add(st.keyValue(c));
            return J.o("cities", a);
        });
        // Declared in Api but called by no screen: districts of a city, a district's delivery regions,
        // contact-form subjects and card installments.
        api.get("location/ch/districts/{cityId}", r -> {
            JsonObject city = st.city(Integer.parseInt(r.p("cityId")));
            if (city == null) throw Router.notFound("City " + r.p("cityId"));
            JsonArray a = new JsonArray();
            for (JsonObject d : J.objs(st.data("districts"))) if (J.i(d, "cityId", -1) == J.i(city, "key", 0)) a.add(st.keyValue(d));
            return J.o("districts", a);
        });
        api.get("location/ch/regions/{districtId}", r -> {
            JsonObject dist = J.find(st.data("districts"), "key", r.p("districtId"));
            if (dist == null) throw Router.notFound("District " + r.p("districtId"));
            JsonObject city = st.city(J.i(dist, "cityId", 0));
            JsonArray a = new JsonArray();
            if (city != null) for (String id : J.s(city, "regions", "").split(","))
                if (!id.trim().isEmpty()) a.add(J.o("key", Integer.parseInt(id.trim()), "value", J.s(dist, "value") + " " + id.trim()));
            return J.o("regions", a);
        });
        api.get("common/ch/case-type", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : J.objs(st.data("support"))) a.add(J.o("key", J.i(s, "id", 0), "value", J.s(s, "title")));
            return J.o("subjects", a);
        });
        api.get("installment/calculate", r -> {
            String bin = r.need("bin").replaceAll("\\D", "");
            if (bin.length() < 6) throw Router.bad("Please enter the first 6 digits of the card");
            double local = Double.parseDouble(r.need("totalPrice"));
            if (local <= 0) throw Router.bad("The parameter totalPrice must be above 0");
            double base = local / J.d(st.currency(r), "rate", 1);
            // One payment at the basket total; 3 and 6 instalments add 4% and 8% (cards starting with 4 or 5 only).
            int[] counts = bin.startsWith("4") || bin.startsWith("5") ? new int[]{1, 3, 6} : new int[]{1};
            JsonArray a = new JsonArray();
            for (int n : counts) {
                double total = base * (1 + (n == 1 ? 0 : n == 3 ? 0.04 : 0.08));
                a.add(J.o("key", n, "value", n == 1 ? "Single payment" : n + " instalments", "price", st.price(r, total, null),
                        "perInstallment", st.price(r, total / n, null), "selected", n == 1));
            }
            return J.o("installments", a, "productGroupIds", ints(r.qa("productGroupIds")), "totalPrice", J.round2(local), "hideCvv", false, "hideCardPermission", false);
        });
        api.get("location/ch/cities-by-state-id", r -> {
            String state = r.need("stateId");
            if (J.find(st.data("states"), "key", state) == null) throw Router.notFound("State " + state);
            JsonArray a = new JsonArray();
            for (JsonObject c : J.objs(st.data("cities"))) if (state.equals(J.s(c, "stateId"))) a.add(st.keyValue(c));
            return J.o("cities", a);
        });
        api.get("location/ch/address-suggest", r -> {
            String text = r.need("suggest").toLowerCase(Locale.ROOT);
            JsonArray a = new JsonArray();
            for (JsonObject dist : J.objs(st.data("districts"))) {
                JsonObject city = st.city(J.i(dist, "cityId", 0));
                String line = J.s(dist, "value") + ", " + J.s(city, "value");
                if (line.toLowerCase(Locale.ROOT).contains(text) || text.contains(J.s(dist, "value").toLowerCase(Locale.ROOT)))
                    a.add(J.o("primary", J.s(dist, "value"), "secondary", J.s(city, "value")));
            }
            for (JsonObject city : J.objs(st.data("cities")))
                if (J.s(city, "value").toLowerCase(Locale.ROOT).contains(text)) a.add(J.o("primary", J.s(city, "value"), "secondary", ""));
            return J.o("addressList", a);
        });
        api.post("location/address/verify", r -> {
            JsonObject city = findCity(st, r.bneed("address") + " " + J.s(r.body, "secondAddress", ""));
            if (city == null) throw Router.bad("We could not find this address. Please add the district and city.");
            JsonObject country = J.find(st.data("countries"), "id", J.s(city, "countryId"));
            return J.o("regionIdListStr", J.s(city, "regions"), "message", null, "country", countryView(country, true),
                    "stateId", J.i(city, "stateId", 0), "cityId", J.i(city, "key", 0), "postalCode", postal(r.bs("address")));
        });
        api.post("location/address/search-address-verify", r -> {
            String address = r.bneed("address");
            JsonObject city = findCity(st, address + " " + J.s(r.body, "secondAddress", ""));
            return J.o("address", address, "cityId", city == null ? null : J.i(city, "key", 0), "stateId", city == null ? null : J.i(city, "stateId", 0),
                    "postalCode", postal(address), "extIntNo", null, "isValid", city != null);
        });
        api.get("notifications/notifications", r -> J.o("notifications", st.inbox(r.need("playerId"))));
        api.delete("notifications/notifications", r -> {
            String player = r.need("playerId");
            String id = r.need("templateIdentifier");
            JsonArray inbox = st.inbox(player), keep = new JsonArray();
            for (JsonObject n : J.objs(inbox)) if (!id.equals(J.s(n, "templateIdentifier"))) keep.add(n);
            if (keep.size() == inbox.size()) throw Router.notFound("Notification " + id);
            st.inboxes.put(player, keep);
            return J.o("successMessage", "The notification was deleted");
        });
        api.get("partners/offers", r -> {
            r.cust();
            return J.o("createOfferLinkDescriptionText", "Share a link and earn from every order placed through it.", "offers", st.data("offers"));
        });
        api.post("partners/create-adjust-link", r -> {
            JsonObject c = r.cust();
            JsonObject offer = J.find(st.data("offers"), "id", r.bi("offerId", -1));
            if (offer == null) throw Router.notFound("Offer " + r.bi("offerId", -1));
            String url = r.bs("url") == null || r.bs("url").isEmpty() ? J.s(offer, "offerUrl") : r.bs("url");
            if (!url.startsWith("http")) return J.o("url", null, "isSuccess", false, "errorMessage", "Please enter a full web address");
            return J.o("url", url + (url.contains("?") ? "&" : "?") + "ref=" + J.s(c, "guid"), "isSuccess", true, "errorMessage", null);
        });
        api.get("checkout/ch/sending-reason", r -> J.o("sendingReasons", st.keyValues("sendingReasons"), "sendingPlaces", st.keyValues("sendingPlaces")));
        api.get("clap/ch/sending-reason", r -> J.o("subjects", st.keyValues("sendingReasons")));
        api.get("checkout/ch/delivery-option", r -> J.o("deliveryOptions", st.keyValues("deliveryOptions")));
        api.get("checkout/ch/banks", r -> J.o("banks", st.data("banks")));
        api.get("checkout/ch/institutions", r -> {
            String method = r.q("paymentMethod");
            JsonArray a = new JsonArray();
            for (JsonObject i : J.objs(st.data("institutions"))) if (method == null || method.equalsIgnoreCase(J.s(i, "paymentMethod"))) a.add(i);
            return J.o("institutionList", a);
        });
        Router.H paymentTypes = r -> {
            JsonArray a = new JsonArray();
            JsonObject c = r.custOrNull();
            for (JsonObject p : J.objs(st.data("paymentTypes"))) {
                if ("Wallet".equals(J.s(p, "baseSystemName")) && (c == null || J.obj(c, "wallet") == null)) continue;
                JsonObject x = p.deepCopy();
                x.addProperty("subPaymentId", 0);
                x.addProperty("url", "");
                a.add(x);
            }
            return J.o("paymentTypes", a);
        };
        api.get("checkout/ch/payment-types", paymentTypes);
        api.get("checkout/use-of-invoice-list", r -> J.o("useOfInvoiceList", st.keyValues("useOfInvoice")));
        api.get("card-message/ch", r -> J.o("cardMessages", st.data("cardMessages")));
        api.get("customers/ch/reminder-types", r -> J.o("reminderTypes", st.keyValues("reminderTypes")));
        api.get("collections/ch/settings", r -> {
            JsonObject s = J.obj(st.d, "collectionSettings").deepCopy();
            String[] keys = {"noFavoriteProducts", "noProductsInCollection", "noCollectionsFollowed", "noCollectionsCreated", "noCollectionsCreatedInProductDetail",
                    "noProductFoundBySearch", "noCollectionFoundBySearch", "noFavoriteProductsListItem", "noProductInSharedCollection",
                    "noFavoriteProductsNotInCollection", "noProductsInCollectionButHaveFavoriteProduct"};
            for (String k : keys)
                s.add(k, J.o("image", st.img(k), "message", "Nothing here yet", "buttonText", "Discover products", "buttonLink", "flowers", "collectionInfoUrl", null));
            s.addProperty("fullCollectionMessage", "This collection is full");
            s.addProperty("collectionEmptyPreventShareMessage", "Add a product before sharing");
            s.addProperty("collectionInfoPageUrl", st.base + "collections/info");
            return s;
        });
        api.get("wallet/ch/product-detail-gift-banner", r -> {
            JsonObject w = J.obj(st.d, "wallet");
            String p = r.q("price");
            double price = p == null ? 0 : Double.parseDouble(p.replace(',', '.'));
            boolean show = price >= st.toLocal(r, J.d(w, "giftBannerMinPrice", 0)) && st.category(r.qi("productCategoryId", 0)) != null;
            return J.o("template", "Earn " + J.s(w, "giftRate") + " back in your wallet", "giftRateOrAmount", J.s(w, "giftRate"), "isShow", show);
        });
    }

    /** The URL form of a name: lower case, accents dropped, spaces to dashes ("İstanbul" -> "istanbul"). */
    static String slugOf(String name) {
        if (name == null) return "";
        String n = java.text.Normalizer.normalize(name.toLowerCase(Locale.ROOT), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return n.replace('ı', 'i').replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static JsonObject findCity(State st, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        for (JsonObject dist : J.objs(st.data("districts")))
            if (t.contains(J.s(dist, "value").toLowerCase(Locale.ROOT))) return st.city(J.i(dist, "cityId", 0));
        for (JsonObject c : J.objs(st.data("cities"))) if (t.contains(J.s(c, "value").toLowerCase(Locale.ROOT))) return c;
        return null;
    }

    private static JsonArray ints(java.util.List<String> l) {
        JsonArray a = new JsonArray();
        for (String x : l) a.add(Integer.parseInt(x));
        return a;
    }

    private static String postal(String address) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(\\d{5})\\b").matcher(address == null ? "" : address);
        return m.find() ? m.group(1) : null;
    }
}
