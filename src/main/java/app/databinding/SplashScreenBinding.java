/*
 * Concrete binding for the splash screen. It maps the root constraint layout, a splash image and a
 * linear progress indicator, then passes the indicator to its base class. It keeps only a dirty
 * flag, because it declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvarix.comics.R;

public final class SplashScreenBinding extends SplashBindingBase {
    /**
     * Maps view ids that carry no binding tag to their slot in the mapBindings result; index 0 is
     * left for the root.
     */
    public static final SparseIntArray splashViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    public SplashScreenBinding(final DataBindingComponent dataBindingComponent, final View rootView) {
        // Three slots are requested, matching splashViewIds: the root at 0, the image at 1 and the
        // progress indicator at 2.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, splashViewIds));
    }
    
    private SplashScreenBinding(final DataBindingComponent dataBindingComponent, final View rootView, final Object[] bindings) {
        super(dataBindingComponent, rootView, (LinearProgressIndicator) bindings[2]);
        // the splash image has no field in the base binding; it is only type-checked
        final AppCompatImageView splashImageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root was located by its binding tag, so only its tag is cleared before
        // setRootTag stores this binding on it.
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Every id is accepted, even though there is nothing to store.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        splashViewIds.put(R.id.iv_activity_splash, 1);
        splashViewIds.put(R.id.splash_progress, 2);
    }
}
