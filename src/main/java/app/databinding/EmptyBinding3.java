/*
 * Abstract binding base with no views, variables or observable slots beyond the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding3 extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public EmptyBinding3(Object obj, View view) {
        super(obj, view, 0);
    }
}
