/*
 * Passes each received broadcast's registration_id extra (null when absent), the application
 * singleton and the event name register to a DeviceTokenRegistrar started on its own thread, so
 * onReceive returns at once.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class DeviceTokenReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        new Thread(new DeviceTokenRegistrar(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"), "register")).start();
    }
}
