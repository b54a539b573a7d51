package com.google.android.gms.auth.api.credentials;

/**
 * Stand-in for the options of the credential picker's look. Not the real SDK.
 */
public class CredentialPickerConfig {

    /**
     * Neither flag can be read back here, whereas the real config has getters for both.
     */
    private final boolean showAddAccountButton;
    private final boolean showCancelButton;

    CredentialPickerConfig(Builder builder) {
        this.showAddAccountButton = builder.showAddAccountButton;
        this.showCancelButton = builder.showCancelButton;
    }

    public static class Builder {
        private boolean showAddAccountButton;
        private boolean showCancelButton;

        public Builder setShowAddAccountButton(boolean showAddAccountButton) {
            this.showAddAccountButton = showAddAccountButton;
            return this;
        }

        public Builder setShowCancelButton(boolean showCancelButton) {
            this.showCancelButton = showCancelButton;
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig(this);
        }
    }
}
