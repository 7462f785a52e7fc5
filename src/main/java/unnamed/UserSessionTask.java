/*
 * Restores the session for a SplashActivity: the users/me call runs in the background, then the
 * result is stored on the application, even when null, and picks the next screen: login with no
 * user, the lecture for a deep link, otherwise MainActivity. Every branch finishes the splash.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;

import com.udemy.android.MainActivity;
import com.udemy.android.SplashActivity;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class UserSessionTask extends AsyncTask<Void, Void, User>
{
    final SplashActivity activity;

    public UserSessionTask(SplashActivity splashActivity)
    {
        activity = splashActivity;
    }

    @Override
    protected User doInBackground(Void... params)
    {
        try
        {
            // A null bearerToken is sent as the text Bearer null.
            return activity.application.api.getCurrentUser("Bearer " + UdemyAPIConstants.bearerToken);
        }
        catch (RetrofitError e)
        {
            // Retrofit raises RetrofitError for network failures and for non-2xx answers such as
            // 401, so both end on the login screen.
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user)
    {
        activity.application.user = user;
        if (user == null)
        {
            SplashActivity.showLogin(activity);
        }
        else if (activity.hasDeepLink)
        {
            SplashActivity.handleDeepLink(activity);
        }
        else
        {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
