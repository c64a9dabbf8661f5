/*
 * Abstract binding with a RecyclerView, an empty-state text view and two nested bindings used as
 * header and footer. It takes a BaseSubscriptionsViewModel through setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseSubscriptionsViewModel;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public RecyclerBinding4(Object _bindingComponent, View _root
        ,@NonNull final androidx.recyclerview.widget.RecyclerView recyclerView
        ,@NonNull final app.databinding.AgreementButtonsBinding headerView
        ,@NonNull final com.google.android.material.textview.MaterialTextView emptyText
        ,@NonNull final app.databinding.ComicViewerSettingsBinding footerView
    ) {
        // Five observable field slots are reserved for the subclass.
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.emptyText = emptyText;
        this.footerView = footerView;
    }

    public abstract void setState(@Nullable BaseSubscriptionsViewModel state);


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A nested binding whose views are reached through its own fields rather than directly.
     */
    @NonNull
    public final app.databinding.AgreementButtonsBinding headerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptyText;
    @NonNull
    public final app.databinding.ComicViewerSettingsBinding footerView;
    /**
     * Starts as null and is never written in this class.
     */
    @Nullable
    public BaseSubscriptionsViewModel mState;
}
