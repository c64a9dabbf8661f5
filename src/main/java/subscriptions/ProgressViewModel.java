package subscriptions;

import androidx.databinding.ViewDataBinding;

import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * The footer row of the subscriptions list as its layout binding (ProgressBinding) sees it: the
 * last load error, null while the next page loads.
 */
public abstract class ProgressViewModel extends BindingViewHolder {
    public CoroutineState.Error error;

    protected ProgressViewModel(ViewDataBinding binding) {
        super(binding);
    }
}
