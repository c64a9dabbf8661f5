/*
 * Exposes a shortcut item's action view, icon image and title text, plus a nullable ShortcutModel
 * that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.home.order.ShortcutModel;

public abstract class MessageBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @Nullable
    public ShortcutModel viewModel;

    public final View actionView;
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;

    public abstract void setViewModel(@Nullable ShortcutModel viewModel);

    /**
     * The root comes first and the binding component last, the reverse of the superclass order;
     * zero observable slots are reserved.
     */
    public MessageBinding(View root, View actionView, AppCompatImageView iconImage, MaterialTextView titleText, Object o) {
        super(o, root, 0);
        this.actionView = actionView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
