/*
 * Binding for a photo page layout: a FlingPhotoView and a refresh image view found by id in slots
 * 1 and 2, under a root ConstraintLayout in slot 0 passed to the base as container. It has no
 * variables or observed fields, so the dirty flag only marks the first bind as pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.photo.FlingPhotoView;
import com.lorvarix.comics.R;

public final class PhotoViewBinding extends PhotoViewerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page, 1);
        sViewsWithIds.put(R.id.refresh, 2);
    }
    /**
     * Starts with all bits set so the binding is pending before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PhotoViewBinding(DataBindingComponent _bindingComponent, View _root) {
        // Three slots, no included layouts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }
    private PhotoViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (FlingPhotoView) _bindings[1]
            , (AppCompatImageView) _bindings[2]
            , (ConstraintLayout) _bindings[0]
        );

        this.container.setTag(null);

        // setRootTag links the root view to this binding so it can later be found from that view,
        // before the first rebind is requested.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
