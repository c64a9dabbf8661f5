/*
 * Abstract data-binding holder for a detail panel layout. It keeps final references to the panel's
 * buttons, text views, images, divider and constraint layouts, plus a mutable ComicViewModel slot.
 * The constructor only stores the views it is given and tells ViewDataBinding how many observable
 * slots to reserve. Binding the model to the views is left to a subclass through the abstract
 * setViewModel. Callers reach the views through the public fields instead of looking them up by
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.ComicViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public static final int sViewsWithIds;

    static {
        sViewsWithIds = 0;
    }

    /**
     * The constructor does not set this, so it stays null until something assigns it. Being public
     * and non-final, it can be replaced at any time.
     */
    public ComicViewModel viewModel;

    public final MaterialButton actionButton;

    public final MaterialTextView captionText;

    public final AppCompatImageView arrowImage;

    public final ConstraintLayout bottomLayout;

    public final MaterialTextView countText;

    public final View divider;

    public final ConstraintLayout cellLayout;

    public final AppCompatImageView badgeImage;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView bottomImage;

    public final AppCompatImageView leftImage;

    public final MaterialTextView footerText;

    public final ConstraintLayout itemLayout;

    public final MaterialTextView subtitleText;

    public final AppCompatImageView rightImage;

    public final AppCompatImageView stateImage;

    public final ConstraintLayout panelLayout;

    public final ConstraintLayout statusLayout;

    public final AppCompatImageView topImage;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout topLayout;

    public final MaterialTextView titleText;

    public final ConstraintLayout contentLayout;

    /**
     * Each view argument is stored unchanged in the field of the same name and stays fixed for the
     * binding's life. Null arguments are stored as null without any check.
     */
    public DetailPanelBinding(Object o, View root, MaterialButton actionButton, MaterialTextView captionText, AppCompatImageView arrowImage, ConstraintLayout bottomLayout, MaterialTextView countText, View divider, ConstraintLayout cellLayout, AppCompatImageView badgeImage, ConstraintLayout footerLayout, ConstraintLayout headerLayout, AppCompatImageView bottomImage, AppCompatImageView leftImage, MaterialTextView footerText, ConstraintLayout itemLayout, MaterialTextView subtitleText, AppCompatImageView rightImage, AppCompatImageView stateImage, ConstraintLayout panelLayout, ConstraintLayout statusLayout, AppCompatImageView topImage, AppCompatImageView iconImage, ConstraintLayout topLayout, MaterialTextView titleText, ConstraintLayout contentLayout) {
        // The third ViewDataBinding argument is the number of local observable slots, so
        // observables can be registered under slot indices 0 to 6.
        super(o, root, 7);
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.divider = divider;
        this.cellLayout = cellLayout;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomImage = bottomImage;
        this.leftImage = leftImage;
        this.footerText = footerText;
        this.itemLayout = itemLayout;
        this.subtitleText = subtitleText;
        this.rightImage = rightImage;
        this.stateImage = stateImage;
        this.panelLayout = panelLayout;
        this.statusLayout = statusLayout;
        this.topImage = topImage;
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract, so each concrete subclass decides where the model is kept and when the views are
     * rebound from it.
     */
    public abstract void setViewModel(ComicViewModel viewModel);
}
