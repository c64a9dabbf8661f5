package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public static final int UNSET = 0;

    public EmptyBinding2(Object obj, View view) {
        // 0 local fields: the layout observes nothing.
        super(obj, view, 0);
    }
}
