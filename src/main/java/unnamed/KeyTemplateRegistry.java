/*
 * Holds the type URLs of several key managers and registers those managers, along with
 * MacConfiguration and AeadWrapperRegistry, when the class is first initialized. Static fields are
 * set in source order, so every URL field and the deprecated keyset config aliases exist before
 * the static block runs init, which only forwards to registerAll.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the key managers and exposes their key type URLs.
 */
public final class KeyTemplateRegistry {
    /**
     * Each URL field creates a throwaway manager instance only to read its type URL.
     */
    public static final String aesGcmTemplateName = new AesCtrHmacAeadKeyManager().getTypeUrl();

    public static final String aesEaxTemplateName = new AesEaxKeyManager().getTypeUrl();

    public static final String aesCtrHmacTemplateName = new AesCtrHmacKeyManager().getTypeUrl();

    public static final String aesGcmSivTemplateName = new LanguageAndCountryComponent().getTypeUrl();

    public static final String eciesTemplateName = new EciesKeyManager().getTypeUrl();

    public static final String chaCha20TemplateName = new ChaCha20Poly1305KeyManager().getTypeUrl();

    public static final String xChaCha20TemplateName = new XChaCha20KeyManager().getTypeUrl();

    public static final String macTemplateName = new XChaCha20Poly1305KeyManager().getTypeUrl();

    /**
     * Registers all key managers.
     */
    public static void registerAll() throws GeneralSecurityException {
        MacConfiguration.register();
        AesCtrHmacAeadKeyManager.register(true);
        LanguageAndCountryComponent.register(true);
        AesEaxKeyManager.register(true);
        AesCtrHmacKeyManager.register(true);
        XChaCha20KeyManager.register(true);
        EciesKeyManager.register(true);
        ChaCha20Poly1305KeyManager.register(true);
        XChaCha20Poly1305KeyManager.register(true);
        AeadWrapperRegistry.register();
    }

    /**
     * The two aliases below refer to this same instance.
     */
    @Deprecated
    public static final KeysetConfig defaultKeysetConfig = KeysetConfig.getDefaultInstance();

    /**
     * Alias for defaultKeysetConfig.
     */
    @Deprecated
    public static final KeysetConfig defaultKeysetConfigAlias = defaultKeysetConfig;

    /**
     * Alias for defaultKeysetConfig.
     */
    @Deprecated
    public static final KeysetConfig defaultKeysetConfigCopy = defaultKeysetConfigAlias;

    static {
        try {
            init();
        } catch (GeneralSecurityException e) {
            // A registration failure aborts class initialization, so later uses of this class fail
            // with NoClassDefFoundError rather than running with nothing registered.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * @deprecated Use registerAll() instead.
     */
    @Deprecated
    public static void init() throws GeneralSecurityException {
        registerAll();
    }
}
