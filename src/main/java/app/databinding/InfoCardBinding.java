/*
 * Abstract binding for a card made of a constraint layout root, an icon, and title and description
 * texts. The card's data arrives as a TagModel through setInfo, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.search3.TagModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoCardBinding extends ViewDataBinding {
    public TagModel info;
    public final ConstraintLayout rootLayout;
    public static final int layoutId;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView descriptionView;
    
    public InfoCardBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final AppCompatImageView iconView, final MaterialTextView titleView, final MaterialTextView descriptionView) {
        // Passing zero local field slots means the base class tracks no observed value for this
        // card.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
    
    public abstract void setInfo(final TagModel info);
    
    static {
        layoutId = 0;
    }
}
