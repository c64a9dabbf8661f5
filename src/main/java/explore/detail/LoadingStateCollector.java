/*
 * Flow collector for the tags fragment's error state. Each emitted value is cast to
 * CoroutineState.Error, and the owner's FilterListBinding is then read afresh three times: to hide
 * the content, to show the error layout and to set a retry click handler. Because each step reads
 * the binding again, a null binding just skips that step.
 */
package explore.detail;

import android.view.View;

import app.databinding.FilterListBinding;
import com.lorvarix.library.core.coroutines.CoroutineState;

// Shows the error layout in place of the content and wires its retry button.
public final class LoadingStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ExploreDetailTagsFragment owner;

    public LoadingStateCollector(ExploreDetailTagsFragment exploreDetailTagsFragment) {
        this.owner = exploreDetailTagsFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        View content;
        View errorLayout;
        CoroutineState.Error error = (CoroutineState.Error) value;
        FilterListBinding filterListBinding = this.owner.binding;
        if (filterListBinding != null) {
            content = filterListBinding.content;
        } else {
            content = null;
        }
        if (content != null) {
            // View.GONE hides the content and frees its space.
            content.setVisibility(View.GONE);
        }
        FilterListBinding filterListBinding2 = this.owner.binding;
        if (filterListBinding2 != null) {
            errorLayout = filterListBinding2.errorLayout;
        } else {
            errorLayout = null;
        }
        // Setting the error layout to VISIBLE mirrors the GONE on the content, so only one of the
        // two shows.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        FilterListBinding filterListBinding3 = this.owner.binding;
        if (filterListBinding3 != null) {
            View retryButton = filterListBinding3.retryButton;
            if (retryButton != null) {
                // Built from the owner fragment and 24, this replaces any earlier handler on each
                // emission.
                retryButton.setOnClickListener(new androidx.navigation.b(this.owner, 24));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
