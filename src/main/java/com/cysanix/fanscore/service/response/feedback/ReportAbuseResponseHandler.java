/*
 * Turns the outcome of a Retrofit abuse-report call into bus events. A 2xx response posts
 * ReportAbuseResponseSuccessEvent, and a non-2xx response or a transport failure posts
 * ReportAbuseResponseFailureEvent. The body is ignored, and bus must be assigned before either
 * callback runs.
 */
package com.cysanix.fanscore.service.response.feedback;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportAbuseResponseHandler implements Callback<ResponseBody> {

    /**
     * Package-private so a subclass in this package can fill it; it stays null when the handler is
     * built with plain new.
     */
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new ReportAbuseResponseSuccessEvent());
        } else {
            bus.post(new ReportAbuseResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Report abuse request failed");
        bus.post(new ReportAbuseResponseFailureEvent());
    }

    public static class ReportAbuseResponseSuccessEvent extends Event {
    }

    public static class ReportAbuseResponseFailureEvent extends Event {
    }

}
