/*
 * Click handler whose behaviour is chosen by the action code given at construction. Both branches
 * act through the fragment's view models. One refreshes the search view model, and the other
 * re-runs whatever retry callbacks the artists view model currently holds.
 */
package search.artists.lambdas;

import android.view.View;

import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function0;
import app.di7.Intrinsics;

public final class ArtistsClickListener implements View.OnClickListener {
    public final int action;
    public final SearchResultArtistsFragment fragment;

    public ArtistsClickListener(SearchResultArtistsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Action 0 refreshes the search; any other action retries the failed loads.
    @Override
    public final void onClick(View view) {
        Function0 retry;
        // Every code other than 0 falls to the retry branch, so a new action needs its own case
        // here.
        switch (this.action) {
            case 0:
                SearchResultArtistsFragment this$0 = this.fragment;
                int i = SearchResultArtistsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getSearchViewModel().refresh();
                return;
            default:
                SearchResultArtistsFragment owner = this.fragment;
                int j = SearchResultArtistsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The current value must be null or an Error. A null value or a null retry skips
                // the artists retry.
                CoroutineState.Error artistsError = (CoroutineState.Error) owner.getArtistsViewModel().getArtistsError().getValue();
                if (!(artistsError == null || (retry = artistsError.getRetry()) == null)) {
                    retry.invoke();
                }
                // The sections retry is checked independently and after the artists one, so a
                // single click retries both failed loads.
                CoroutineState.Error sectionsError = (CoroutineState.Error) owner.getArtistsViewModel().getSectionsError().getValue();
                if (sectionsError != null) {
                    Function0 sectionsRetry = sectionsError.getRetry();
                    if (sectionsRetry != null) {
                        sectionsRetry.invoke();
                    }
                    return;
                }
                return;
        }
    }
}
