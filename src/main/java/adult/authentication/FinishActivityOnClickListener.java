/*
 * Dialog button listener that closes or backs out of a host activity. It picks the action from a
 * selector fixed at construction rather than from the clicked button. Selectors 0 to 3 finish the
 * activity, 4 routes a back press through the activity's back-press dispatcher, and 5 or any other
 * value calls the activity's own onBackPressed.
 */
package adult.authentication;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.di7.Intrinsics;

public final class FinishActivityOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Action selector; the onClick parameter of the same name is a different value and is ignored.
     */
    public final int which;
    public final FragmentActivity activity;

    public FinishActivityOnClickListener(int which, FragmentActivity fragmentActivity) {
        this.which = which;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.which;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$context");
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$context");
                activity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "$context");
                activity.finish();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "$context");
                activity.finish();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Going through the dispatcher lets any enabled back-press callbacks handle the
                // press before the default behavior runs.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.onBackPressed();
                return;
        }
    }
}
