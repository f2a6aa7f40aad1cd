/*
 * Value object recording which contact channels are on: live chat and contact form as nullable
 * Booleans, so each can also be unknown, and IVR as a plain boolean. The no-argument constructor
 * goes through the mask constructor, which replaces each argument whose bit is set with its
 * default before calling the main constructor.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactStatus {

    private final Boolean liveChat;
    private final Boolean contactForm;
    private final boolean isIvrActive;

    public ContactStatus(Boolean liveChat, Boolean contactForm, boolean isIvrActive) {
        this.liveChat = liveChat;
        this.contactForm = contactForm;
        this.isIvrActive = isIvrActive;
    }

    // Bits of mask select which arguments fall back to their defaults
    public ContactStatus(Boolean liveChat, Boolean contactForm, boolean isIvrActive, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets liveChat to null, bit 2 resets contactForm to null and bit 4 resets
        // isIvrActive to false.
        this((mask & 1) != 0 ? null : liveChat, (mask & 2) != 0 ? null : contactForm, (mask & 4) != 0 ? false : isIvrActive);
    }

    public ContactStatus() {
        // Mask 7 sets all three bits, so the passed values are ignored and the result is null,
        // null, false.
        this(null, null, false, 7, null);
    }

    public final boolean getIsIvrActive() {
        return isIvrActive;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactStatus)) {
            return false;
        }
        ContactStatus contactStatus = (ContactStatus) o;
        // The comparison is null-safe, so a null channel only equals another null.
        if (!Intrinsics.areEqual(this.liveChat, contactStatus.liveChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactForm, contactStatus.contactForm)) {
            return false;
        }
        if (this.isIvrActive != contactStatus.isIvrActive) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null Boolean adds 0. With liveChat TRUE (hash 1231), contactForm null and IVR on, the
        // result is (1231*31 + 0)*31 + 1 = 1182992.
        int hashCode = (((this.liveChat == null ? 0 : this.liveChat.hashCode()) * 31) + (this.contactForm == null ? 0 : this.contactForm.hashCode())) * 31;
        return hashCode + (this.isIvrActive ? 1 : 0);
    }

    public String toString() {
        return "ContactStatus(liveChat=" + this.liveChat + ", contactForm=" + this.contactForm + ", isIvrActive=" + this.isIvrActive + ")";
    }
}
