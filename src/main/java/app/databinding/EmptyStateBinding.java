/*
 * Renders an empty-state panel from six nullable inputs: a button label, a title, a subtitle, and
 * three Boolean flags for container visibility, button visibility and background. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty mask under the lock and updates only the views whose mask bits are set. Null
 * strings fall back to common_empty_* string resources, and null flags count as false.
 * invalidateAll sets the one bit that every mask shares, so a full pass rewrites all views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EmptyStateBinding extends ButtonTextBinding {

    /**
     * The root ConstraintLayout of the panel; both its background and its visibility are bound.
     */
    public final ConstraintLayout container;

    /**
     * Bit layout: 0x1 text, 0x2 visible, 0x4 title, 0x8 selected, 0x10 enabled, 0x20 subtitle, and
     * 0x40 for a full invalidate. It starts at -1 and is reset to 0x40 by the constructor's
     * invalidateAll. Reads and writes are guarded by synchronized(this).
     */
    public long dirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View _root) {
        // Maps four views from the root into a bindings array: slot 0 is the container, and slots
        // 1 to 3 are the text views and the button. No views are looked up by id.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, null));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(_root, (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], bindingComponent);
        // Clears the tags the layout used to mark bound views; setRootTag then ties the root to
        // this binding.
        this.button.setTag(null);
        this.textView.setTag(null);
        this.textViewTwo.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(_root);
        // Schedules the first full bind, so every view shows its fallback text and flag state even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and resets it under the lock. A setter that runs during this pass
            // sets a fresh bit and gets its own rebind, instead of having its change lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean titleIsNull = false;
        java.lang.String labelText = this.mtext;
        java.lang.Boolean visibleFlag = this.mvisible;
        java.lang.String titleText = this.mtitle;
        java.lang.Boolean selectedFlag = this.mselected;
        boolean subtitleIsNull = false;
        java.lang.Boolean enabledFlag = this.menabled;
        boolean labelTextIsNull = false;
        java.lang.String subtitleText = this.msubtitle;
        java.lang.String resourcesGetStringCommonEmptyAction = null;
        boolean enabledFlagBoolean = false;
        java.lang.String resourcesGetStringCommonEmptyTitle = null;
        boolean visibleFlagBoolean = false;
        boolean selectedFlagBoolean = false;
        java.lang.String resourcesGetStringCommonEmptyDescription = null;
        int visibleFlagViewVISIBLEViewGONE = 0;
        int backgroundColor = 0;
        int selectedFlagViewVISIBLEViewGONE = 0;

        // The button label mask 0x61 includes the subtitle bit, so setSubtitle also refreshes the
        // button text.
        if ((dirtyFlags & 0x61L) != 0) {

                // read labelText == null
                labelTextIsNull = (labelText) == (null);
            if ((dirtyFlags & 0x61L) != 0) {
                if (labelTextIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read titleText == null
                titleIsNull = (titleText) == (null);
            if ((dirtyFlags & 0x44L) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read subtitleText == null
                subtitleIsNull = (subtitleText) == (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (subtitleIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            if (labelTextIsNull) {
                // Only null selects the common_empty_action fallback; any other string is shown
                // unchanged.
                resourcesGetStringCommonEmptyAction = this.button.getResources().getString(R.string.common_empty_action);
            }
            else {
                resourcesGetStringCommonEmptyAction = (java.lang.String) labelText;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset visible flag hides the whole
            // container with GONE.
            visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x42L) != 0) {
                if (visibleFlagBoolean) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read visibleFlagBoolean ? View.VISIBLE : View.GONE
                visibleFlagViewVISIBLEViewGONE = (visibleFlagBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if (titleIsNull) {
                // The title goes to textViewTwo. A null title falls back to common_empty_title.
                resourcesGetStringCommonEmptyTitle = this.textViewTwo.getResources().getString(R.string.common_empty_title);
            }
            else {
                resourcesGetStringCommonEmptyTitle = (java.lang.String) titleText;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same null-as-false rule applies here: the button is shown only when selected is
            // TRUE. For example, setSelected(null) marks 0x8, and the next pass sets the button to
            // GONE.
            selectedFlagBoolean = ViewDataBinding.safeUnbox(selectedFlag);
            if ((dirtyFlags & 0x48L) != 0) {
                if (selectedFlagBoolean) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            selectedFlagViewVISIBLEViewGONE = selectedFlagBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The enabled flag picks the background: TRUE gives background_100, while false or
            // null gives transparent. The colour is read from the container's resources on each
            // pass.
            enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x50L) != 0) {
                if (enabledFlagBoolean) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

                // read enabledFlagBoolean ? @color/background_100 : @android:color/transparent
                backgroundColor = ViewDataBinding.getColorFromResource(this.container, enabledFlagBoolean ? R.color.background_100 : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            if (subtitleIsNull) {
                // The subtitle goes to textView. A null subtitle falls back to
                // common_empty_description.
                resourcesGetStringCommonEmptyDescription = this.textView.getResources().getString(R.string.common_empty_description);
            }
            else {
                resourcesGetStringCommonEmptyDescription = (java.lang.String) subtitleText;
            }
        }

        // Writes happen only after all values are computed, and each write is guarded by the same
        // mask as its computation, so a view whose input did not change is not touched. For
        // example, if only setTitle ran, dirty is 0x4, and only textViewTwo's text is written.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.button, resourcesGetStringCommonEmptyAction);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.button.setVisibility(selectedFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.textView, resourcesGetStringCommonEmptyDescription);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTwo, resourcesGetStringCommonEmptyTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.container.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask includes it, so
                // the full pass also covers any bits that were pending.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including 0x40, is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 41, 40, 44, 38, 48 and 42 map to mtext, mvisible, mtitle,
        // mselected, menabled and msubtitle. mtext is assigned inline rather than
        // through a setter.
        if (41 == variableId) {
            this.mtext = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Follows the same steps as the setters below: store the value, mark bit 0x1, notify
            // id 41 and request the rebind.
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (40 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (44 == variableId) {
            setTitle((String) variable);
        }
        else if (38 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (48 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (42 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Unknown ids are reported back as not handled, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean visibleFlag) {
        this.mvisible = visibleFlag;
        synchronized(this) {
            // Each setter ORs its own bit under the lock, so several calls made before the
            // scheduled pass runs merge into one pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        // super.requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public final void setTitle(String titleText) {
        this.mtitle = titleText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selectedFlag) {
        this.mselected = selectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabledFlag) {
        this.menabled = enabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitleText) {
        this.msubtitle = subtitleText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
