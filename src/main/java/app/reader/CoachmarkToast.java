/*
 * A toast whose view is the inflated coachmark layout. It keeps references to its left-to-right
 * and right-to-left images so they can be changed after construction, and it is set to the short
 * duration.
 */
package app.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.R;

import app.di7.d_2;

public final class CoachmarkToast extends Toast {

    public final AppCompatImageView ltrImage;
    public final AppCompatImageView rtlImage;

    public CoachmarkToast(FragmentActivity activity) {
        super(activity);
        // The layout is inflated against the activity's coachmark frame for its layout parameters
        // but is not attached, because the toast itself shows the view.
        View toastLayout = LayoutInflater.from(
            activity
        ).inflate(R.layout.comic_viewer_coachmark_toast, (ViewGroup) activity.findViewById(R.id.fl_coachmark), false);
        View fl1 = toastLayout.findViewById(R.id.comic_viewer_coachmark_toast_ltr);
        d_2.checkNotNullExpressionValue(
            fl1, "root.findViewById(R.id.c…ewer_coachmark_toast_ltr)"
        );
        // The cast assumes an AppCompatImageView, and any other view type fails with
        // ClassCastException during construction.
        this.ltrImage = (AppCompatImageView) fl1;
        View fl2 = toastLayout.findViewById(R.id.comic_viewer_coachmark_toast_rtl);
        d_2.checkNotNullExpressionValue(
            fl2, "root.findViewById(R.id.c…ewer_coachmark_toast_rtl)"
        );
        this.rtlImage = (AppCompatImageView) fl2;
        setView(toastLayout);
        setGravity(0x77, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
    }

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }
}
