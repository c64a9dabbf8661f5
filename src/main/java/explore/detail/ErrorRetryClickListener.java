/*
 * Click listener bound to an ExploreDetailFragment that restarts loading. Action 0 reads the
 * current values of the detail view model's comics and paging LiveData and casts each to
 * CoroutineState.Error. It then invokes each one's retry function when both the value and its
 * retry are non-null. Any other action asks the preference view model to refresh instead.
 */
package explore.detail;

import android.view.View;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final int action;
    public final ExploreDetailFragment fragment;

    public ErrorRetryClickListener(ExploreDetailFragment exploreDetailFragment, int i) {
        this.action = i;
        this.fragment = exploreDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExploreDetailFragment fragment = this.fragment;
        // Only 0 takes the retry path. ErrorViewBinder builds this listener with 1, so its button
        // triggers a preference refresh.
        if (this.action != 0) {
            fragment.getPreferenceViewModel().refresh();
        } else {
            // Runs the retry of every error state that is currently set.
            CoroutineState.Error error = (CoroutineState.Error) fragment.getDetailViewModel().getComicsLiveData().getValue();
            if (error != null) {
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
            }
            CoroutineState.Error pagingError = (CoroutineState.Error) fragment.getDetailViewModel().getPagingLiveData().getValue();
            if (pagingError != null) {
                kotlin.jvm.functions.Function0 retry = pagingError.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
            }
        }
    }
}
