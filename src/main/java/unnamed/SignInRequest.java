package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sign in request.
 *
 * <p>The request includes the following information:
 *
 * <ul>
 *   <li>Supported sign in options, see {@link PasswordRequest} and {@link TokenRequest}.
 *   <li>An optional session ID and an account selection flag.
 * </ul>
 */
public final class SignInRequest extends ParcelableBase {
    /**
     * Android rebuilds instances from a Parcel through this creator, so it has to agree with the
     * field numbers 1 to 4 that writeToParcel writes.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    /*
     * The password request.
     */
    public final PasswordRequest passwordRequest;
    /*
     * The token request.
     */
    public final TokenRequest tokenRequest;
    /*
     * The session ID for the sign in.
     */
    public final String sessionId;
    /*
     * Whether account selection should be enabled for the credential request.
     */
    public final boolean isAutoSelectAllowed;

    /**
     * Returns a new instance of the {@link Builder} class.
     */
    @RecentlyNonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns a new instance of the {@link Builder} class from an existing {@link SignInRequest}
     */
    @RecentlyNonNull
    public static Builder toBuilder(@RecentlyNonNull SignInRequest signInRequest) {
        // The null check comes before any field of the source request is read.
        Checks.checkNotNull(signInRequest);
        Builder builder = newBuilder();
        // Both sub-requests are shared with the source, not copied; their fields are final, so
        // sharing them is harmless.
        builder.setTokenRequest(signInRequest.getTokenRequest());
        builder.setPasswordRequest(signInRequest.getPasswordRequest());
        builder.setAccountSelection(signInRequest.isAutoSelectAllowed);
        // A null session ID is skipped because setSessionId takes a non-null argument; the builder
        // already starts with null, so the copy still matches.
        if (signInRequest.sessionId != null) {
            builder.setSessionId(signInRequest.sessionId);
        }
        return builder;
    }

    /**
     * A builder for {@linkplain SignInRequest} objects.
     */
    public static final class Builder {

        public TokenRequest tokenRequest;
        public PasswordRequest passwordRequest;

        public boolean isAutoSelectAllowed;
        public String sessionId;

        /**
         * A constructor for a {@link Builder}; password support and ID token requests start
         * disabled.
         */
        public Builder() {
            // Both sub-requests start as real objects, never null, because the SignInRequest
            // constructor requires them. A plain newBuilder().build() therefore gives password
            // unsupported and no ID token.
            PasswordRequest.Builder passwordRequestBuilder = PasswordRequest.newBuilder();
            passwordRequestBuilder.setSupported(false);
            passwordRequest = passwordRequestBuilder.build();

            TokenRequest.Builder tokenRequestBuilder = TokenRequest.newBuilder();
            tokenRequestBuilder.setIdTokenRequested(false);
            tokenRequest = tokenRequestBuilder.build();
        }

        /**
         * Builds and returns an {@link SignInRequest} with the values supplied to this
         * {@link Builder}.
         */
        @RecentlyNonNull
        public SignInRequest build() {
            // The session ID may still be null here; only the two sub-requests are required.
            return new SignInRequest(passwordRequest, tokenRequest, sessionId, isAutoSelectAllowed);
        }

        /**
         * Sets whether account selection should be allowed for the credential request.
         */
        @RecentlyNonNull
        public Builder setAccountSelection(boolean isAutoSelectAllowed) {
            this.isAutoSelectAllowed = isAutoSelectAllowed;
            return this;
        }

        /**
         * Sets the {@link TokenRequest} as a part of the signing request.
         */
        @RecentlyNonNull
        public Builder setTokenRequest(@RecentlyNonNull TokenRequest tokenRequest) {
            // With this check and the one in setPasswordRequest, build() never passes a null
            // sub-request to the constructor.
            this.tokenRequest = Checks.checkNotNull(tokenRequest);
            return this;
        }

