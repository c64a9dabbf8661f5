package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;

import recents.viewmodel.RecentsListViewModel;

/**
 * Base of the recents_fragment layout binding (RecentsBinding): the empty, retry and sign-in
 * layouts, the header with the filter and edit buttons, the edit bar, the list and the search field.
 */
public abstract class RecentsFragmentBinding extends ViewDataBinding {

    /** The empty-library layout; its button opens the ranking. */
    public final ButtonTextBinding errorRetryLayout;
    /** The empty-search layout. */
    public final ButtonTextBinding loadingLayout;
    /** The load-error layout; its button retries. */
    public final ToggleButtonBinding footerLayout;
    /** The signed-out layout; its button opens sign-in. */
    public final ToggleButtonBinding2 unauthorizedLayout;
    public final RecyclerView recyclerView;
    /** Shows the filter and order; opens the preference sheet. */
    public final MaterialButton sortButton;
    public final ConstraintLayout headerLayout;
    /** Turns edit mode on. */
    public final MaterialButton cancelButton;
    /** Deletes the selected recents. */
    public final MaterialButton deleteButton;
    /** Closes edit mode (recents_header_edit_close). */
    public final MaterialButton confirmButton;
    public final ConstraintLayout editLayout;
    /** Selects or clears all. */
    public final MaterialButton selectAllButton;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputLayout searchInputLayout;
    public final TextInputEditText searchInput;
    /** The select-all button (recents_header_barrier), which the fragment gives the select-all toggle. */
    public final View searchOverlay;

    protected RecentsListViewModel state;

    public RecentsFragmentBinding(Object bindingComponent, View root, ButtonTextBinding errorRetryLayout,
            ButtonTextBinding loadingLayout, ToggleButtonBinding footerLayout, ToggleButtonBinding2 unauthorizedLayout,
            RecyclerView recyclerView, MaterialButton sortButton, ConstraintLayout headerLayout,
            MaterialButton cancelButton, MaterialButton deleteButton, MaterialButton confirmButton,
            ConstraintLayout editLayout, MaterialButton selectAllButton, SwipeRefreshLayout refreshLayout,
            TextInputLayout searchInputLayout, TextInputEditText searchInput) {
        super(bindingComponent, root, 18);
        this.errorRetryLayout = errorRetryLayout;
        this.loadingLayout = loadingLayout;
        this.footerLayout = footerLayout;
        this.unauthorizedLayout = unauthorizedLayout;
        this.recyclerView = recyclerView;
        this.sortButton = sortButton;
        this.headerLayout = headerLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.confirmButton = confirmButton;
        this.editLayout = editLayout;
        this.selectAllButton = selectAllButton;
        this.refreshLayout = refreshLayout;
        this.searchInputLayout = searchInputLayout;
        this.searchInput = searchInput;
        this.searchOverlay = root.findViewById(R.id.recents_header_barrier);
    }

    public RecentsListViewModel getState() {
        return state;
    }

    public abstract void setState(RecentsListViewModel state);
}
