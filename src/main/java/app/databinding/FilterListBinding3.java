/*
 * Abstract data-binding holder for a filter header layout: final references to a filter list, its
 * container, an icon and a divider, plus the filter object that subclasses assign through
 * setFilter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.component.FilterRecyclerView;
import app.loader.RankingYearsViewModelBase;

public abstract class FilterListBinding3 extends ViewDataBinding {
    public static final int NONE;
    public RankingYearsViewModelBase mFilter;
    public final FilterRecyclerView filterList;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final View divider;

    static {
        NONE = 0;
    }

    public FilterListBinding3(Object _bindingComponent, View _root
        , FilterRecyclerView filterList
        , ConstraintLayout container
        , AppCompatImageView icon
        , View divider
    ) {
        // Passes 1 as the count of observable local fields, reserving one slot for an observed
        // child object.
        super(_bindingComponent, _root, 1);
        this.filterList = filterList;
        this.container = container;
        this.icon = icon;
        this.divider = divider;
    }
    public abstract void setFilter(RankingYearsViewModelBase Filter);
}
