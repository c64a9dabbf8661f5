/*
 * Declares an abstract binding that holds the recycler, container, icon, separator and text views
 * of a filter section. It has no variables, and the 0 passed to the superclass means no observable
 * fields are tracked. Any binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.component.FilterRecyclerView;

public abstract class FilterRecyclerBinding extends ViewDataBinding {
    public static final int UNSET;
    public final FilterRecyclerView recyclerView;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final View divider;
    public final View spacer;
    public final MaterialTextView titleView;
    public final MaterialTextView countView;

    static {
        UNSET = 0;
    }

    public FilterRecyclerBinding(Object bindingComponent, View root
            , FilterRecyclerView recyclerView, ConstraintLayout container, AppCompatImageView icon
            , View divider, View spacer, MaterialTextView titleView
            , MaterialTextView countView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.container = container;
        this.icon = icon;
        this.divider = divider;
        this.spacer = spacer;
        this.titleView = titleView;
        this.countView = countView;
    }
}
