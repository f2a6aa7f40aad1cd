/*
 * Protobuf-lite message with a single int field, keySize (field number 1), built on Tink's shaded
 * protobuf runtime. The runtime calls dynamicMethod to get new instances, builders, the field
 * schema, the default instance and the shared parser. A static initializer creates and registers
 * DEFAULT_INSTANCE, whose keySize is 0, and each builder starts from it. Values are set through
 * the builder, which goes through applyKeySize, and are read back with getKeySize. parseFrom
 * decodes a ByteString against the default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeySizeProto extends GeneratedMessageLite<KeySizeProto, KeySizeProto.KeySizeProtoBuilder> implements ProtoMessageOrBuilder {
    private static final KeySizeProto DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile Parser<KeySizeProto> PARSER;
    private int keySize_;

    public static final class KeySizeProtoBuilder extends GeneratedMessageLite.Builder<KeySizeProto, KeySizeProtoBuilder> implements ProtoMessageOrBuilder {
        public KeySizeProtoBuilder() {
            super(KeySizeProto.getDefaultInstance());
        }

        /**
         * Calls r() and then passes value to applyKeySize together with the builder's b field. It
         * returns the builder so calls can be chained.
         */
        public KeySizeProtoBuilder setKeySize(int value) {
            r();
            KeySizeProto.applyKeySize(this.b, value);
            return this;
        }
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeProto();
            case NEW_BUILDER:
                return new KeySizeProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // The object array names keySize_, the backing field the runtime reads and writes
                // for field 1.
                Object[] objArr = {"keySize_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: because PARSER is volatile, the first caller builds the
                // parser under the class lock and later callers read it without locking.
                Parser<KeySizeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void applyKeySize(KeySizeProto keySizeProto, int i) {
        keySizeProto.setKeySizeValue(i);
    }

    /**
     * Casts the result of DEFAULT_INSTANCE.r() to this message's builder type.
     */
    public static KeySizeProtoBuilder newBuilder() {
        return (KeySizeProtoBuilder) DEFAULT_INSTANCE.r();
    }

    public static KeySizeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public final void setKeySizeValue(int i) {
        this.keySize_ = i;
    }

    static {
        // The default instance must exist before any builder or parser is made, because both read
        // DEFAULT_INSTANCE.
        KeySizeProto keySizeProto = new KeySizeProto();
        DEFAULT_INSTANCE = keySizeProto;
        GeneratedMessageLite.registerDefaultInstance(KeySizeProto.class, keySizeProto);
    }

    public static KeySizeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
