/*
 * One click listener serving two actions of the search result comics screen, chosen by type. Type
 * 0 retries failed page loads, and any other type asks the search view model to reload.
 */
package app.search.result2;

import android.view.View;

import app.di7.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultClickListener implements View.OnClickListener {
    /**
     * 0 selects retrying page errors; every other value selects reload.
     */
    public final int type;
    public final SearchResultComicsFragment fragment;

    public SearchResultClickListener(SearchResultComicsFragment searchResultComicsFragment, int i) {
        this.type = i;
        this.fragment = searchResultComicsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SearchResultComicsFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The first-page error is checked before the next-page error, and both are always
                // checked, so when both are set one click runs both retry actions.
                CoroutineState.Error error = (CoroutineState.Error) this$0.getComicsViewModel().getFirstPageError().getValue();
                if (error != null) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                // Each error is used only when it is present and carries a retry action.
                CoroutineState.Error error2 = (CoroutineState.Error) this$0.getComicsViewModel().getNextPageError().getValue();
                if (error2 != null) {
                    Function0 retry = error2.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return;
            default:
                // Any non-zero type ends up here.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getSearchViewModel().reload();
                return;
        }
    }
}
