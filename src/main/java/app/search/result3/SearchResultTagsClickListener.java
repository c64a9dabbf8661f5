/*
 * Serves two buttons on a SearchResultTagsFragment with one click listener class, choosing
 * behaviour by kind. Kind 0 refreshes the fragment's list presenter; any other kind retries
 * whichever of the tags and sections loads currently hold an error.
 */
package app.search.result3;

import android.view.View;

import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultTagsClickListener implements View.OnClickListener {

    /**
     * 0 selects refresh; every other value selects retry.
     */
    public final int kind;
    public final SearchResultTagsFragment fragment;

    public SearchResultTagsClickListener(SearchResultTagsFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = kind;
        SearchResultTagsFragment fragment = this.fragment;
        switch (n) {
            case 0: {
                int n2 = SearchResultTagsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getListPresenter()
                        .refresh();
                return;
            }
            default: {
                int n3 = SearchResultTagsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null value means that load has no error, so nothing is retried; an error may
                // also carry no retry function.
                CoroutineState.Error value = (CoroutineState.Error) fragment.getStatePresenter().getTagsError().getValue();
                if (value != null) {
                    Function0<Unit> retry = value.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                // Checked independently of the tags error, so one click can retry both loads, tags
                // first.
                CoroutineState.Error value1 = (CoroutineState.Error) fragment.getStatePresenter().getSectionsError().getValue();
                if (value1 != null) {
                    Function0<Unit> retry1 = value1.getRetry();
                    if (retry1 != null) {
                        retry1.invoke();
                    }
                }
                return;
            }
        }
    }
}
