/*
 * Holds the single container frame of the coin_charge_info_settings_activity layout. It declares
 * no variables and watches no observable fields, and instances come from the static inflate
 * helpers, which use the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameHolderBinding(Object _bindingComponent,
        View _root,
        android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static FrameHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the binding class the library maps to this layout extends
        // FrameHolderBinding.
        return (FrameHolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_charge_info_settings_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameHolderBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add or set the
        // returned root itself.
        return inflate(inflater, null, false);
    }
}
