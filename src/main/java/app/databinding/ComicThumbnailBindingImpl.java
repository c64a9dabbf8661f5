/*
 * Binds six strings onto a thumbnail card. Each setter stores its string, sets its own bit from
 * 0x1 to 0x20 and requests a rebind. executeBindings takes and clears the bits, then touches only
 * the views whose mask matches. Bit 0x40 is the full-rebind bit from invalidateAll, and every mask
 * includes it. Description, title and label also set visibility: a view is shown only when its
 * string is non-null and non-empty. Image loading and badge handling are delegated to
 * BindingAdapters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;

public final class ComicThumbnailBindingImpl extends TextInfoBinding  {

    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ComicThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are the image and text views the
        // layout marks for binding. A null id map means no views are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ComicThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are held only by this class; executeBindings drives both from subtitle.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x40, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 22 with
        // setDescription. Any other id returns false, meaning this binding has no such variable. A
        // non-String value throws ClassCastException, while null is accepted.
        if (22 == variableId) {
            setDescription((String) variable);
        }
        else if (5 == variableId) {
            setSubtitle((String) variable);
        }
        else if (83 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (87 == variableId) {
            setHint((String) variable);
        }
        else if (33 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDescription(String Description) {
        // The field is written before the bit is set, so a pass that takes the flags and then
        // reads the fields always sees this value.
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public final void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String description = this.description;
        java.lang.String subtitle = this.subtitle;
        java.lang.String label = this.label;
        java.lang.String title = this.title;
        java.lang.String hint = this.hint;
        java.lang.String buttonText = this.buttonText;
        boolean descriptionLengthInt0 = false;
        int descriptionLengthInt0ViewVISIBLEViewGONE = 0;
        boolean labelLengthInt0 = false;
        int labelLengthInt0ViewVISIBLEViewGONE = 0;
        boolean titleLengthInt0 = false;
        int titleLengthInt0ViewVISIBLEViewGONE = 0;

        // 0x41 is the description bit 0x1 plus 0x40. A null description counts as length 0, so
        // null or "" makes descriptionView GONE, while "abc" has length 3 and makes it VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read description.length() > 0
                    descriptionLengthInt0 = (description != null ? description.length() : 0) > 0;
            if((dirtyFlags & 0x41L) != 0) {
                if(descriptionLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read (description.length() > 0) ? View.VISIBLE : View.GONE
                    descriptionLengthInt0ViewVISIBLEViewGONE = (descriptionLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x44 is the label bit 0x4 plus 0x40; label's length controls titleView's visibility
        // further down.
        if ((dirtyFlags & 0x44L) != 0) {

                // read label.length() > 0
                labelLengthInt0 = (label != null ? label.length() : 0) > 0;
            if((dirtyFlags & 0x44L) != 0) {
                if(labelLengthInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (label.length() > 0) ? View.VISIBLE : View.GONE
                labelLengthInt0ViewVISIBLEViewGONE = labelLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x48 is the title bit 0x8 plus 0x40; title's length controls subtitleView's visibility
        // further down.
        if ((dirtyFlags & 0x48L) != 0) {

                // read title.length() > 0
                titleLengthInt0 = (title != null ? title.length() : 0) > 0;
            if((dirtyFlags & 0x48L) != 0) {
                if(titleLengthInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (title.length() > 0) ? View.VISIBLE : View.GONE
                titleLengthInt0ViewVISIBLEViewGONE = titleLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x42 is the subtitle bit 0x2 plus 0x40, so both badge images follow subtitle alone.
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdapters.setAdultBadgeVisibility(this.mboundView2, subtitle);
            BindingAdapters.setBadgeIcon(this.mboundView3, subtitle);
        }
        // subtitleView receives title, not subtitle, and is hidden with GONE when title is null or
        // empty.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
            this.subtitleView.setVisibility(titleLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionLengthInt0ViewVISIBLEViewGONE);
        }
        // titleView receives label, and its visibility follows label's length.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
            this.titleView.setVisibility(labelLengthInt0ViewVISIBLEViewGONE);
        }
        // 0x60 is the buttonText bit 0x20 plus 0x40. buttonText is the image source for iconView,
        // passed together with a placeholder drawable and width, height and radius dimensions read
        // from resources on each call.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.setImageUrlWithPadding(this.iconView, buttonText, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.comic_placeholder), this.iconView.getResources().getDimension(R.dimen.series_comic_thumbnail_width), this.iconView.getResources().getDimension(R.dimen.series_comic_thumbnail_height), this.iconView.getResources().getDimension(R.dimen.comic_placeholder_radius));
        }
        // 0x52 is subtitle 0x2 plus hint 0x10 plus 0x40, so footerView is rebound when either
        // string changes.
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.setBadgesAndTitle(this.footerView, subtitle, hint);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
