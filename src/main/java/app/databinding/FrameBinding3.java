/*
 * Abstract binding for ranking_detail_activity that exposes one FrameLayout and a nullable Boolean
 * visible variable for a subclass to apply. inflate resolves that layout with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final FrameLayout frame;
    public Boolean mVisible;

    static {
        ZERO = 0;
    }

    public FrameBinding3(Object _bindingComponent, View _root
        , FrameLayout frame
    ) {
        // Zero observable slots: the visible value is a plain field and is not observed.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    public static FrameBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.ranking_detail_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
