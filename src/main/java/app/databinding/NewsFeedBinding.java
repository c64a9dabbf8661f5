/*
 * Binds a news feed screen laid out as a CoordinatorLayout holding an app bar, a toolbar and a
 * FrameLayout container. The constructor maps four views by id, passes the container and toolbar
 * to the superclass, and marks the binding dirty. With no variables, executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class NewsFeedBinding extends ToolbarContainerBinding2 {

    /**
     * Maps view ids to slot indexes; the app bar takes slot 1, but only slots 2 and 3 reach the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 1);
        sparseIntArray.put(R.id.lzc_toolbar, 2);
        sparseIntArray.put(R.id.appboy_news_feed_container, 3);
    }

    public NewsFeedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NewsFeedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The container from slot 3 goes before the toolbar from slot 2.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (Toolbar) bindings[2]);
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Bit 1 is the only flag; requestRebind schedules executeBindings, which resets the flags
        // to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
