/*
 * Creates an AccountService for a Context and wires it: bus and injector come from their
 * factories, activity is set only for a LoginActivity, then the client is injected. Each
 * getInstance_ call builds a new object, and rebind repeats the wiring with the new context.
 */
package com.cysanix.fanscore.service;

import android.content.Context;
import android.util.Log;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.view.account.LoginActivity;

public final class AccountService_
        extends AccountService {

    private Context context_;

    private AccountService_(Context context) {
        context_ = context;
        init_();
    }

    public static AccountService_ getInstance_(Context context) {
        return new AccountService_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
        injector = Injector_.getInstance_(context_);
        if (context_ instanceof LoginActivity) {
            activity = ((LoginActivity) context_);
        } else {
            Log.w("AccountService_", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext LoginActivity won't be populated");
        }
        // Runs last because injection needs injector and activity in place; a non-LoginActivity
        // context leaves activity as it was.
        onInjectDependencies();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
