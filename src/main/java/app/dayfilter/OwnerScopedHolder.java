/*
 * Binding-backed holder for a TextInfoBinding layout that also keeps a LifecycleOwner, which must
 * be non-null. Its onDetached override is empty and does not call the superclass version.
 */
package app.dayfilter;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.TextInfoBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class OwnerScopedHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public OwnerScopedHolder(TextInfoBinding textInfoBinding, LifecycleOwner lifecycleOwner) {
        super(textInfoBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onDetached() {
    }
}
