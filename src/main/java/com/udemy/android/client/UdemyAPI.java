/*
 * Retrofit description of three server calls: getCurrentUser and registerDevice return values and
 * so block the calling thread, while createVisit returns void and hands its Visit to the callback
 * asynchronously.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface UdemyAPI
{
    @GET("/users/me")
    User getCurrentUser(@Header("Authorization") String authorization);

    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @FormUrlEncoded
    @POST("/devices")
    Response registerDevice(@Field("event") String eventName, @Field("parameters") String parameters);
}
