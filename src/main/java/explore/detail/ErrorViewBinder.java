/*
 * Flow collector that, on each emitted error state, reaches through the owner fragment's binding
 * to the error view's action button. It sets an ErrorRetryClickListener with action 1 on that
 * button, so a tap refreshes the preference view model. The emitted error is only cast, never
 * read. If the binding, the error view or the button is null, nothing is wired.
 */
package explore.detail;

import android.view.View;

import app.databinding.HeaderFooterListBinding;
import app.databinding.ToggleButtonBinding;
import com.lorvarix.library.core.coroutines.CoroutineState;

// Wires the retry button of the error view.
public final class ErrorViewBinder implements kotlinx.coroutines.flow.FlowCollector {
    public final ExploreDetailFragment owner;

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ToggleButtonBinding toggleButtonBinding;
        CoroutineState.Error error = (CoroutineState.Error) obj;
        HeaderFooterListBinding headerFooterListBinding = this.owner.binding;
        if (headerFooterListBinding != null && (toggleButtonBinding = headerFooterListBinding.errorView) != null) {
            View actionButton = toggleButtonBinding.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(new ErrorRetryClickListener(this.owner, 1));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorViewBinder(ExploreDetailFragment exploreDetailFragment) {
        this.owner = exploreDetailFragment;
    }
}
