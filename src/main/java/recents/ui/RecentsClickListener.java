/*
 * One click listener type serves two recents-screen buttons, picked by kind. Kind 0 starts a
 * recents search with the application context's hash code and an empty string. Any other kind asks
 * the view model to load more and then tells the list adapter that its whole data set changed.
 */
package recents.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecentsFragmentBinding;
import app.di7.Intrinsics;

public final class RecentsClickListener implements View.OnClickListener {
    public final int kind;
    public final RecentsFragment fragment;

    public RecentsClickListener(RecentsFragment recentsFragment, int kind) {
        this.kind = kind;
        this.fragment = recentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecentsFragment recentsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recentsFragment, "this$0");
                Context context = recentsFragment.getContext();
                // With no context there is no application context to take the hash from, so the
                // click does nothing.
                if (context == null) {
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    recentsFragment.getViewModel().searchRecents(applicationContext.hashCode(), "");
                    return;
                }
                return;
            default:
                RecentsFragment recentsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(recentsFragment2, "this$0");
                // loadMore always runs first. The adapter refresh after it is skipped quietly when
                // the binding, its recycler view or the adapter is null.
                recentsFragment2.getViewModel().loadMore();
                RecentsFragmentBinding comicListBinding = recentsFragment2.binding;
                if (comicListBinding != null) {
                    RecyclerView recyclerView = comicListBinding.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
