package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of component_error_retry: the toggle-button layout (a retry button and two message
 * texts) under the name the including layouts use.
 */
public abstract class ErrorRetryBinding extends ToggleButtonBinding {
    public ErrorRetryBinding(View root, MaterialButton actionButton, MaterialTextView subtitleView,
            MaterialTextView titleView, Object bindingComponent) {
        super(root, actionButton, subtitleView, titleView, bindingComponent);
    }
}
