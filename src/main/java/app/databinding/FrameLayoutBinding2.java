/*
 * Abstract binding for the fyber_us_free_coin_zone_activity layout that exposes one FrameLayout.
 * Both static inflate methods go through ViewDataBinding.inflateInternal with the default binding
 * component, and the library picks the concrete subclass that is returned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameLayoutBinding2(@NonNull Object bindingComponent, @NonNull View root, FrameLayout frameLayout) {
        // Passes zero local observable fields, so this binding watches no observable values.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

    public static FrameLayoutBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameLayoutBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.fyber_us_free_coin_zone_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameLayoutBinding2 inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }
}
