/*
 * Abstract binding that holds a root view, three icon image views and a title text, with a
 * ThumbnailCardModel item variable. A concrete subclass implements setItem and writes the item to
 * these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import home.feed.ThumbnailCardModel;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public static final int version = 0;

    public final View root;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final MaterialTextView titleText;

    public ThumbnailCardModel item;

    public ProductInfoBinding(Object obj, View view, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, MaterialTextView titleText) {
        // 0 observable-field slots, so nothing in this binding is observed.
        super(obj, view, 0);
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
    }

    public abstract void setItem(ThumbnailCardModel item);
}
