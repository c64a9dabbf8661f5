/*
 * Abstract data-binding base for the collection_list_header layout. It holds a count text view, a
 * badge view and a nullable Integer count, and it leaves applying that count to the views to a
 * subclass's setCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BadgeBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final View badgeView;
    public Integer count;
    public final MaterialTextView countView;
    
    /**
     * Passes 0 as the local field count, so this base tracks no observable fields itself.
     */
    public BadgeBinding(final Object o, final View view, final MaterialTextView countView, final View badgeView) {
        super(o, view, 0);
        this.countView = countView;
        this.badgeView = badgeView;
    }
    
    public abstract void setCount(Integer count);

    /**
     * The result is cast, so this works only while that layout's binding class extends
     * BadgeBinding; otherwise a ClassCastException follows.
     */
    public static BadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BadgeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_header, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BadgeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
