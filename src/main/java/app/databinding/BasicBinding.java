/*
 * Base binding for a layout with no bound views or variables; the inflate helpers build it from
 * home_order_concept_ranking_comics_item_dummy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasicBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public BasicBinding(Object _bindingComponent, View _root
    ) {
        // Zero local fields, as nothing here is observed.
        super(_bindingComponent, _root, 0);
    }

    public static BasicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BasicBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_concept_ranking_comics_item_dummy, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BasicBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, leaving the caller to add the view.
        return inflate(inflater, null, false);
    }
}
