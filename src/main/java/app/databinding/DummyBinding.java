/*
 * Abstract binding for the dummy layout that tracks no observables. inflate creates it with the
 * default binding component, no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public abstract class DummyBinding extends ViewDataBinding {
    public DummyBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static DummyBinding inflate(LayoutInflater inflater) {
        return (DummyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dummy, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
