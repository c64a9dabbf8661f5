/*
 * Minimal bound view holder that keeps only the lifecycle owner it was given, which must be
 * non-null, and has nothing to clean up on detach.
 */
package app.home.order;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.BasicBinding;
import app.recyclerview.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class OwnedViewHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    
    public OwnedViewHolder(BasicBinding basicBinding, LifecycleOwner lifecycleOwner) {
        super(basicBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
    }
    
    @Override
    public final void onDetached() {
    }
}
