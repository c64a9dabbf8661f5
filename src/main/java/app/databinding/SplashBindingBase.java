/*
 * Exposes the splash layout's progress indicator to the activity. inflate lets inflateInternal
 * pick the concrete subclass with the default binding component and casts it to this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvarix.comics.R;

/**
 * Binding of splash_activity (SplashScreenBinding fills it in): only the progress indicator has a
 * field.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    /**
     * The only view given a field; the rest of the layout is reached through the root.
     */
    public final LinearProgressIndicator splashProgress;

    protected SplashBindingBase(Object bindingComponent, View root, LinearProgressIndicator splashProgress) {
        // Zero observed local fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.splashProgress = splashProgress;
    }

    public static SplashBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SplashBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
