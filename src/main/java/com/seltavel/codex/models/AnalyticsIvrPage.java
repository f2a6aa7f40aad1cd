/*
 * Fixed set of page identifiers, each tied to a lowercase string that getValue returns.
 * getDefaultPages builds a new array on every call, listing all seven constants in declaration
 * order, so a caller that changes it affects no other caller.
 */
package com.seltavel.codex.models;

public enum AnalyticsIvrPage {
    Orders("siparislerim"),
    ContactUs("whatsapppage"),
    Support("yardim"),
    Account("hesabim"),
    ProductDetail("urundetay"),
    Content("musteripolitikalari"),
    GuestOrderTrack("siparistakip");

    private final String value;

    private AnalyticsIvrPage(String value) {
        this.value = value;
    }

    final public String getValue() {
        return this.value;
    }

    public static final AnalyticsIvrPage[] getDefaultPages() {
        return new AnalyticsIvrPage[]{
                Orders,
                ContactUs,
                Support,
                Account,
                ProductDetail,
                Content,
                GuestOrderTrack
        };
    }
}
