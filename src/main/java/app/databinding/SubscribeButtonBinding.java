/*
 * Abstract data-binding base for the billing_info_dialog layout. It exposes a button, a title view
 * and a description view, plus a click listener and two strings that subclasses receive through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscribeButtonBinding extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final MaterialButton button;
    public final MaterialTextView descriptionView;
    public final MaterialTextView titleView;
    /**
     * These three fields start null; nothing in this base assigns them.
     */
    public View.OnClickListener clickListener;
    public String descriptionText;
    public String titleText;
    
    public SubscribeButtonBinding(final Object o, final View view, final MaterialButton button, final MaterialTextView titleView, final MaterialTextView descriptionView) {
        // Passes 0 as the local field count, so no observable fields are tracked here.
        super(o, view, 0);
        this.button = button;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
    
    public abstract void setDescription(String description);
    
    public abstract void setOnClick(View.OnClickListener onClick);
    
    public abstract void setTitle(String title);

    /** Binds an already inflated billing_info_dialog view. */
    public static SubscribeButtonBinding bind(View view) {
        // The result is cast, so this works only for a view whose binding extends
        // SubscribeButtonBinding; otherwise a ClassCastException follows.
        return (SubscribeButtonBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.lorvarix.comics.R.layout.billing_info_dialog);
    }
}
