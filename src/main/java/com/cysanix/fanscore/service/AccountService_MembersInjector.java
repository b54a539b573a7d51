/*
 * Fills AccountService's client field from a Provider of GoogleApiClient; create builds the
 * injector and injectMembers asks the provider for a value on every call.
 */
package com.cysanix.fanscore.service;

import dagger.MembersInjector;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

public final class AccountService_MembersInjector
        implements MembersInjector<AccountService> {

    private final Provider<GoogleApiClient> clientProvider;

    public AccountService_MembersInjector(
            Provider<GoogleApiClient> clientProvider) {

        assert (clientProvider != null);
        this.clientProvider = clientProvider;
    }

    @Override
    public void injectMembers(AccountService instance) {

        // A null instance is rejected with NullPointerException before the provider is touched;
        // client is the only field set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = clientProvider.get();
    }

    public static MembersInjector<AccountService> create(
            Provider<GoogleApiClient> clientProvider) {

        return new AccountService_MembersInjector(clientProvider);
    }
}
