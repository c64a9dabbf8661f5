/*
 * Binds a single Chip to a GenreExcludeModel: the chip is checked when the genre is not excluded,
 * and its text is the genre's label. setViewModel stores the model and sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings applies both values whenever either bit is set. The model's fields
 * are read directly at bind time and are not observed, so later changes to excluded or genre show
 * up only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class GenreChipBindingImpl extends ChipBinding  {

    public GenreChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the chip itself as the root; there are no includes and no id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, 
            null,
            null));
    }
    private GenreChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full bind; it shares mask 0x3 with the model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 is routed to setViewModel; any other id returns false.
        if (65 == variableId) {
            setViewModel((app.home.order.GenreExcludeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.order.GenreExcludeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExcludedViewModelExcludedUnboxed = false;
        com.lorvarix.library.data.core.genre.Genre viewModelGenre = null;
        app.home.order.GenreExcludeModel viewModel = mViewModel;
        java.lang.String viewModelGenreLabel = null;
        boolean viewModelExcluded = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, excluded stays false and genre stays null, so the chip ends
                // up checked with null text.
                if (viewModel != null) {
                    // read viewModel.excluded
                    viewModelExcluded = viewModel.excluded;
                    // read viewModel.genre
                    viewModelGenre = viewModel.genre;
                }


                // read !viewModel.excluded
                viewModelExcludedViewModelExcludedUnboxed = !viewModelExcluded;


                if (viewModelGenre != null) {
                    // read viewModel.genre.label
                    viewModelGenreLabel = viewModelGenre.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked is the inverse of excluded, so excluded true gives an unchecked chip.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, viewModelExcludedViewModelExcludedUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, viewModelGenreLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
