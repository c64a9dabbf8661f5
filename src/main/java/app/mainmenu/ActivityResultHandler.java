/*
 * Activity result callback owned by a MainNavigationFragment. It ignores the result and reacts
 * according to kind. Kind 0 asks the hosting MainActivity to update visibility, and every other
 * kind asks its home view model to refresh the user. Both paths do nothing when the fragment's
 * context is not a MainActivity, which includes a detached fragment whose getContext returns null.
 */
package app.mainmenu;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.ui.main.MainActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the visibility update; any other value, including a negative one, selects the user
     * refresh.
     */
    public final int kind;
    public final MainNavigationFragment owner;

    public ActivityResultHandler(MainNavigationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int kind = this.kind;
        MainNavigationFragment owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.getContext();
                MainActivity mainActivity = null;
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    mainActivity.updateVisibility();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context hostContext = owner.getContext();
                MainActivity mainActivity2 = null;
                if (hostContext instanceof MainActivity) {
                    mainActivity2 = (MainActivity) hostContext;
                }
                if (mainActivity2 != null) {
                    mainActivity2.getHomeViewModel().refreshUser();
                    return;
                }
                return;
        }
    }
}
