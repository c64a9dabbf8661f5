/*
 * Abstract binding holding one FrameLayout container, inflated from its layout resource through
 * inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout container;

    public FrameBinding4(Object _bindingComponent, View _root, FrameLayout container) {
        // Zero observed local fields, so no data change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static FrameBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_usage_info_settings_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding4 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }
}
