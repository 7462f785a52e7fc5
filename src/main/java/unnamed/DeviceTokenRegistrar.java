/*
 * As a Runnable, registers a device token. It builds device parameters tagged with the current
 * user's id when there is one, adds the token, and saves the token to the UserInfo preferences. It
 * then passes the parameters to UdemyApplication.registerDeviceToken under the given event name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable
{
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceTokenRegistrar(UdemyApplication udemyApplication, String deviceToken, String eventName)
    {
        application = udemyApplication;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run()
    {
        try
        {
            // Stays null when there is no user or the user has no id, and that null is passed to
            // getDeviceParameters as is.
            String id = null;
            if(UdemyApplication.getUser(application) != null && UdemyApplication.getUser(application).getId() != null)
            {
                id = UdemyApplication.getUser(application).getId().toString();
            }
            JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters(id);
            deviceParameters.put("deviceToken", deviceToken);
            // commit() writes synchronously, so the token is stored before registration is
            // attempted.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.learnAndroidProgramm.device_token", deviceToken).commit();
            UdemyApplication.registerDeviceToken(application, eventName, deviceParameters);
        }
        catch (Throwable e)
        {
            // Any failure, including errors, is only logged, so the run ends quietly and nothing
            // is retried here.
            L.e(e);
        }
    }
}
