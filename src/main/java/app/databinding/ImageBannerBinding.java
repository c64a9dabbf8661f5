/*
 * Binds one image URL to a banner image view, always with a placeholder drawable. setImageUrl sets
 * bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings load the placeholder and
 * pass the URL and placeholder to BindingAdapters.setImageUrl.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.lorvarix.comics.R;

public final class ImageBannerBinding extends app.databinding.ImageBinding {

    public ImageBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 masks in executeBindings pair it with
                // the URL bit 0x1.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Only the 0x1 bit is raised. The placeholder needs no bit of its own because it is
            // reloaded whenever the URL is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        Drawable imageDrawableBannerPlaceholder = null;

        // The placeholder is resolved through AppCompatResources with the image view's context on
        // every pass that rebinds the image, so it follows that view's theme.
        if ((dirtyFlags & 0x3L) != 0) {



                // read AppCompatResources.getDrawable(image.getContext(), R.drawable.banner_placeholder)
                imageDrawableBannerPlaceholder = AppCompatResources.getDrawable(image.getContext(), R.drawable.banner_placeholder);
        }
        // Example: setImageUrl leaves dirtyFlags at 0x1, 0x1 & 0x3 is non-zero, and both the
        // placeholder load and this call run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed to BindingAdapters.setImageUrl as it is.
            BindingAdapters.setImageUrl(this.image, imageUrl, imageDrawableBannerPlaceholder);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
