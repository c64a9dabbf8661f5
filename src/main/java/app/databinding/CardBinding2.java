/*
 * Holds a card layout's background, divider and title text views for direct access by binding
 * code; it tracks no observable data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;
    public final View background;
    public final View divider;
    public final MaterialTextView titleText;

    /**
     * The binding component arrives as the last argument but goes first to the superclass, and
     * zero reserves no observable slots.
     */
    public CardBinding2(View root, View background, View divider, MaterialTextView titleText, Object o) {
        super(o, root, 0);
        this.background = background;
        this.titleText = titleText;
        this.divider = divider;
    }
}
