/*
 * Handles a click by running one of two retry paths, picked by an action code fixed at
 * construction. Code 0 reads the current error states from the fragment's publishers presenter and
 * reruns their retry callbacks. Any other code asks the fragment's search presenter to retry
 * instead.
 */
package app.search.publishers;

import android.view.View;

import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.di7.d_2;
import kotlin.jvm.functions.Function0;

public final class PublisherClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value, negative ones included, takes the search retry branch.
     */
    public final int action;
    public final SearchResultPublishersFragment fragment;

    public PublisherClickListener(SearchResultPublishersFragment searchResultPublishersFragment, int action) {
        this.action = action;
        this.fragment = searchResultPublishersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 retry;
        Function0 retry2;
        int action = this.action;
        SearchResultPublishersFragment searchResultPublishersFragment = this.fragment;
        switch (action) {
            case 0:
                // Retries every load that ended in an error
                d_2.checkNotNullParameter(searchResultPublishersFragment, "this$0");
                CoroutineState.Error error = (CoroutineState.Error) searchResultPublishersFragment.getPublishersPresenter().getError().getValue();
                // The retry runs only when an error value is present and carries a retry callback;
                // a null on either means nothing is rerun.
                if (!(error == null || (retry = error.getRetry()) == null)) {
                    retry.invoke();
                }
                // This is checked independently of the first error, so when both the initial load
                // and paging have failed, both retries run, initial load first.
                CoroutineState.Error error2 = (CoroutineState.Error) searchResultPublishersFragment.getPublishersPresenter().getPagingError().getValue();
                if (!(error2 == null || (retry2 = error2.getRetry()) == null)) {
                    retry2.invoke();
                }
                return;
            default:
                d_2.checkNotNullParameter(searchResultPublishersFragment, "this$0");
                searchResultPublishersFragment.getSearchPresenter().retry();
                return;
        }
    }
}
