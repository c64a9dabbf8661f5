/*
 * Gives the frame layout a typed binding and two inflate helpers; the concrete subclass supplies
 * the frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

/**
 * Base binding of free_coin_zone_entry_activity_kr: the frame that holds the Korean free coin zone
 * fragment. It has no variables.
 */
public abstract class BribeTixEntryBinding extends ViewDataBinding {
    public final FrameLayout mainContainer;

    protected BribeTixEntryBinding(Object _bindingComponent, View _root, FrameLayout mainContainer) {
        // Zero observed local fields, since nothing in the layout is bound to data.
        super(_bindingComponent, _root, 0);
        this.mainContainer = mainContainer;
    }

    public static BribeTixEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BribeTixEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.free_coin_zone_entry_activity_kr, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the root comes back detached and without a parent's layout
     * params.
     */
    public static BribeTixEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
