/*
 * Creates a visit on the server and keeps a refresh scheduled: run starts the asynchronous
 * createVisit call with a VisitSetupCallback holding this job, and updateVisitRefreshTimer queues
 * a new job on one shared main-thread handler.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitSetupCallback;

public class SetupVisitJob implements Runnable
{
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, thirty minutes.
     */
    public static final long REFRESH_INTERVAL = 30 * 60 * 1000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication udemyApplication)
    {
        application = udemyApplication;
    }

    public static void updateVisitRefreshTimer(UdemyApplication application)
    {
        // Clearing every pending message first leaves at most one queued refresh, so repeated
        // calls restart the countdown rather than stacking jobs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SetupVisitJob(application), REFRESH_INTERVAL);
    }

    @Override
    public void run()
    {
        application.api.createVisit(new VisitSetupCallback(this));
    }
}
