/*
 * Binds one TagModel onto a tag row. setInfo stores the model, sets bit 0x1 and requests a rebind,
 * and executeBindings reads the model's genre, tag and adult fields under mask 0x3, which also
 * includes the full-rebind bit 0x2. The genre goes to titleView, the tag goes to descriptionView,
 * and the adult flag switches iconView between VISIBLE and INVISIBLE. A null model binds null
 * texts, makes titleView GONE and makes iconView INVISIBLE.
 */
package app.databinding;

import android.view.View;

import com.lorvarix.comics.R;

public final class SearchReadyTagsItemBindingImpl extends InfoCardBinding  {

    /**
     * The action view has an id but no binding expression, so it is placed at slot 4 and passed to
     * the parent first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_ready_tags_item_action, 4);
    }

    public SearchReadyTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchReadyTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass binds the row even before
        // setInfo is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            // A value of another type throws ClassCastException at the cast, while null is
            // accepted and binds the empty defaults.
            setInfo((app.search3.TagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfo(app.search3.TagModel Info) {
        // The field is written before bit 0x1 is set, so a pass that takes the flags and then
        // reads info sees this model.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
        // localize variables for thread safety
        app.search3.TagModel info = this.info;
        java.lang.String infoPrefix = null;
        java.lang.String infoText = null;
        boolean infoIsAdult = false;
        boolean infoPrefixEmpty = false;
        int infoPrefixLengthInt0 = 0;
        int infoIsAdultViewVISIBLEViewINVISIBLE = 0;
        int infoPrefixLengthInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads genre, tag and adult directly from the model's fields. With a null model
                // they keep their defaults of null, null and false.
                if (info != null) {
                    // read info.prefix
                    infoPrefix = info.genre;
                    // read info.text
                    infoText = info.tag;
                    // read info.isAdult
                    infoIsAdult = info.adult;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsAdult) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read info.prefix.length()
                infoPrefixLengthInt0 = (infoPrefix != null) ? infoPrefix.length() : 0;
            // read info.isAdult ? View.VISIBLE : View.INVISIBLE
            infoIsAdultViewVISIBLEViewINVISIBLE = ((infoIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // Empty means a length below 1, so a null or "" genre gives GONE, while "abc"
                    // has length 3 and gives VISIBLE.
                    infoPrefixEmpty = infoPrefixLengthInt0 < 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoPrefixEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (info.prefix.length() < 1) ? View.GONE : View.VISIBLE
                infoPrefixLengthInt0ViewGONEViewVISIBLE = ((infoPrefixEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the icon's space, so rows with and without the adult flag lay out
            // the same, whereas an empty genre removes titleView entirely.
            this.iconView.setVisibility(infoIsAdultViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, infoPrefix);
            this.titleView.setVisibility(infoPrefixLengthInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, infoText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
