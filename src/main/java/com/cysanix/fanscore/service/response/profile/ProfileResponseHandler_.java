/*
 * Builds ProfileResponseHandler instances tied to a Context. Each getInstance_ call creates a new
 * handler, and init_ fills the inherited bus and profileService fields from that Context.
 */
package com.cysanix.fanscore.service.response.profile;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.service.ProfileService_;

public final class ProfileResponseHandler_ extends ProfileResponseHandler
{
    private Context context_;
    
    private ProfileResponseHandler_(final Context context_) {
        this.context_ = context_;
        this.init_();
    }
    
    public static ProfileResponseHandler_ getInstance_(final Context context) {
        return new ProfileResponseHandler_(context);
    }
    
    private void init_() {
        this.bus = FanScoreBus_.getInstance_(this.context_);
        this.profileService = ProfileService_.getInstance_(this.context_);
    }
    
    /**
     * Replaces the Context and runs init_ again, so both dependencies are looked up anew for the
     * new Context.
     */
    public void rebind(final Context context_) {
        this.context_ = context_;
        this.init_();
    }
}
