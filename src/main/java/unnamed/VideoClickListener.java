/*
 * On a click in a video lecture, calls showLandscapeLectureTitle when the saved orientation is
 * landscape and the action bar background is gone, then shows the fragment's controller if there
 * is one.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener
{
    final VideoLectureFragment fragment;

    public VideoClickListener(VideoLectureFragment videoLectureFragment)
    {
        fragment = videoLectureFragment;
    }

    @Override
    public void onClick(View view)
    {
        int orientation = fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnAndroidProgramm.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg.getVisibility() == View.GONE)
        {
            fragment.showLandscapeLectureTitle();
        }

        // controller may be null, so the title check above runs even when there is nothing to
        // show.
        if (fragment.controller != null)
        {
            fragment.controller.show();
        }
    }
}
