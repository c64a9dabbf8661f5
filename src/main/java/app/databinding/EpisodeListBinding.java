/*
 * Binds an episode-list screen's subtitle text to the schedule of an EpisodeListComicUIModel.
 * setListState, or setVariable with id 12, stores the model and raises a dirty bit.
 * executeBindings then writes the schedule into subtitleText, or null when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.episodelist.EpisodeListComicUIModel;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class EpisodeListBinding extends ComicListAppBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id. Slot 0, the root, and slot 1, the subtitle view, are the
        // views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.change_sort, 3);
        sViewsWithIds.put(R.id.episode_list, 4);
    }

    /**
     * Bits: 0x1 means a new listState and 0x2 a full rebind from invalidateAll; either one
     * refreshes the subtitle.
     */
    public long dirtyFlags = -1;

    public EpisodeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EpisodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the sort-change text and slot 4 the episode RecyclerView. Two superclass views
        // are passed as null, so those fields are null on this binding.
        super(bindingComponent, root, null, (MaterialTextView) bindings[3]
                , (RecyclerView) bindings[4], (ConstraintLayout) bindings[0]
                , null, (MaterialTextView) bindings[1]);

        contentLayout.setTag(null);

        subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String comicSchedule = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EpisodeListComicUIModel comic = this.listState;

        // A null model yields a null schedule, which is handed to the text view as is.
        if ((dirtyFlags & 0x3L) != 0) {

            // read comic.schedule
            comicSchedule = ((comic) == (null)) ? (null) : (comic.getSchedule());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.subtitleText, comicSchedule);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so a full rebind re-reads the schedule even if listState
            // was never set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (12 == variableId) {

            setListState((EpisodeListComicUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read once per pass rather than observed. Changes inside it only show after
        // another setListState or invalidateAll.
        return false;
    }

    @Override
    public final void setListState(EpisodeListComicUIModel ListState) {

        // The value is stored in the superclass field listState; variable id
        // 12 maps here.
        this.listState = ListState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
