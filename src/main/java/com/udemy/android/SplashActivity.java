/*
 * Launch screen that, one second after creation, hands itself to a LoginStateChecker on the main
 * thread. The public application and hasDeepLink fields and the static helpers are what
 * UserSessionTask uses to route; each helper starts the next screen and finishes the splash.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.udemy.android.lecture.LectureActivity;

import unnamed.LoginStateChecker;

public class SplashActivity extends Activity
{
    public UdemyApplication application;
    public boolean hasDeepLink;

    public static void showLogin(SplashActivity activity)
    {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    public static void handleDeepLink(SplashActivity activity)
    {
        // Reuses the launch intent, so its data URI with the kind and title query parameters
        // reaches LectureActivity and LectureFragment.
        activity.startActivity(activity.getIntent().setClass(activity, LectureActivity.class));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        hasDeepLink = getIntent().getData() != null;
        getWindow().getDecorView().postDelayed(new LoginStateChecker(this), 1000);
    }

    public boolean isVisible()
    {
        return getWindow().getDecorView().isShown();
    }
}
