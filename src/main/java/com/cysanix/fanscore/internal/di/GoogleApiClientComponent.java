package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.service.AccountService;

/**
 * The Google API clients of GoogleApiClientModule, for AccountService.
 */
public interface GoogleApiClientComponent {

    void inject(AccountService accountService);

}
