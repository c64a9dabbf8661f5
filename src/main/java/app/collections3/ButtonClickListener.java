/*
 * Dispatches a click to one of four actions on a CollectionsFragment, chosen by the type fixed at
 * construction. Type 0 starts the view model and redraws the list, and type 1 loads a page with an
 * empty string where the search-field handler passes typed text. Type 2 disables through
 * setEnabled, and any other type enables. Only the fragment and the type are held, so each click
 * reads the fragment's current binding, context and view model at that moment.
 */
package app.collections3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    public final int type;
    public final CollectionsFragment fragment;

    public ButtonClickListener(CollectionsFragment collectionsFragment, int type) {
        this.type = type;
        this.fragment = collectionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CollectionsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int index = CollectionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().start();
                ListFormBinding listFormBinding = fragment.binding;
                // The binding is null when the fragment has no view. In that case the redraw is
                // skipped, but start() has already run.
                if (listFormBinding != null) {
                    RecyclerView recyclerView = listFormBinding.list;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // The whole adapter is refreshed rather than a range, so every visible
                            // row rebinds.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 1: {
                int index = CollectionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // Without an attached context nothing loads. With one, this makes the same call as
                // EditorActionListener type 0 does when the field is empty.
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        fragment.getViewModel().loadPage(applicationContext.hashCode(), "");
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int index = CollectionsFragment.DEFAULT_INDEX;
                fragment.getViewModel().setEnabled(false);
                return;
            }
            // Every type outside 0 to 2 lands here, so type 3 and type 7 both re-enable.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setEnabled(true);
                return;
            }
        }
    }
}
