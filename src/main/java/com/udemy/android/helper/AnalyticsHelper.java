/*
 * Builds the device JSON with userId, Build.MODEL and Build.VERSION.RELEASE in that order; a null
 * userId leaves its key out, because JSONObject.put removes null values.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper
{
    public static JSONObject getDeviceParameters(String userId) throws JSONException
    {
        return new JSONObject().put("userId", userId).put("model", Build.MODEL).put("osVersion", Build.VERSION.RELEASE);
    }
}
