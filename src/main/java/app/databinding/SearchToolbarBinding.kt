/*
 * Binds a search toolbar and switches between the search container and the clear container based
 * on the keyword LiveData of a SearchKeywordViewModel. Bit 0x1 marks a new LiveData value, 0x2 a
 * new view model and 0x4 a full invalidation. executeBindings re-subscribes to the LiveData, reads
 * its value, and shows the clear container (hiding the search container) when the keyword is empty
 * or a lone "#". Otherwise it shows the search container and hides the clear one. Only
 * invalidateAll leads to the setLiftOnScroll call with the app bar and true.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.search6.SearchKeywordViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.lorvarix.comics.R

class SearchToolbarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchBinding(
    bindingComponent, root,
    bindings[3] as FrameLayout,
    bindings[5] as TextInputEditText,
    bindings[2] as FrameLayout,
    bindings[4] as MaterialToolbar
) {
    /**
     * Starts at -1 until init calls invalidateAll, which replaces it with 0x4. Bits from 0x8 up
     * are set only inside executeBindings.
     */
    var dirtyFlags: Long = -1
    val appBar: AppBarLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        (bindings[0] as CoordinatorLayout).setTag(null)
        appBar = bindings[1] as AppBarLayout
        appBar.setTag(null)
        searchContainer.setTag(null)
        clearContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Only id 76 is accepted. It must carry a SearchKeywordViewModel or null, or the cast
        // throws.
        if (76 == variableId) {
            setViewModel(variable as SearchKeywordViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Sets 0x2 so the next pass reads the new model's LiveData and moves the subscription to it.
     */
    override fun setViewModel(viewModel: SearchKeywordViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 holds the keywords LiveData registered in executeBindings, so only that slot is
     * handled.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelKeywords(variable as LiveData<*>?, fieldId)
    }

    /**
     * Field id 0 sets bit 0x1, which falls inside the 0x7 mask and makes the next pass re-read the
     * keyword.
     */
    private fun onChangeViewModelKeywords(keywords: LiveData<*>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Any of the three low bits means the keyword, and so both visibilities, must be worked
        // out again.
        val keywordsDirty = dirtyFlags and 0x7L
        var keyword: String? = null
        var searchContainerVisibility = 0
        val keywordEmpty: Boolean
        if (keywordsDirty != 0L) {
            val keywords: LiveData<*>?
            if (viewModel != null) {
                keywords = viewModel.keywordsLiveData
            } else {
                keywords = null
            }
            // Binds slot 0 to the current LiveData, or to none when the model is null, so later
            // value changes come back through onFieldChange.
            updateLiveDataRegistration(0, keywords)
            if (keywords != null) {
                // The value is cast to String?, so a LiveData holding any other non-null type
                // throws here.
                keyword = keywords.value as String?
            }
            // A null keyword counts as not empty. It sets bit 0x20, but the "#" test below also
            // needs a non-null keyword, so null leaves the search container visible.
            if (keyword != null) {
                keywordEmpty = keyword.isEmpty()
            } else {
                keywordEmpty = false
            }
            if (keywordsDirty != 0L) {
                if (keywordEmpty) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
        } else {
            keywordEmpty = false
        }
        // A lone "#" counts as no keyword.
        var showEmptyContainer: Boolean
        // Runs only for a non-empty keyword, because 0x20 is set only on that branch. For example,
        // "#" gives true and "cats" gives false.
        if ((dirtyFlags and 0x20L) != 0L && keyword != null) {
            showEmptyContainer = keyword == "#"
        } else {
            showEmptyContainer = false
        }
        val visibilityDirty = dirtyFlags and 0x7L
        val emptyContainerVisibility: Int
        if (visibilityDirty != 0L) {
            // An empty keyword shows the clear container even though the "#" test was skipped. For
            // example, "" gives showEmptyContainer true.
            if (keywordEmpty) {
                showEmptyContainer = true
            }
            if (visibilityDirty != 0L) {
                if (showEmptyContainer) {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            // The two containers are opposites: "" or "#" gives clear 0 and search 8, while "cats"
            // gives clear 8 and search 0.
            emptyContainerVisibility = if (showEmptyContainer) 0 else 8
            if (showEmptyContainer) {
                searchContainerVisibility = 8
            }
        } else {
            // Placeholder values only. The write below is gated on the same 0x7 bits, so they
            // never reach the views.
            emptyContainerVisibility = 0
        }
        // Bit 0x4 is set only by invalidateAll, so a new view model or keyword does not repeat
        // this call.
        if ((0x4L and dirtyFlags) != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            searchContainer.setVisibility(searchContainerVisibility)
            clearContainer.setVisibility(emptyContainerVisibility)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.search_toolbar, 4)
            sViewsWithIds.put(R.id.search_query, 5)
        }
    }
}
