/*
 * Click handler whose action depends on the position given at construction. Position 0 passes the
 * application context's hashCode and an empty string to the view model's updateSearchResult. Every
 * other position calls initializeSearch and then tells the fragment's list adapter that all its
 * data changed.
 */
package subscriptions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchFragmentBinding;

public final class RetryClickListener implements View.OnClickListener {
    public final int position;
    public final SubscriptionsFragment fragment;

    public RetryClickListener(final SubscriptionsFragment fragment, final int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final SubscriptionsFragment fragment = this.fragment;
        switch (position) {
            case 0: {
                final Context context = fragment.getContext();
                if (context != null) {
                    final Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        // Skipped without notice when the fragment is detached, because there is
                        // no context to read then.
                        fragment.getViewModel().updateSearchResult(applicationContext.hashCode(), "");
                    }
                }
                return;
            }
            default: {
                // initializeSearch runs before the adapter is notified. Each link from the binding
                // to the adapter is null-checked, so a fragment with no binding still gets its
                // search reset.
                fragment.getViewModel().initializeSearch();
                final SearchFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    final RecyclerView recyclerView = binding.list;
                    if (recyclerView != null) {
                        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
