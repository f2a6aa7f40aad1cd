/*
 * Manages AES-CTR keys: it parses keys and key formats from protobuf bytes, checks them, generates
 * new keys from random bytes and turns a key into an IndCpaCipher backed by AesCtrCipher. Format
 * checks and key checks share the IV-size rule in checkIvSize. createKey stamps each key with
 * getVersion(), the same value validateKey later checks against.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public class AesCtrKeyManager extends KeyManagerBase<AesCtrKey> {
    public AesCtrKeyManager() {
        // The creator only hands the key bytes and the params' IV size to AesCtrCipher and checks
        // nothing itself; the size rules live in validateKey.
        super(AesCtrKey.class, new KeyManagerBase.PrimitiveCreator<IndCpaCipher, AesCtrKey>(IndCpaCipher.class) {
            @Override
            public IndCpaCipher createPrimitive(AesCtrKey key) throws GeneralSecurityException {
                return new AesCtrCipher(key.getKeyValue().J(), key.getParams().getIvSize());
            }
        });
    }

    /**
     * Lets the anonymous format factory reach checkIvSize on its enclosing manager.
     */
    public static void validateIvSize(AesCtrKeyManager manager, AesCtrParams params) throws GeneralSecurityException {
        manager.checkIvSize(params);
    }

    public final void checkIvSize(AesCtrParams params) throws GeneralSecurityException {
        // IV sizes 12 to 16 inclusive pass; 11 or 17 throw.
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public KeyManagerBase.KeyFormatFactory<AesCtrKeyFormat, AesCtrKey> getKeyFormatFactory() {
        return new KeyManagerBase.KeyFormatFactory<AesCtrKeyFormat, AesCtrKey>(AesCtrKeyFormat.class) {
            @Override
            public AesCtrKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return AesCtrKeyFormat.parseFrom(byteString, ExtensionRegistryLite.b());
            }

            @Override
            public void validateKeyFormat(AesCtrKeyFormat format) throws GeneralSecurityException {
                // A format is checked only for key size and IV size; the version is added later by
                // createKey.
                KeyValidation.validateAesKeySize(format.getKeySize());
                AesCtrKeyManager.validateIvSize(AesCtrKeyManager.this, format.getParams());
            }

            @Override
            public AesCtrKey createKey(AesCtrKeyFormat format) throws GeneralSecurityException {
                // The key value is format.getKeySize() fresh random bytes, e.g. 16 bytes for a
                // size of 16. The params are copied unchanged, so the IV size checked on the
                // format carries over to the key.
                return AesCtrKey.newBuilder().setParams(format.getParams())
                        .setKeyValue(ByteString.n(RandomBytes.generate(format.getKeySize())))
                        .setVersion(AesCtrKeyManager.this.getVersion()).build();
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public AesCtrKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return AesCtrKey.parseFrom(byteString, ExtensionRegistryLite.b());
    }

    @Override
    public void validateKey(AesCtrKey key) throws GeneralSecurityException {
        // Checks the stored key: its version against 0, the byte length of its key value as the
        // AES size, then its IV size.
        KeyValidation.validateVersion(key.getVersion(), getVersion());
        KeyValidation.validateAesKeySize(key.getKeyValue().size());
        checkIvSize(key.getParams());
    }
}
