/*
 * Abstract binding for a list item layout: it holds the item's container, four image views, title,
 * subtitle, caption and description texts, an action button, an arrow icon, a linear progress bar
 * and a footer container, plus a ContentListItem view model. Callers inflate it and then pass the
 * item to setViewModel; the concrete subclass decides how that item reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.collections3.ContentListItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts null and is never assigned in this class, so its value depends on what the subclass's
     * setViewModel does.
     */
    public ContentListItem viewModel;
    public final ConstraintLayout root;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final MaterialTextView title;
    public final AppCompatImageView arrowIcon;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitle;
    public final MaterialTextView caption;
    public final LinearProgressIndicator progressBar;
    public final ConstraintLayout footer;
    public final MaterialTextView description;

    public ContentBinding2(Object _bindingComponent, View _root, ConstraintLayout root, AppCompatImageView thumbnail, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, MaterialTextView title, AppCompatImageView arrowIcon, MaterialButton actionButton, MaterialTextView subtitle, MaterialTextView caption, LinearProgressIndicator progressBar, ConstraintLayout footer, MaterialTextView description) {
        // No observed local fields, so no change inside a view reaches onFieldChange or triggers a
        // rebind on its own.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.thumbnail = thumbnail;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.title = title;
        this.arrowIcon = arrowIcon;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.caption = caption;
        this.progressBar = progressBar;
        this.footer = footer;
        this.description = description;
    }

    /**
     * Implemented by the concrete binding; nothing in this class refreshes views, so updating them
     * depends on that subclass scheduling a rebind.
     */
    public abstract void setViewModel(ContentListItem viewModel);

    public static ContentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContentBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collections_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContentBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }
}
