/*
 * Builds UpdateProfileResponseHandler instances tied to a Context. Each getInstance_ call makes a
 * new handler whose bus is looked up from that Context.
 */
package com.cysanix.fanscore.service.response.profile;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class UpdateProfileResponseHandler_ extends UpdateProfileResponseHandler
{
    private Context context_;
    
    private UpdateProfileResponseHandler_(final Context context_) {
        this.context_ = context_;
        this.init_();
    }
    
    public static UpdateProfileResponseHandler_ getInstance_(final Context context) {
        return new UpdateProfileResponseHandler_(context);
    }
    
    private void init_() {
        this.bus = FanScoreBus_.getInstance_(this.context_);
    }
    
    /**
     * Replaces the Context and looks up the bus again; the stored profileUpdate is left untouched.
     */
    public void rebind(final Context context_) {
        this.context_ = context_;
        this.init_();
    }
}
