/*
 * Binding-backed holder for an ImageBinding3 layout that also keeps a LifecycleOwner, which must
 * be non-null. Its onDetached override is empty and does not call the superclass version.
 */
package app.dayfilter;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ImageBinding3;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class OwnerLifecycleHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public OwnerLifecycleHolder(ImageBinding3 imageBinding3, LifecycleOwner lifecycleOwner) {
        super(imageBinding3);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onDetached() {
    }
}
