/*
 * Process-wide holder set up in onCreate: it publishes itself as the static instance, builds the
 * API client for the endpoint in the api.endpoint system property, and runs the first visit job at
 * once. Other classes reach api, user and the email through getInstance or the static helpers, so
 * onCreate must have run first.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;

public class UdemyApplication extends Application
{
    private static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User user;
    public UdemyAPI api;

    public static UdemyApplication getInstance()
    {
        return instance;
    }

    public static User getUser(UdemyApplication application)
    {
        return application.user;
    }

    public static void registerDeviceToken(UdemyApplication application, String eventName, JSONObject parameters)
    {
        // registerDevice returns a Response, so this call blocks the calling thread until the
        // server answers.
        application.api.registerDevice(eventName, parameters.toString());
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        // Must come before the visit job on the next line, which calls api.
        api = new RestAdapter.Builder().setEndpoint(System.getProperty("api.endpoint")).build().create(UdemyAPI.class);
        new SetupVisitJob(this).run();
    }

    public boolean isUfbApp()
    {
        // For example, a package named com.udemy.android.ufb gives true and com.udemy.android
        // gives false.
        return getPackageName().endsWith(".ufb");
    }

    public void addToSharedPref(String key, String value)
    {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
