/*
 * Maps a Retrofit form call to bus events. On a 2xx response the body is unwrapped to a
 * FormResult, and its item list and club id are posted together in a FormSuccessEvent. A non-2xx
 * response or a transport failure posts FormFailureEvent, and only the transport failure is
 * logged.
 */
package com.cysanix.fanscore.service.response.form;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.form.model.FormItem;
import com.cysanix.fanscore.service.response.form.model.FormResponse;
import com.cysanix.fanscore.service.response.form.model.FormResult;

import timber.log.Timber;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormResponseHandler implements Callback<FormResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(Call<FormResponse> call, Response<FormResponse> response) {
        if (response.isSuccessful()) {
            FormResult formData = response.body().getResult();
            // The list goes out in the order the server sent it, and no sorting happens here even
            // though FormItem is Comparable.
            bus.post(new FormSuccessEvent(formData.getForm(), formData.getClubId()));
        } else {
            bus.post(new FormFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<FormResponse> call, Throwable t) {
        Timber.e(t, "Form request failed");
        bus.post(new FormFailureEvent());
    }

    /**
     * Holds the form entries and their club id exactly as read from the reply, with the same list
     * reference and no copy.
     */
    public static class FormSuccessEvent extends Event {
        private List<FormItem> form;
        private String clubId;

        public FormSuccessEvent(List<FormItem> form, String clubId) {
            this.form = form;
            this.clubId = clubId;
        }

        public List<FormItem> getForm() {
            return form;
        }
        public String getClubId() { return clubId; }
    }

    public static class FormFailureEvent extends Event {}
}
