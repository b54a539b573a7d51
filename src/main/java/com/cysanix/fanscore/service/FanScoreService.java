/*
 * Declares the FanScore HTTP API as a Retrofit interface. Each method maps to a path relative to
 * the Retrofit base URL and returns a Call that the caller executes or enqueues. Club endpoints
 * take the club id as a path segment, @Body objects are serialised by the Retrofit converter, and
 * endpoints whose reply needs no parsing return the raw okhttp ResponseBody. A null @Path value
 * makes Retrofit throw when the request is built, while a null @Query value leaves that parameter
 * out.
 */
package com.cysanix.fanscore.service;

import com.cysanix.fanscore.service.request.account.model.ChangePasswordRequestBody;
import com.cysanix.fanscore.service.request.account.model.FacebookLoginRequestBody;
import com.cysanix.fanscore.service.request.account.model.ForgottenPasswordRequestBody;
import com.cysanix.fanscore.service.request.account.model.LoginRequestBody;
import com.cysanix.fanscore.service.request.account.model.RegisterRequestBody;
import com.cysanix.fanscore.service.request.account.model.ResetPasswordRequestBody;
import com.cysanix.fanscore.service.request.account.model.TwitterLoginRequestBody;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.request.feedback.model.FeedbackRequestBody;
import com.cysanix.fanscore.service.request.feedback.model.ReportAbuseRequestBody;
import com.cysanix.fanscore.service.response.account.model.AuthResponseBody;
import com.cysanix.fanscore.service.response.activity.model.ActivitiesResponse;
import com.cysanix.fanscore.service.response.activity.model.PollResponse;
import com.cysanix.fanscore.service.response.activity.model.QuestionsResponse;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardResponse;
import com.cysanix.fanscore.service.response.match.model.MatchesResponse;
import com.cysanix.fanscore.service.response.profile.model.ProfileResponseBody;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FanScoreService {

    /**
     * Registration and all three login variants share AuthResponseBody as the reply type.
     */
    @POST("fan/register")
    Call<AuthResponseBody> register(@Body RegisterRequestBody body);

    @POST("fan/login")
    Call<AuthResponseBody> login(@Body LoginRequestBody body);

    @POST("fan/login/facebook")
    Call<AuthResponseBody> facebookLogin(@Body FacebookLoginRequestBody body);

    @POST("fan/login/twitter")
    Call<AuthResponseBody> twitterLogin(@Body TwitterLoginRequestBody body);

    /**
     * Three separate password endpoints, told apart by path and body type; all three replies come
     * back unparsed.
     */
    @POST("fan/forgotPassword")
    Call<ResponseBody> forgottenPassword(@Body ForgottenPasswordRequestBody body);

    @POST("fan/password/token")
    Call<ResponseBody> resetPassword(@Body ResetPasswordRequestBody body);

    @POST("fan/password")
    Call<ResponseBody> changePassword(@Body ChangePasswordRequestBody body);

    @POST("club/{clubId}/feedback")
    Call<ResponseBody> sendFeedback(@Path("clubId") Long clubId,
                                    @Body FeedbackRequestBody body);

    /**
     * offset and max page through the leaderboard, and a null one is omitted; for example,
     * getLeaderboard(7L, null, 20) requests club/7/leaderboard?max=20.
     */
    @GET("club/{clubId}/leaderboard")
    Call<LeaderboardResponse> getLeaderboard(@Path("clubId") Long clubId,
                                             @Query("offset") Integer offset,
                                             @Query("max") Integer max);

    /**
     * Takes only max, with no offset.
     */
    @GET("club/{clubId}/leaderboard/personal")
    Call<LeaderboardResponse> getPersonalLeaderboard(@Path("clubId") Long clubId,
                                                     @Query("max") Integer max);


    @GET("club/{clubId}/match")
    Call<MatchesResponse> getMatches(@Path("clubId") Long clubId);

    /**
     * The path names the match itself, but the reply is parsed as ActivitiesResponse.
     */
    @GET("club/{clubId}/match/{matchId}")
    Call<ActivitiesResponse> getActivitiesForMatch(@Path("clubId") Long clubId,
                                                   @Path("matchId") Long matchId);

    @GET("club/{clubId}/activity/{activityId}/questions")
    Call<QuestionsResponse> getQuestions(@Path("clubId") Long clubId,
                                         @Path("activityId") Long activityId);

    /**
     * Posts to the activity path itself, with the same activityId that getQuestions uses.
     */
    @POST("club/{clubId}/activity/{activityId}")
    Call<ResponseBody> vote(@Path("clubId") Long clubId,
                            @Path("activityId") Long activityId,
                            @Body PredictionRequestBody requestBody);

    @GET("fan/profile")
    Call<ProfileResponseBody> getProfile();

    /**
     * Sends a flat map of string fields rather than a model class.
     */
    @PUT("fan/profile")
    Call<ResponseBody> updateProfile(@Body Map<String, String> requestBody);

    /**
     * Score history without a user segment; the overload at the end of the interface inserts
     * userId before the page query.
     */
    @GET("club/{clubId}/score/history")
    Call<ScoreHistoryResponse> getScoreHistory(@Path("clubId") Long clubId,
                                               @Query("page") Integer page);

    @POST("club/{clubId}/feedback/report")
    Call<ResponseBody> reportAbuse(@Path("clubId") Long clubId,
                                   @Body ReportAbuseRequestBody requestBody);

    /**
     * The poll is nested under a question of an activity, so all three ids are needed; for
     * example, ids 1, 2 and 3 give club/1/activity/2/questions/3/poll.
     */
    @GET("club/{clubId}/activity/{activityId}/questions/{questionId}/poll")
    Call<PollResponse> getPoll(@Path("clubId") Long clubId,
                               @Path("activityId") Long activityId,
                               @Path("questionId") Long questionId);

    /**
     * Overloads getScoreHistory, and Java picks it by the three-argument signature.
     */
    @GET("club/{clubId}/score/history/{userId}")
    Call<ScoreHistoryResponse> getScoreHistory(@Path("clubId") Long clubId,
                                               @Path("userId") Long userId,
                                               @Query("page") Integer page);

}
