package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.R;

import recents.ui.RecentsErrorViewHolder;

/**
 * Base of the recents_item_loading layout binding (ComicLoadingBinding): the footer row of the
 * recents list, a progress indicator while the next page loads, or the error overlay that retries.
 */
public abstract class RecentsErrorBinding extends ViewDataBinding {
    /** The error overlay; a tap retries. */
    public final View overlay;
    public final CircularProgressIndicator progressIndicator;
    protected RecentsErrorViewHolder state;

    protected RecentsErrorBinding(View root, View overlay, CircularProgressIndicator progressIndicator, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.progressIndicator = progressIndicator;
    }

    public static RecentsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recents_item_loading, parent, attachToParent);
    }

    public RecentsErrorViewHolder getState() {
        return state;
    }

    public abstract void setState(RecentsErrorViewHolder state);
}
