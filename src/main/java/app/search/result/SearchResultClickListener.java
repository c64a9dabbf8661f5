/*
 * One click listener class serves two buttons on SearchResultAllFragment, chosen by kind. Kind 0
 * refreshes the result view model. Any other kind retries both the content error and the page
 * error of the page view model.
 */
package app.search.result;

import android.view.View;

import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchResultAllFragment fragment;

    public SearchResultClickListener(SearchResultAllFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SearchResultAllFragment fragment = this.fragment;
        // Only 0 is special. Every other value, negatives included, takes the retry branch.
        switch (kind) {
            case 0:
                li.d_2.checkNotNullParameter(fragment, "this$0");
                fragment.getResultViewModel().refresh();
                return;
            default:
                li.d_2.checkNotNullParameter(fragment, "this$0");
                // The content error and the page error are checked independently. If both hold a
                // non-null retry, both run, content first. A null error or a null retry is skipped
                // without effect.
                CoroutineState.Error error = (CoroutineState.Error) fragment.getPageViewModel().getContentError().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error error2 = (CoroutineState.Error) fragment.getPageViewModel().getPageError().getValue();
                if (error2 != null) {
                    kotlin.jvm.functions.Function0 retry2 = error2.getRetry();
                    if (retry2 != null) {
                        retry2.invoke();
                    }
                }
                return;
        }
    }
}
