package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Header that adds optional key and certificate parameters to JoseHeader. Each parameter is
 * written to JSON only when it is set.
 */
public abstract class JoseHeaderWithKeys extends JoseHeader {

    /**
     * JwkSet URI.
     */
    public final URI jwkSetUrl;

    /**
     * JsonWebKey
     */
    public final JsonWebKey jsonWebKey;

    /**
     * X509 certificate chain URI
     */
    public final URI x509Url;

    /**
     * X509 SHA-1 certificate thumbprint.
     */
    public final ByteString x509Thumbprint;

    /**
     * X509 SHA-256 certificate thumbprint.
     */
    public final ByteString x509ThumbprintSha256;

    /**
     * X509 certificate chain.
     */
    public final List<Base64String> x509Chain;

    /**
     * Key ID.
     */
    public final String keyId;

    /**
     * Main constructor.
     *
     * @param algorithm  JWT algorithm.
     * @param joseType   Jose object type.
     * @param jwkSetUrl  JwkSet URI.
     * @param x509Url    X509 certificate chain URI.
     * @param x509Chain  X509 certificate chain, stored as an unmodifiable copy.
     * @param keyId      Key ID.
     * @param parameters Additional parameters.
     */
    public JoseHeaderWithKeys(Algorithm algorithm, JoseType joseType, String contentType,
            Set<String> critical,
            URI jwkSetUrl, JsonWebKey jsonWebKey, URI x509Url,
            ByteString x509Thumbprint, ByteString x509ThumbprintSha256, List<Base64String> x509Chain,
            String keyId, Map<String, Object> parameters,
            ByteString digest) {
        super(algorithm, joseType, contentType, critical, parameters, digest);

        this.jwkSetUrl = jwkSetUrl;
        this.jsonWebKey = jsonWebKey;
        this.x509Url = x509Url;
        this.x509Thumbprint = x509Thumbprint;
        this.x509ThumbprintSha256 = x509ThumbprintSha256;
        // The copy means later changes to the caller's list do not reach this header. A null chain
        // stays null and is treated as absent.
        if (x509Chain != null) {
            this.x509Chain = Collections.unmodifiableList(new ArrayList<>(x509Chain));
        } else {
            this.x509Chain = null;
        }

        this.keyId = keyId;
    }

    @Override
    public HeaderParameters toJson() {
        // Superclass parameters are written first; the key parameters below are added to the same
        // object.
        HeaderParameters jsonObject = super.toJson();

        // Absent fields are omitted rather than written as null.
        if (this.jwkSetUrl != null) {
            jsonObject.put("jku", this.jwkSetUrl.toString());
        }

        if (this.jsonWebKey != null) {
            jsonObject.put("jwk", this.jsonWebKey.toJsonObject());
        }

        if (this.x509Url != null) {
            jsonObject.put("x5u", this.x509Url.toString());
        }

        if (this.x509Thumbprint != null) {
            jsonObject.put("x5t", this.x509Thumbprint.toString());
        }

        if (this.x509ThumbprintSha256 != null) {
            jsonObject
                    .put("x5t#S256", this.x509ThumbprintSha256.toString());
        }

        // An empty chain is treated like a missing one, so no "x5c" entry is written.
        if (this.x509Chain != null && this.x509Chain.isEmpty() == false) {
            jsonObject.put("x5c", this.x509Chain);
        }

        if (this.keyId != null) {
            jsonObject.put("kid", this.keyId);
        }

        return jsonObject;
    }

}
