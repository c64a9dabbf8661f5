/*
 * Abstract binding over title, subtitle, description and footer texts and an icon. It has six
 * string variables fed through abstract setters that a concrete subclass implements, plus static
 * inflate helpers. Those helpers inflate the layout passed to inflateInternal with the default
 * binding component, so no custom component reaches the binding adapters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextInfoBinding extends ViewDataBinding {
    public String title;
    public String subtitle;
    public String description;
    public static final int layoutId;
    public String buttonText;
    public String label;
    public String hint;
    public final MaterialTextView descriptionView;
    public final AppCompatImageView iconView;
    public final MaterialTextView footerView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    
    public TextInfoBinding(final Object bindingComponent, final View view, final MaterialTextView titleView, final MaterialTextView subtitleView, final MaterialTextView descriptionView, final AppCompatImageView iconView, final MaterialTextView footerView) {
        // Passing zero local field slots means the base class observes none of the six string
        // values.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.footerView = footerView;
    }
    
    public abstract void setTitle(final String title);
    
    public abstract void setSubtitle(final String subtitle);
    
    public abstract void setDescription(final String description);
    
    public abstract void setButtonText(final String buttonText);
    
    public abstract void setLabel(final String label);
    
    public abstract void setHint(final String hint);
    
    static {
        layoutId = 0;
    }

    public static TextInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding generated for that layout is a TextInfoBinding; any other
        // binding class would throw ClassCastException here.
        return (TextInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.series_comic_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextInfoBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the view unattached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }
}
