/*
 * Binds two nullable Boolean inputs to one ConstraintLayout: showFooter picks its background color
 * and showTitle its visibility. Each setter stores its value, raises a bit in dirtyFlags and
 * schedules a rebind. executeBindings later takes those bits and updates only the view properties
 * whose inputs changed. setVariable routes the numeric variable ids to the same setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class BackgroundBinding extends ComicViewerSettingsBinding {

    /**
     * Bit set of pending work: 0x1 marks a new showFooter, 0x2 a new showTitle and 0x4 a full
     * rebind from invalidateAll. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout container;

    public BackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private BackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );

        // Slot 0 of the mapped views is the layout root; its tag is cleared once the view has been
        // located.
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        setRootTag(root);
        // Starting with a full rebind means the background and visibility are applied on the first
        // pass, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int bindingGetContainerDrawableShowFooterAndroidRColorTransparent = 0;
        int bindingShowTitleVisibleGone = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock the setters use. A setter that
            // runs during the pass therefore raises a fresh bit and schedules another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showFooter = this.showFooter;
        java.lang.Boolean showTitle = this.showTitle;

        // 0x5 matches a footer change or a full rebind. safeUnbox turns a null showFooter into
        // false, so null or false gives the transparent color and true gives background_100, both
        // resolved against the container.
        if ((dirtyFlags & 0x5L) != 0) {

            if (ViewDataBinding.safeUnbox(showFooter)) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // read safeUnbox(showFooter) ? R.color.background_100 : android.R.color.transparent
            bindingGetContainerDrawableShowFooterAndroidRColorTransparent = ((ViewDataBinding.safeUnbox(showFooter)) ? (getColorFromResource(this.container, R.color.background_100)) : (getColorFromResource(this.container, android.R.color.transparent)));
        }
        // 0x6 matches a title change or a full rebind; a null showTitle unboxes to false and
        // yields View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            if (ViewDataBinding.safeUnbox(showTitle)) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // read safeUnbox(showTitle) ? View.VISIBLE : View.GONE
            bindingShowTitleVisibleGone = ((ViewDataBinding.safeUnbox(showTitle)) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view write uses the same mask as its value, so flags of 0x2 alone update visibility
        // and leave the background as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // The color int is wrapped in a drawable before it is set as the container background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(bindingGetContainerDrawableShowFooterAndroidRColorTransparent));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setVisibility(bindingShowTitleVisibleGone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x4 already falls inside both
            // masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Variable id 48 feeds setShowFooter and id 46 feeds setShowTitle. Any other id returns
        // false, and a value that is not a Boolean fails the cast.
        if (48 == variableId) {

            setShowFooter((java.lang.Boolean) variable);
        } else if (46 == variableId) {

            setShowTitle((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void setShowTitle(Boolean ShowTitle) {

        // The flag is raised under the lock before requestRebind, so the scheduled pass is sure to
        // see it.
        this.showTitle = ShowTitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setShowFooter(Boolean ShowFooter) {

        this.showFooter = ShowFooter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
