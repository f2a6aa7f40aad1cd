/*
 * Value holder for three optional strings (link, text, image), exposed only through getters, with
 * equals, hashCode and toString over all three fields.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsApp {
    /**
     * The class has no constructor or setters, so a fresh instance holds null in all three fields.
     */
    private String image;
    private String link;
    private String text;

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsApp)) {
            return false;
        }
        WhatsApp whatsApp = (WhatsApp) obj;
        if (!Intrinsics.areEqual((java.lang.Object) this.link, (java.lang.Object) whatsApp.link)) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) this.text, (java.lang.Object) whatsApp.text)) {
            return false;
        }
        return Intrinsics.areEqual((java.lang.Object) this.image, (java.lang.Object) whatsApp.image);
    }

    @Override
    public int hashCode() {
        String link = this.link;
        int i = 0;
        // Hashes in the order link, text, image, with each null counting as 0. An instance with
        // all three fields null therefore hashes to 0 and equals any other all-null instance.
        int hashCode = (link == null ? 0 : link.hashCode()) * 31;
        String text = this.text;
        int hashCode2 = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        String image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "WhatsApp(link=" + this.link + ", text=" + this.text + ", image=" + this.image + ')';
    }
}
