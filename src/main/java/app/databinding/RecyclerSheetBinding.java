/*
 * Abstract binding for the restriction_content_activity layout with one RecyclerView and two
 * bindable variables, a ContentListViewModel and an ItemListAdapter, each with an abstract setter.
 * The static inflate methods produce the concrete subclass via the default component, and that
 * subclass decides how the variables reach the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comics.content.ContentListViewModel;
import app.error.ItemListAdapter;

public abstract class RecyclerSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final RecyclerView list;
    /**
     * Both variables are plain fields that are null by default; a subclass's setters are what
     * change them.
     */
    @Bindable
    public ContentListViewModel userModel;
    @Bindable
    public ItemListAdapter contentModel;

    public RecyclerSheetBinding( Object bindingComponent, View localVariableBinding,
         RecyclerView list
        ) {
        // Reserves two observable local field slots for the subclass's change tracking.
        super(bindingComponent, localVariableBinding, 2);
        this.list = list;
    }
    public abstract void setUserModel(@Nullable ContentListViewModel userModel);
    public abstract void setContentModel(@Nullable ItemListAdapter model);

    public static RecyclerSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the inflated layout produces a different binding
        // type.
        return (RecyclerSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.restriction_content_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view.
     */
    public static RecyclerSheetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
