/*
 * Manages XChaCha20-Poly1305 keys, which are held as KeyValueProto messages carrying a key value
 * and a version. The primitive factory builds an XChaCha20Poly1305Primitive from the key value.
 * validateKey requires a matching version and a key value of exactly 32 bytes. The key factory
 * fills each new key with 32 random bytes at version 0 and accepts any parsed format, since its
 * format check is empty. register adds a fresh instance to KeyManagerRegistry, passing
 * newKeyAllowed through.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public class XChaCha20Poly1305KeyManager extends AbstractKeyManager<KeyValueProto> {
  public XChaCha20Poly1305KeyManager() {
    super(KeyValueProto.class, new AbstractKeyManager.PrimitiveFactory<HomeComponent, KeyValueProto>(HomeComponent.class) {
          @Override
          public HomeComponent getPrimitive(KeyValueProto key) throws GeneralSecurityException {
            return new XChaCha20Poly1305Primitive(key.getKeyValue().J());
          }
        });
  }

  @Override
  public void validateKey(KeyValueProto key) throws GeneralSecurityException {
    Validators.validateVersion(key.getVersion(), getVersion());
    // Only a length of exactly 32 passes, so a 31-byte or 33-byte value throws; this matches the
    // length createKey generates.
    if (key.getKeyValue().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    KeyManagerRegistry.registerKeyManager(new XChaCha20Poly1305KeyManager(), newKeyAllowed);
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  public int getVersion() {
    return 0;
  }

  @Override
  public KeyValueProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return KeyValueProto.parseFrom(byteString, ExtensionRegistryLite.b());
  }

  @Override
  public AbstractKeyManager.KeyFactory<KeyFormatProto, KeyValueProto> keyFactory() {
    return new AbstractKeyManager.KeyFactory<KeyFormatProto, KeyValueProto>(KeyFormatProto.class) {
          @Override
          public KeyValueProto createKey(KeyFormatProto format) throws GeneralSecurityException {
            // The format's contents are not read, so every created key has the same shape: this
            // manager's version and 32 fresh random bytes.
            return KeyValueProto.newBuilder()
                .setVersion(XChaCha20Poly1305KeyManager.this.getVersion())
                .setKeyValue(ByteString.copyFrom(Randoms.randomBytes(32)))
                .build();
          }
          @Override
          public KeyFormatProto parseKeyFormat(ByteString byteString)
              throws InvalidProtocolBufferException {
            return KeyFormatProto.parseFrom(byteString, ExtensionRegistryLite.b());
          }
          @Override
          public void validateKeyFormat(KeyFormatProto format) throws GeneralSecurityException {}
        };
   }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }
}
