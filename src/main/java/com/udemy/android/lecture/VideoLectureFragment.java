/*
 * Lecture page showing a VideoView with a MediaController bound to it as both player and anchor,
 * clicks going to a VideoClickListener; the controller stays in a public field.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment
{
    public MediaController controller;

    @Override
    protected View createContentView()
    {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(new VideoClickListener(this));
        return video;
    }
}
