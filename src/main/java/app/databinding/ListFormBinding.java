/*
 * Holds the views of a fragment layout: a recycler view, a swipe-refresh layout, an empty-state
 * layout, an action layout, six buttons, a text input and four included bindings, along with one
 * bindable ContentViewModel variable. A subclass implements setViewModel and applies the model to
 * these views. This class only stores the references handed to its constructor. Instances are
 * created through the inflate methods, which cast whatever the data binding library produces for
 * the named layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.collections.ContentViewModel;

public abstract class ListFormBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final MaterialButton fifthButton;
    @NonNull
    public final MaterialButton sixthButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputField;
    /**
     * firstHeader and secondHeader are two instances of the same included binding type and are
     * told apart only by field.
     */
    @NonNull
    public final ButtonTextBinding firstHeader;
    @NonNull
    public final ButtonTextBinding secondHeader;
    @NonNull
    public final ToggleButtonBinding firstItem;
    @NonNull
    public final ToggleButtonBinding2 secondItem;
    @Bindable
    public ContentViewModel mViewModel;

    public ListFormBinding(Object _bindingComponent, View _root, RecyclerView list, MaterialButton addButton, ConstraintLayout emptyLayout, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout actionLayout, MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton, SwipeRefreshLayout refreshLayout, TextInputLayout inputLayout, TextInputEditText inputField, ButtonTextBinding firstHeader, ButtonTextBinding secondHeader, ToggleButtonBinding firstItem, ToggleButtonBinding2 secondItem) {
        // Eighteen local observable slots are reserved, in which the subclass can register
        // observables or live data that trigger rebinds.
        super(_bindingComponent, _root, 18);
        this.list = list;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.actionLayout = actionLayout;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.refreshLayout = refreshLayout;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.firstHeader = firstHeader;
        this.secondHeader = secondHeader;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
    public abstract void setViewModel(@Nullable ContentViewModel ViewModel);

    public static ListFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on the named layout producing a ListFormBinding; any other binding class
        // fails here with a ClassCastException.
        return (ListFormBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collections_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListFormBinding inflate(android.view.LayoutInflater inflater) {
        // The view comes back detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }
}
