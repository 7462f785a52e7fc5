/*
 * Logs a throwable with its stack trace at error level, under tag L with message error.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L
{
    public static void e(Throwable throwable)
    {
        Log.e("L", "error", throwable);
    }
}
