/*
 * Base binding for a loading item layout with a circular progress indicator and a spacer view. A
 * subclass implements setState to keep the holder and bind it. The inflate overloads inflate one
 * fixed layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.artist3.ArtistComicsPresenterHolder;

abstract public class LoadingIndicatorBinding3 extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;
    public final View spacer;
    /**
     * Holds the last value a subclass stored through setState. It is null until then.
     */
    public ArtistComicsPresenterHolder state;
    /**
     * Unlike the other bindings here, the root view comes first and the binding component last.
     * Callers must pass arguments in this order.
     */
    public LoadingIndicatorBinding3(View _root, View spacer, CircularProgressIndicator progressIndicator, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.spacer = spacer;
    }
    public abstract void setState(ArtistComicsPresenterHolder state);
    public static final int DEFAULT_FLAG = 0;

    public static LoadingIndicatorBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (LoadingIndicatorBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artist_comics_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoadingIndicatorBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root view.
        return inflate(inflater, null, false);
    }
}
