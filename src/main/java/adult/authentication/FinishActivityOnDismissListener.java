/*
 * Dismiss listener that ends or backs out of a host activity whenever its dialog goes away,
 * whether by a button, by cancel or by a dismiss call. Selector values 0 to 4 call finish, 5
 * dispatches a back press through the back-press dispatcher, and 6 or any other value calls
 * onBackPressed directly. The numbering differs from FinishActivityOnClickListener, where the
 * dispatcher case is 4.
 */
package adult.authentication;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.di7.Intrinsics;

public final class FinishActivityOnDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selector fixed at construction; values other than 0 to 5 fall through to the onBackPressed
     * call.
     */
    public final int which;
    public final FragmentActivity activity;

    public FinishActivityOnDismissListener(int which, FragmentActivity fragmentActivity) {
        this.which = which;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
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
                Intrinsics.checkNotNullParameter(activity, "$context");
                activity.finish();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Dispatching this way gives enabled back-press callbacks the first chance to
                // handle the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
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
