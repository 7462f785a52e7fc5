package com.udemy.android;

import android.app.Activity;

// Stand-in for sign-in, which is a sign-in service's and not rebuilt here.
public class LoginActivity extends Activity
{
}
