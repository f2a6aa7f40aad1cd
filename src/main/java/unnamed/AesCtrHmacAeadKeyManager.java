/*
 * Manages keys for a primitive composed by encrypt-then-authenticate from an AES-CTR key and an
 * HMAC key, delegating each half to AesCtrKeyManager and HmacKeyManager. The primitive factory
 * pairs the CTR cipher and the MAC with the HMAC tag size; validateKey checks this manager's
 * version and then each sub-key in turn. The key factory creates both sub-keys from their own
 * formats and stamps the outer key with version 0. register adds a fresh instance to
 * KeyManagerRegistry, passing newKeyAllowed through.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends AbstractKeyManager<AesCtrHmacAeadKeyProto> {
  public AesCtrHmacAeadKeyManager() {
    super(AesCtrHmacAeadKeyProto.class, new AbstractKeyManager.PrimitiveFactory<HomeComponent, AesCtrHmacAeadKeyProto>(HomeComponent.class) {
          @Override
          public HomeComponent getPrimitive(AesCtrHmacAeadKeyProto key) throws GeneralSecurityException {
            // The tag size is read from the HMAC key's parameters, so the composed primitive uses
            // whatever tag length that key was configured with.
            return new EncryptThenAuthenticate(new AesCtrKeyManager().getPrimitive(key.getAesCtrKey(), IndCpaCipher.class),
                new HmacKeyManager().getPrimitive(key.getHmacKey(), Mac.class),
                key.getHmacKey().getParams().getTagSize());
          }
        });
  }

  @Override
  public void validateKey(AesCtrHmacAeadKeyProto key) throws GeneralSecurityException {
    // The outer version is checked first, then each sub-key by its own manager; the first failing
    // check throws GeneralSecurityException and stops the rest.
    Validators.validateVersion(key.getVersion(), getVersion());
    new AesCtrKeyManager().validateKey(key.getAesCtrKey());
    new HmacKeyManager().validateKey(key.getHmacKey());
  }

  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    KeyManagerRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
  }

  public int getVersion() {
    return 0;
  }

  @Override
  public AesCtrHmacAeadKeyProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    // Malformed bytes surface as InvalidProtocolBufferException, not GeneralSecurityException, so
    // callers must handle both.
    return AesCtrHmacAeadKeyProto.parseFrom(byteString, ExtensionRegistryLite.b());
  }

  @Override
  public AbstractKeyManager.KeyFactory<AesCtrHmacAeadKeyFormatProto, AesCtrHmacAeadKeyProto> keyFactory() {
    return new AbstractKeyManager.KeyFactory<AesCtrHmacAeadKeyFormatProto, AesCtrHmacAeadKeyProto>(AesCtrHmacAeadKeyFormatProto.class) {
          @Override
          public AesCtrHmacAeadKeyProto createKey(AesCtrHmacAeadKeyFormatProto format) throws GeneralSecurityException {
            // Each sub-key gets its own version from its own manager; only the outer key is
            // stamped with this manager's version below.
            AesCtrKeyProto aesCtrKey = new AesCtrKeyManager().keyFactory().createKey(format.getAesCtrKeyFormat());
            HmacKeyProto hmacKey = new HmacKeyManager().keyFactory().createKey(format.getHmacKeyFormat());

            return AesCtrHmacAeadKeyProto.newBuilder()
                .setAesCtrKey(aesCtrKey)
                .setHmacKey(hmacKey)
                .setVersion(AesCtrHmacAeadKeyManager.this.getVersion())
                .build();
          }
          @Override
          public AesCtrHmacAeadKeyFormatProto parseKeyFormat(ByteString byteString)
              throws InvalidProtocolBufferException {
            return AesCtrHmacAeadKeyFormatProto.parseFrom(byteString, ExtensionRegistryLite.b());
          }
          @Override
          public void validateKeyFormat(AesCtrHmacAeadKeyFormatProto format)
              throws GeneralSecurityException {
            new AesCtrKeyManager().keyFactory().validateKeyFormat(format.getAesCtrKeyFormat());
            new HmacKeyManager().keyFactory().validateKeyFormat(format.getHmacKeyFormat());
            // On top of the two sub-format checks, the AES-CTR key size is also passed through
            // Validators.validateKeySize, so a format can fail here even after the sub-format
            // checks pass.
            Validators.validateKeySize(format.getAesCtrKeyFormat().getKeySize());
          }
        };
   }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }
}
