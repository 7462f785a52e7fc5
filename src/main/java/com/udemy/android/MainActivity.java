/*
 * Screen that UserSessionTask opens when a user was loaded and there is no deep link; on creation
 * it only titles itself with the email held on the application singleton.
 */
package com.udemy.android;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(UdemyApplication.getInstance().mLoggedUserEmail);
    }
}
