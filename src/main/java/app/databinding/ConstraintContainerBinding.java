/*
 * Declares an abstract binding around one ConstraintLayout, with a BookListViewModel variable set
 * through the abstract setRating.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.BookListViewModel;

public abstract class ConstraintContainerBinding extends ViewDataBinding {
    public static final int UNSET;
    public BookListViewModel mRating;
    public final ConstraintLayout container;

    static {
        UNSET = 0;
    }

    public ConstraintContainerBinding(Object bindingComponent, View root, ConstraintLayout container) {
        // The 1 reserves one observable-field slot in the superclass for a concrete subclass.
        super(bindingComponent, root, 1);
        this.container = container;
    }

    public abstract void setRating(BookListViewModel rating);
}
