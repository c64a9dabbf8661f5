/*
 * Abstract binding for sign_up_gender_fragment that exposes three text views, an action button and
 * a circular progress indicator, with no variables to bind. Callers reach the views through the
 * final fields after inflating.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressBinding6 extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CircularProgressIndicator progress;

    static {
        ZERO = 0;
    }

    public ProgressBinding6(Object _bindingComponent, View _root
        , MaterialTextView title
        , MaterialTextView subtitle
        , MaterialTextView caption
        , MaterialButton actionButton
        , CircularProgressIndicator progress
    ) {
        // No observable slots are reserved, since nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.actionButton = actionButton;
        this.progress = progress;
    }

    public static ProgressBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ProgressBinding6) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.sign_up_gender_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so no container layout params apply and the caller attaches the
     * root itself.
     */
    public static ProgressBinding6 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
