/*
 * Abstract binding holding a background view, three image views and a label. It also has a
 * ComicCardModel slot that subclasses fill through setViewModel. It declares no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home.order.ComicCardModel;

public abstract class ItemMenuBinding extends ViewDataBinding {

    public static final int sRootIndex;
    public ComicCardModel mViewModel;
    public final View background;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final MaterialTextView label;

    static {
        sRootIndex = 0;
    }

    public ItemMenuBinding(Object _bindingComponent, View _root
            , View background
            , AppCompatImageView iconFirst
            , AppCompatImageView iconSecond
            , AppCompatImageView iconThird
            , MaterialTextView label
        ) {
        // Zero observable local fields are reserved at this abstract level.
        super(_bindingComponent, _root, 0);
            this.background = background;
            this.iconFirst = iconFirst;
            this.iconSecond = iconSecond;
            this.iconThird = iconThird;
            this.label = label;
    }

    public abstract void setViewModel(ComicCardModel viewModel);
}
