/*
 * Same video page, but a view keeps only one click listener, so the parent's is replaced by a
 * VideoMashupClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment
{
    @Override
    protected View createContentView()
    {
        View video = super.createContentView();
        video.setOnClickListener(new VideoMashupClickListener(this));
        return video;
    }
}
