/*
 * Holds visitToken and visitorToken as process-wide static strings, null until assigned.
 */
package com.udemy.android.client.helper;

public class UdemyAPIRequestInterceptor
{
    public static String visitToken, visitorToken;
}
