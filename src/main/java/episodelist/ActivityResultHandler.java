/*
 * Handles results from activities started by the episode list fragment, with two branches picked
 * by requestCode that differ in their trace names and in how they treat a non-OK result. On
 * RESULT_OK, both branches clear episode access and then reload the comic through the fragment's
 * comic view model. An IllegalArgumentException from either call ends in a back press. Only case 0
 * also backs out when the result is not OK; every other code leaves the screen as it is.
 */
package episodelist;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final EpisodeListFragment fragment;
    public final int requestCode;

    public ActivityResultHandler(EpisodeListFragment episodeListFragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = episodeListFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int requestCode = this.requestCode;
        EpisodeListFragment fragment = this.fragment;
        // Example: requestCode 0 with RESULT_CANCELED presses back, while requestCode 1 with the
        // same result does nothing.
        switch (requestCode) {
            case 0: {
                li.d_2.checkNotNullParameter(fragment, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // setEpisodeAccess runs before loadComic, and the traceName strings label
                        // each call so the two request paths can be told apart.
                        fragment.getComicViewModel().setEpisodeAccess(fragment.traceName("requestForLoadComicEpisode.fetchComicAndEpisodes"), null);
                        fragment.getComicViewModel().loadComic(fragment.traceName("requestForLoadComicEpisode.fetchBulkRewardScopes"));
                    } catch (IllegalArgumentException e) {
                        // Both the activity and its dispatcher are null-checked, so a detached
                        // fragment swallows the exception without navigating.
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                    }
                } else {
                    // A cancelled or failed result leaves the screen by pressing back, but only
                    // while an activity is attached.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                }
                return;
            }
            // Any code other than 0 lands here, and a non-OK result is ignored, so the user stays
            // on the list.
            default: {
                li.d_2.checkNotNullParameter(fragment, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        fragment.getComicViewModel().setEpisodeAccess(fragment.traceName("requestForLoadComicEpisodeNotFinished.fetchComicAndEpisodes"), null);
                        fragment.getComicViewModel().loadComic(fragment.traceName("requestForLoadComicEpisodeNotFinished.fetchBulkRewardScopes"));
                    } catch (IllegalArgumentException e) {
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
