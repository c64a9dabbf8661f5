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
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        View content;
        View errorLayout;
        CoroutineState.Error error = (CoroutineState.Error) obj;
        // binding is read again before each step and may be null. A null binding skips that step,
        // and emit still completes.
        FilterListBinding filterListBinding = this.owner.binding;
        if (filterListBinding != null) {
            content = filterListBinding.content;
        } else {
            content = null;
        }
        if (content != null) {
            // 8 is View.GONE, which hides the content and frees its space.
            content.setVisibility(8);
        }
        FilterListBinding filterListBinding2 = this.owner.binding;
        if (filterListBinding2 != null) {
            errorLayout = filterListBinding2.errorLayout;
        } else {
            errorLayout = null;
        }
        if (errorLayout != null) {
            // 0 is View.VISIBLE.
            errorLayout.setVisibility(0);
        }
        FilterListBinding filterListBinding3 = this.owner.binding;
        if (filterListBinding3 != null) {
            View retryButton = filterListBinding3.retryButton;
            if (retryButton != null) {
                // The listener is replaced on every error, so repeated errors leave a single click
                // handler.
                retryButton.setOnClickListener(new androidx.navigation.b(this.owner, 24));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
