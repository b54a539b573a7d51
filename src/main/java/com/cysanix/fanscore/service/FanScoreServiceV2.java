/*
 * Retrofit interface with a single form endpoint, keyed by a String id rather than a Long club id.
 */
package com.cysanix.fanscore.service;

import com.cysanix.fanscore.service.response.form.model.FormResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FanScoreServiceV2 {

    @GET("club/{optaId}/form")
    public Call<FormResponse> getForm(@Path("optaId") String optaId);

}
