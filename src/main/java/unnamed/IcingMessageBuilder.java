package unnamed;

/**
 * Builder for {@code com.google.android.gms.internal.icing.h}.
 */
public final class IcingMessageBuilder extends
    LiteMessageBuilder<com.google.android.gms.internal.icing.h, IcingMessageBuilder>
    implements IcingMessageOrBuilder {
    // The marker parameter is unused.
    public IcingMessageBuilder(AccessMarker marker) {
        // Every new builder is seeded with whatever l() returns at construction.
        super(com.google.android.gms.internal.icing.h.l());
    }
}
