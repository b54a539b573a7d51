/*
 * Dagger members injector for EditProfileActivity: it first injects the BaseActivity members
 * through the supertype injector, then sets the service field from its provider.
 */
package com.cysanix.fanscore.view.profile;

import dagger.MembersInjector;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector
        implements MembersInjector<EditProfileActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<FanScoreService> serviceProvider;

    public EditProfileActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<FanScoreService> serviceProvider) {
        // These asserts only take effect when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        // A null instance is rejected with an explicit NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        instance.service = serviceProvider.get();
    }

    /**
     * A static factory that wraps the constructor.
     */
    public static MembersInjector<EditProfileActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<FanScoreService> serviceProvider) {
        return new EditProfileActivity_MembersInjector(supertypeInjector, serviceProvider);
    }
}
