/*
 * A binding with no views and no variables; it only wraps a root view and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStubBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public EmptyStubBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
