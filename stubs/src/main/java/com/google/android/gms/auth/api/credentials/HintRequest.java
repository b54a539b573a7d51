package com.google.android.gms.auth.api.credentials;

/**
 * Stand-in for a request for sign-in hints (the ids the user might sign in with).
 * Not the real SDK.
 */
public class HintRequest {

    private final CredentialPickerConfig hintPickerConfig;
    private final boolean emailAddressIdentifierSupported;

    HintRequest(Builder builder) {
        this.hintPickerConfig = builder.hintPickerConfig;
        this.emailAddressIdentifierSupported = builder.emailAddressIdentifierSupported;
    }

    public static class Builder {
        private CredentialPickerConfig hintPickerConfig;
        private boolean emailAddressIdentifierSupported;

        public Builder setHintPickerConfig(CredentialPickerConfig hintPickerConfig) {
            this.hintPickerConfig = hintPickerConfig;
            return this;
        }

        public Builder setEmailAddressIdentifierSupported(boolean emailAddressIdentifierSupported) {
            this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
            return this;
        }

        /**
         * No check is made here; the real build() throws IllegalStateException when no identifier
         * type, such as email, was asked for.
         */
        public HintRequest build() {
            return new HintRequest(this);
        }
    }
}