        /**
         * Sets the {@link PasswordRequest} as a part of the signing request.
         */
        @RecentlyNonNull
        public Builder setPasswordRequest(@RecentlyNonNull PasswordRequest passwordRequest) {
            this.passwordRequest = Checks.checkNotNull(passwordRequest);
            return this;
        }

        /**
         * Sets the session ID for the sign in.
         */
        @RecentlyNonNull
        public final Builder setSessionId(@RecentlyNonNull String sessionId) {
            // Unlike the other setters, this one stores the value without a check.
            this.sessionId = sessionId;
            return this;
        }
    }

    /**
     * Request object for Password.
     */
    public static final class PasswordRequest extends ParcelableBase {
        @RecentlyNonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * This creator must read field 1 as the supported flag written by writeToParcel.
         */
        @RecentlyNonNull
        public static final Parcelable.Creator<PasswordRequest> CREATOR = new PasswordRequestCreator();

        /**
         * A boolean indicating whether you support Password.
         */
        public final boolean supported;

        /**
         * A builder for a {@link PasswordRequest}.
         */
        public static final class Builder {

            public boolean supported;

            /**
             * Constructor for this {@link PasswordRequest.Builder}.
             */
            public Builder() {
                this.supported = false;
            }

            /**
             * Creates an instance of {@link PasswordRequest} based on the values set on this
             * {@link Builder}.
             */
            @RecentlyNonNull
            public PasswordRequest build() {
                return new PasswordRequest(this.supported);
            }

            /**
             * Sets whether you support Password.
             */
            @RecentlyNonNull
            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }
        }

        /**
         * Constructor for a {@link PasswordRequest}
         */
        public PasswordRequest(boolean supported) {
            this.supported = supported;
        }

        /**
         * Informs the caller if you support Password.
         */
        public boolean isSupported() {
            return supported;
        }

