/*
 * Protobuf-lite message built on Tink's shaded runtime, holding an int version in field 1 and
 * bytes keyValue in field 3. The runtime drives it through dynamicMethod, which hands out new
 * instances, builders, the field layout, the shared default instance and a lazily created parser.
 * Builder setters call copyOnWrite and then the static access$ bridges, which change the builder's
 * own instance. parseFrom decodes bytes against DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyValueProto extends GeneratedMessageLite<KeyValueProto, KeyValueProto.Builder> implements ProtoMessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<KeyValueProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Shared empty message (version 0, empty bytes) that the static block registers with the
     * runtime; builders and the parser start from it.
     */
    private static final KeyValueProto DEFAULT_INSTANCE = new KeyValueProto();
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyValueProto, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(KeyValueProto.getDefaultInstance());
        }

        public Builder setKeyValue(ByteString byteString) {
            // copyOnWrite gives the builder its own copy before any change, so already built
            // messages and the default instance stay unchanged.
            copyOnWrite();
            KeyValueProto.access$setKeyValue(instance, byteString);
            return this;
        }

        public Builder setVersion(int i) {
            copyOnWrite();
            KeyValueProto.access$setVersion(instance, i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyValueProto.class, DEFAULT_INSTANCE);
    }

    public final void setKeyValue(ByteString keyValue) {
        // getClass() throws NullPointerException for a null argument, so keyValue_ never becomes
        // null.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    public static void access$setVersion(KeyValueProto keyValueProto, int i) {
        keyValueProto.setVersion(i);
    }

    public static void access$setKeyValue(KeyValueProto keyValueProto, ByteString byteString) {
        keyValueProto.setKeyValue(byteString);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields version_ and keyValue_ so the runtime can read and
                // write them while encoding and parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyValueProto> parser = PARSER;
                // PARSER is checked without the lock and then again under it, so only one parser
                // is created even when threads race here.
                if (parser == null) {
                    synchronized (KeyValueProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, so every instance reports itself as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the answer above is fixed.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setVersion(int version) {
        this.version_ = version;
    }

    /**
     * Starts a builder whose version is 0 and whose bytes are empty until they are set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes do not decode as this message.
     */
    public static KeyValueProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
