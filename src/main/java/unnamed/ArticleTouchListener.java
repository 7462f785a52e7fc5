/*
 * Reacts to touches on an article lecture view: when a finger lifts, it reads the saved lecture
 * orientation, defaulting to portrait, and calls showLandscapeLectureTitle only in landscape while
 * the action bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener
{
    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment articleLectureFragment)
    {
        fragment = articleLectureFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
        {
            int orientation = fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnAndroidProgramm.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            {
                fragment.showLandscapeLectureTitle();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this check.
        return false;
    }
}
