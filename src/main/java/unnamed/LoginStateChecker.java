/*
 * Decides where the splash screen goes next, and does so only while the activity is visible. If a
 * bearer token is stored, it is restored into UdemyAPIConstants along with the logged-in email,
 * and a UserSessionTask is started. Without a stored token, both values are cleared and the user
 * is sent either to login or straight to the deep link.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class LoginStateChecker implements Runnable
{
    final SplashActivity activity;

    public LoginStateChecker(SplashActivity splashActivity)
    {
        activity = splashActivity;
    }

    @Override
    public void run()
    {
        // If the activity is no longer visible, nothing is read, changed or opened.
        if(activity.isVisible())
        {
            SharedPreferences sharedPreferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if(sharedPreferences.contains("com.udemy.android.sa.learnAndroidProgramm.user.bearer_token"))
            {
                UdemyAPIConstants.bearerToken = sharedPreferences.getString("com.udemy.android.sa.learnAndroidProgramm.user.bearer_token", null);
                activity.application.mLoggedUserEmail = sharedPreferences.getString("com.udemy.android.sa.learnAndroidProgramm.user.logged_in_user_email", null);
                new UserSessionTask(activity).execute();
            }
            else
            {
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // For example, hasDeepLink true, the flag false and isUfbApp false goes to
                // handleDeepLink; any other combination shows login.
                if(!activity.hasDeepLink || (activity.hasDeepLink && sharedPreferences.getBoolean("deeplink_needs_logged_in_user", false)) || activity.application.isUfbApp())
                {
                    SplashActivity.showLogin(activity);
                }
                else
                {
                    SplashActivity.handleDeepLink(activity);
                }
            }
        }
    }
}
