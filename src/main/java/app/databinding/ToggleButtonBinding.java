/*
 * Abstract binding for a toggle row with an action button, a title and a subtitle. It holds two
 * nullable Boolean variables whose setters the subclass supplies, and the alias setters below
 * forward to those two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public Boolean enabled;
    public Boolean selected;

    public ToggleButtonBinding(View root, MaterialButton actionButton, MaterialTextView subtitleView,
            MaterialTextView titleView, Object bindingComponent) {
        // The 0 tells ViewDataBinding that no observable fields are tracked locally.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setSelected(Boolean Selected);

    // The including layouts set these variables under older names: the background flag and the
    // root visibility.
    public void setOverlay(Boolean overlay) {
        setSelected(overlay);
    }

    public void setVisible(boolean visible) {
        setEnabled(visible);
    }

    /**
     * The flag is boxed and passed unchanged, so setIsGone(true) sets enabled to true.
     */
    public void setIsGone(boolean visible) {
        setEnabled(visible);
    }

    public void setIsError(boolean isError) {
        setEnabled(isError);
    }
}
