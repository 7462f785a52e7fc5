/*
 * Shows the lecture page chosen by the kind query parameter of the launch data URI.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.os.Bundle;

public class LectureActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String kind = getIntent().getData().getQueryParameter("kind");
        getFragmentManager().beginTransaction().replace(android.R.id.content, "mashup".equals(kind) ? new VideoMashupLectureFragment()
                : "pdf".equals(kind) ? new PDFLectureFragment()
                : "article".equals(kind) ? new ArticleLectureFragment() : new VideoLectureFragment()).commitNow();
    }
}
