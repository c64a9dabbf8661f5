/*
 * Abstract binding that pairs an image and a text view with a bindable HomeModel view state.
 * Concrete subclasses implement setViewState and decide how the state reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home.banner.HomeModel;

public abstract class ImageTextBinding2 extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final View root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView textView;
    /**
     * Marked bindable so property change notifications can refer to it. As a plain field it is
     * null by default.
     */
    @Bindable
    public HomeModel viewState;


    /**
     * The first view goes to the base class as the binding root, while the separate root argument
     * is stored in its own field.
     */
    public ImageTextBinding2(View localVariableBinding, View root,
        AppCompatImageView image,
        MaterialTextView textView, Object bindingComponent) {

        super(bindingComponent, localVariableBinding, 0);
                this.root = root;
                this.image = image;
                this.textView = textView;
        }
    public abstract void setViewState(@Nullable HomeModel viewState);

}
