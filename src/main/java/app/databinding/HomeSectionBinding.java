/*
 * Abstract binding base for a recents item layout. It holds eight views as final fields and a
 * RecentsItemModel variable that concrete subclasses set through setViewModel. No observable slots
 * are allocated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import recents.ui.RecentsItemModel;

public abstract class HomeSectionBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final ConstraintLayout actionBar;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView thumbnail;
    /**
     * Starts null and stays mutable, so a subclass's setViewModel can store each new model.
     */
    public RecentsItemModel viewModel;

    /**
     * Arguments are positional: after the root view come the container, thumbnail, icon, badge,
     * arrow, action bar, title text and subtitle text, in that order.
     */
    public HomeSectionBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.thumbnail = appCompatImageView;
        this.icon = appCompatImageView2;
        this.badge = appCompatImageView3;
        this.arrow = appCompatImageView4;
        this.actionBar = constraintLayout2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    public abstract void setViewModel(RecentsItemModel viewModel);
}
