/*
 * Holds the views of a button layout for data binding: final references to a button, an icon view
 * and three text views. It also has public slots for icon, title, subtitle, click listener and
 * price, which a concrete subclass fills through the abstract setters and pushes into those views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    public Drawable mIcon;
    public String mTitle;
    public String mSubtitle;
    public View.OnClickListener mClickListener;
    public String mPrice;

    static {
        NONE = 0;
    }

    public ActionButtonBinding(Object _bindingComponent, View _root
        , MaterialButton actionButton
        , AppCompatImageView iconView
        , MaterialTextView titleView
        , MaterialTextView subtitleView
        , MaterialTextView priceView
    ) {
        // The 0 is the count of observable local fields, so this binding watches no child objects
        // for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    public abstract void setIcon(Drawable Icon);
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setPrice(String Price);
}
