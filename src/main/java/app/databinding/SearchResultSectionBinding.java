/*
 * Concrete binding for a search result section that takes two strings and writes them into two
 * text views; three more views found by id are mapped but not bound. Each setter stores its
 * string, sets a dirty bit, notifies its variable id and requests a rebind, and executeBindings
 * then applies only the texts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SearchResultSectionBinding extends TitleSubtitleBinding {
    /**
     * Gives slots 3 to 5 of the mapped array by view id; built once and shared.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_result_section_title_container, 3);
        viewIdMap.put(R.id.search_result_section_more, 4);
        viewIdMap.put(R.id.search_result_section_list, 5);
    }

    /**
     * 0x1 marks the subtitle value, 0x2 the title value and 0x4 a full invalidation.
     */
    public long dirtyFlags;

    public SearchResultSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchResultSectionBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slots 3 to 5 come from viewIdMap; slots 1 and 2 are not in the map.
        super(bindingComponent, root, (MaterialTextView) objs[2], (RecyclerView) objs[5], (MaterialTextView) objs[4], (MaterialTextView) objs[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        this.titleView.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        // The title is stored in mSubtitle, which executeBindings writes into titleView.
        this.mSubtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // Stored in mTitle, which executeBindings writes into footer.
        this.mTitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter called during binding sets its bit
            // again and is not lost.
            this.dirtyFlags = 0;
        }
        String subtitle = this.mTitle;
        String title = this.mSubtitle;
        // Example: after setSubtitle alone the flags are 0x1, so 0x5 matches and only footer
        // changes, while 0x6 does not match.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.footer, subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so both texts are written again.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 87 goes to setSubtitle and 15 to setTitle, the ids each setter notifies; a value that
        // is not a String fails the cast.
        if (87 == variableId) {
            setSubtitle((String) variable);
        } else if (15 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
