/*
 * Binds the empty search-result layout, which has a header held as its own nested
 * ButtonTextBinding and a frame body below it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final FrameLayout body;
    public final ButtonTextBinding header;

    /**
     * One observable slot is reserved for the library's change tracking, unlike the plain view
     * holders that reserve none.
     */
    public ContentBinding(Object o, View root, ButtonTextBinding header, FrameLayout body) {
        super(o, root, 1);
        this.header = header;
        this.body = body;
    }

    /**
     * Inflates the empty search-result layout with the default binding component.
     */
    public static ContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_empty_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static ContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
