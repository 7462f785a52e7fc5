/*
 * Robolectric end-to-end checks against a local HTTP server: each test drives real activities and
 * the main looper, then checks the screen started next, the UserInfo preferences and the requests
 * the server kept. The server is started once for all tests, and settle lets background threads
 * and delayed main-thread work finish.
 */
package com.udemy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.LectureActivity;
import com.udemy.android.lecture.LectureFragment;
import com.udemy.android.lecture.VideoLectureFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    static final String PREFIX = "com.udemy.android.sa.learnAndroidProgramm.";

    @BeforeClass
    public static void startStub() throws Exception
    {
        ApiStub.start();
        // Only the header Bearer t1 maps to a user, id 7; the server answers any other token with
        // 401.
        ApiStub.users.put("Bearer t1", "{\"id\":7}");
    }

    static String stored(String key)
    {
        return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0).getString(PREFIX + key, null);
    }

    static void settle() throws Exception
    {
        // 120 rounds of 25 ms real sleep plus one fake second each: about 3 s for background
        // threads and 120 s of main-looper time, past the 1000 ms splash delay but far below the
        // 1,800,000 ms refresh.
        for (int i = 0; i < 120; i++)
        {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static Intent launch(String token, String link) throws Exception
    {
        UdemyApplication.getInstance().addToSharedPref(PREFIX + "user.bearer_token", token);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link == null ? new Intent() : Intent.parseUri(link, 0)).setup().get();
        settle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashRestoresSessionOrOpensLogin() throws Exception
    {
        assertEquals(LoginActivity.class.getName(), launch(null, null).getComponent().getClassName());
        // refused has no entry in ApiStub.users, so the server answers 401 and login is expected,
        // as with no token.
        assertEquals(LoginActivity.class.getName(), launch("refused", null).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch("t1", null).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLectureTapShowsTitle() throws Exception
    {
        for (String kind : new String[] {"video", "mashup", "pdf", "article"})
        {
            Intent link = launch(null, "learn://lecture?kind=" + kind);
            LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, link).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            View content = ((ViewGroup) fragment.getView()).getChildAt(0);
            // Both an ACTION_UP touch and a click are sent because the article page listens for
            // touches and the others for clicks.
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            content.performClick();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
        }
    }

    @Test
    public void startStoresVisitAndRefreshesIt() throws Exception
    {
        settle();
        String visit = stored("visit");
        assertEquals("US", stored("country"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SetupVisitJob.REFRESH_INTERVAL));
        settle();
        // The server makes a fresh random hash for every visit call, so a changed visit shows a
        // second request was made.
        assertTrue(!visit.equals(stored("visit")) && stored("visitor").length() > 0);
    }

    @Test
    public void pushRegistrationSendsTokenAndDeviceWithUser() throws Exception
    {
        launch("t1", null);
        UdemyApplication.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "d1"));
        settle();
        // The server keeps the form body URL-decoded, so the JSON is matched as text: user id 7 as
        // a string, then osVersion, then device token d1.
        assertTrue(ApiStub.registrations.lastElement().matches(".*\"userId\":\"7\".*\"osVersion\".*\"deviceToken\":\"d1\".*"));
        assertEquals("d1", stored("device_token"));
    }
}
