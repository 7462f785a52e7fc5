/*
 * Base of the lecture pages: onCreateView records the current orientation in the UserInfo
 * preferences and lays a title, read from the title query parameter, over the view the subclass
 * builds in createContentView. In landscape the title starts hidden until
 * showLandscapeLectureTitle shows it.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment
{
    /**
     * Assigned only in onCreateView, so showLandscapeLectureTitle needs the view created first.
     */
    public View mLectureActionBarBg;

    public SharedPreferences getUserSharedPreferences()
    {
        return getActivity().getSharedPreferences("UserInfo", 0);
    }

    public void showLandscapeLectureTitle()
    {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }

    protected abstract View createContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int orientation = getResources().getConfiguration().orientation;
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.learnAndroidProgramm.user.lecture_orientation", orientation).apply();
        TextView title = new TextView(getActivity());
        title.setText(getActivity().getIntent().getData().getQueryParameter("title"));
        // Landscape gives GONE; portrait or an undefined orientation keeps the title visible.
        title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        mLectureActionBarBg = title;
        FrameLayout layout = new FrameLayout(getActivity());
        // Content is added first so it is child 0, and the title added next with match-parent
        // width and wrap-content height draws on top of it.
        layout.addView(createContentView());
        layout.addView(title, -1, -2);
        return layout;
    }
}