        /**
         * Equality depends only on the supported flag, so every unsupported request equals every
         * other one.
         */
        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PasswordRequest)) {
                return false;
            }

            final PasswordRequest otherPasswordRequest = (PasswordRequest) other;

            return this.supported == otherPasswordRequest.supported;
        }

        @Override
        public int hashCode() {
            // This hashes the same single field that equals compares, which keeps the two
            // consistent.
            return EqualityUtils.hash(this.supported);
        }

        @Override
        public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
            // The header written here wraps field 1; finishObjectHeader must get the same start
            // value back.
            int start = ParcelWriter.beginObjectHeader(dest);

            ParcelWriter.writeBoolean(dest, 1, isSupported());

            ParcelWriter.finishObjectHeader(dest, start);
        }
    }

    /**
     * Request object for ID tokens.
     */
    public static final class TokenRequest extends ParcelableBase {
        /**
         * A builder for a {@link TokenRequest}.
         */
        public static final class Builder {

            public boolean idTokenRequested;

            public String serverClientId;

            public String nonce;

            public boolean filterByAuthorizedAccounts;

            public String hostedDomain;

            public List<String> scopes;

            /**
             * A constructor for a {@link Builder}.
             */
            public Builder() {
                this.idTokenRequested = false;
                this.serverClientId = null;
                this.nonce = null;
                // This is the only default that starts as true; the others start as false or null.
                this.filterByAuthorizedAccounts = true;
                this.hostedDomain = null;
                this.scopes = null;
            }

            /**
             * Builds and returns a {@link TokenRequest}.
             */
            @RecentlyNonNull
            public TokenRequest build() {
                // If idTokenRequested is true, the constructor requires a server client ID, so
                // call setServerClientId before build().
                return new TokenRequest(this.idTokenRequested, this.serverClientId, this.nonce,
                        this.filterByAuthorizedAccounts, this.hostedDomain, this.scopes);
            }

            /**
             * Sets whether account selection is enabled. The default is true.
             */
            @RecentlyNonNull
            public Builder setAccountSelectionEnabled(boolean filterByAuthorizedAccounts) {
                // The parameter name differs from the field it ends up in: the value becomes
                // accountSelectionEnabled on the built request.
                this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
                return this;
            }

            /**
             * Sets the server client ID used for ID tokens.
             */
            @RecentlyNonNull
            public Builder setServerClientId(@RecentlyNonNull String serverClientId) {
                this.serverClientId = Checks.checkNotEmpty(serverClientId);
                return this;
            }

            /**
             * Sets value of either true to request ID tokens, or false to not request ID tokens.
             */
            @RecentlyNonNull
            public Builder setIdTokenRequested(boolean idTokenRequested) {
                this.idTokenRequested = idTokenRequested;
                return this;
            }
        }

        /**
         * Returns a new instance of the {@link TokenRequest.Builder} class.
         */
        @RecentlyNonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        @RecentlyNonNull
        public static final Parcelable.Creator<TokenRequest> CREATOR =
                new TokenRequestCreator();

        /**
         * A boolean indicating whether the caller requests ID tokens.
         */
        public final boolean idTokenRequested;

        /**
         * The server client ID; required when ID tokens are requested.
         */
        public final String serverClientId;

        /**
         * The nonce of the request.
         */
        public final String nonce;

        /**
         * Whether account selection is enabled.
         */
        public final boolean accountSelectionEnabled;

        /**
         * The sorted scopes, or null if none were given.
         */
        public final List<String> scopes;

        /**
         * The hosted domain.
         */
        public final String hostedDomain;

        /**
         * Constructor for a {@link TokenRequest}. A server client ID must be given when ID tokens
         * are requested; the scopes are copied and sorted, an empty list becomes null.
         */
        public TokenRequest(boolean idTokenRequested, String serverClientId, String nonce,
                     boolean showDialog, String hostedDomain, List<String> scopes) {
            this.idTokenRequested = idTokenRequested;
            // The server client ID is required only when ID tokens are requested; otherwise null
            // is kept as given.
            if (idTokenRequested) {
                Checks.requireNonNull(serverClientId,
                        "serverClientId must be provided if Google ID tokens are requested");
            }
            this.serverClientId = serverClientId;
            this.nonce = nonce;
            // The showDialog argument is what isAccountSelectionEnabled later returns.
            this.accountSelectionEnabled = showDialog;
            Parcelable.Creator<SignInRequest> creator = SignInRequest.CREATOR;
            // Copying the list means sorting never changes the caller's list, and later changes to
            // it do not leak in. An empty list becomes null, so empty and absent scopes compare
            // equal. For example, ["profile", "email"] is stored as ["email", "profile"], and []
            // is stored as null.
            this.scopes = (scopes == null || scopes.isEmpty()) ? null : new ArrayList<>(scopes);
            if (this.scopes != null) {
                // Sorting makes equals and hashCode ignore the order the scopes were given in.
                // Duplicates are kept.
                Collections.sort(this.scopes);
            }
            this.hostedDomain = hostedDomain;
        }

        /**
         * Returns whether account selection is enabled.
         */
        public boolean isAccountSelectionEnabled() {
            return accountSelectionEnabled;
        }

        /**
         * Returns the sorted scopes, or null if none were given.
         */
        @RecentlyNullable
        public List<String> getScopes() {
            return scopes;
        }

        /**
         * Returns the hosted domain.
         */
        @RecentlyNullable
        public String getHostedDomain() {
            return hostedDomain;
        }

        /**
         * Returns the nonce of the request.
         */
        @RecentlyNullable
        public String getNonce() {
            return nonce;
        }

        /**
         * Returns the server client ID.
         */
        @RecentlyNullable
        public String getServerClientId() {
            return serverClientId;
        }

        /**
         * Returns whether the caller is requesting ID tokens.
         */
        public boolean isIdTokenRequested() {
            return idTokenRequested;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TokenRequest)) {
                return false;
            }

            final TokenRequest otherTokenRequest = (TokenRequest) other;

            // Scopes are already sorted and null-normalised here, so this comparison treats them
            // as a set with multiplicity.
            return this.idTokenRequested == otherTokenRequest.idTokenRequested
                    && EqualityUtils.equal(this.serverClientId, otherTokenRequest.serverClientId)
                    && EqualityUtils.equal(this.nonce, otherTokenRequest.nonce)
                    && this.accountSelectionEnabled == otherTokenRequest.accountSelectionEnabled
                    && EqualityUtils.equal(this.hostedDomain, otherTokenRequest.hostedDomain)
                    && EqualityUtils.equal(this.scopes, otherTokenRequest.scopes);
        }

        @Override
        public int hashCode() {
            return EqualityUtils.hash(idTokenRequested, serverClientId, nonce,
                    accountSelectionEnabled, hostedDomain, scopes);
        }

        @Override
        public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
            int start = ParcelWriter.beginObjectHeader(dest);

            // Field numbers 1 to 6 must match what TokenRequest.CREATOR reads. Any of the strings
            // and the scope list may be null.
            ParcelWriter.writeBoolean(dest, 1, isIdTokenRequested());
            ParcelWriter.writeString(dest, 2, getServerClientId(), false);
            ParcelWriter.writeString(dest, 3, getNonce(), false);
            ParcelWriter.writeBoolean(dest, 4, isAccountSelectionEnabled());
            ParcelWriter.writeString(dest, 5, getHostedDomain(), false);
            ParcelWriter.writeStringList(dest, 6, getScopes(), false);

            ParcelWriter.finishObjectHeader(dest, start);
        }
    }

    /**
     * Constructor for a {@link SignInRequest}.
     */
    public SignInRequest(@RecentlyNonNull PasswordRequest passwordRequest,
                  @RecentlyNonNull TokenRequest tokenRequest,
                  String sessionId,
                  boolean isAutoSelectAllowed) {
        // Both sub-requests are required. The session ID may be null, and equals, hashCode and
        // writeToParcel all accept that.
        this.passwordRequest = Checks.checkNotNull(passwordRequest);
        this.tokenRequest = Checks.checkNotNull(tokenRequest);
        this.sessionId = sessionId;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
    }

    /**
     * Gets the token request.
     */
    @RecentlyNonNull
    public TokenRequest getTokenRequest() {
        return tokenRequest;
    }

    /**
     * Gets the sign in request for Password.
     */
    @RecentlyNonNull
    public PasswordRequest getPasswordRequest() {
        return passwordRequest;
    }

    /**
     * Returns whether account selection should be enabled for the credential request.
     */
    public boolean isAccountSelectionEnabled() {
        // This returns the isAutoSelectAllowed field, the same value written as field 4.
        return isAutoSelectAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignInRequest)) {
            return false;
        }

        final SignInRequest otherSignInRequest = (SignInRequest) other;

        return EqualityUtils.equal(this.passwordRequest, otherSignInRequest.passwordRequest) // password config
                && EqualityUtils.equal(this.tokenRequest, otherSignInRequest.tokenRequest) // token config
                && EqualityUtils.equal(this.sessionId, otherSignInRequest.sessionId)
                && this.isAutoSelectAllowed == otherSignInRequest.isAutoSelectAllowed;
    }

    @Override
    public int hashCode() {
        return EqualityUtils.hash(this.passwordRequest,
                this.tokenRequest,
                this.sessionId,
                this.isAutoSelectAllowed);
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);

        // Nested requests get their own object headers; the caller's flags are passed down to
        // them.
        ParcelWriter.writeParcelable(dest, 1, getPasswordRequest(), flags, false);
        ParcelWriter.writeParcelable(dest, 2, getTokenRequest(), flags, false);
        ParcelWriter.writeString(dest, 3, this.sessionId, false);
        ParcelWriter.writeBoolean(dest, 4, isAccountSelectionEnabled());

        ParcelWriter.finishObjectHeader(dest, start);
    }
}
