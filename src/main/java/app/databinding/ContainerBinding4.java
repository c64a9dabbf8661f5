/*
 * Binds a layout whose only named view is a frame container, and inflates it from the artist
 * comics activity layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FrameLayout container;

    public ContainerBinding4(Object o, View root, FrameLayout container) {
        super(o, root, 0);
        this.container = container;
    }

    /**
     * Inflates through the library with the default binding component; attachToRoot decides
     * whether the new view is added to root or only sized against it.
     */
    public static ContainerBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContainerBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artist_comics_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the root view is left unattached and gets no parent layout params.
     */
    public static ContainerBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
