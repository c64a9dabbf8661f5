/*
 * Binds a coin usage screen's views to a CoinUsageViewModel through Android data binding,
 * extending ListToolbarBinding with an app bar, a locale-dependent text block, an empty-state
 * text, a content area and two included layouts. Setting the view model, or a change in one of its
 * LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Each LiveData is registered
 * under a local id that onFieldChange maps back to its bit, so the registrations in
 * executeBindings and the handlers must stay in step. Lifecycle owner, invalidation and pending
 * checks are forwarded to the included bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.BindingAdapters
import app.coin.viewmodel2.CoinUsageViewModel
import app.recyclerview.RecyclerViewExtensionsKt
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState

@Suppress("ALL")
class CoinUsageInfoBinding : ListToolbarBinding {
    /**
     * Bit set of pending changes: 0x1 secondInputSuccess, 0x2 firstInputError, 0x4
     * firstInputSuccess, 0x8 loadingFlag, 0x10 secondInputError, 0x20 contentBinding, 0x40
     * firstInputStart, 0x80 view model, 0x100 full rebind. Bits from 0x200 up are only branch
     * markers added inside executeBindings. It is read and written under the instance lock, and
     * the starting -1 is replaced by invalidateAll in the constructor.
     */
    var dirtyFlags = -1L
    /**
     * Included loading indicator layout in binding slot 9; it receives firstInputStart through
     * setShowTitle.
     */
    val loadingIndicatorBinding: ComicViewerSettingsBinding
    val appBarLayout: AppBarLayout
    val linearLayout: LinearLayout
    val emptyText: MaterialTextView
    val contentLayout: ConstraintLayout

    /**
     * Included bindings keep their own lifecycle owner, so the owner is forwarded to both;
     * LiveData registered by data binding is observed against this owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        contentBinding.setLifecycleOwner(lifecycleOwner)
        loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 74, casting it to CoinUsageViewModel; any other id returns false to
     * signal the variable is not handled here. A value of another non-null type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (74 == variableId) {
            setViewModel(variable as CoinUsageViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 0x80 is part of every view-model-dependent mask (0x180 and the ones built on it), so the
     * next executeBindings re-reads each LiveData from the new model and re-registers its
     * observer.
     */
    override fun setViewModel(ViewModel: CoinUsageViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Maps the inflated view tree into 12 slots using the static include and id tables, then hands
     * the array to the private constructor.
     */
    constructor(root: DataBindingComponent?, view: View) : this(
        root,
        view,
        ViewDataBinding.mapBindings(root, view, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Slot layout: 0 root coordinator, 1 app bar, 2 linear layout, 3 empty text, 4 refresh layout,
     * 5 recycler view, 6 content layout, 8 error retry include, 9 loading indicator include, 10
     * toolbar. The closing invalidateAll schedules the first full bind.
     */
    private constructor(root: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        root,
        view,
        bindings[5] as RecyclerView,
        bindings[4] as SwipeRefreshLayout,
        bindings[8] as ErrorRetryBinding,
        bindings[10] as MaterialToolbar
    ) {
        bindings[11] as MaterialTextView
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        // Makes this binding the container of the included retry binding; the loading indicator
        // gets the same treatment below.
        setContainedBinding(this.contentBinding)
        (bindings[0] as CoordinatorLayout).setTag(null)
        loadingIndicatorBinding = bindings[9] as ComicViewerSettingsBinding
        setContainedBinding(this.loadingIndicatorBinding)
        appBarLayout = bindings[1] as AppBarLayout
        appBarLayout.setTag(null)
        if (bindings[7] != null) {
            bindings[7] as View
        }
        linearLayout = bindings[2] as LinearLayout
        linearLayout.setTag(null)
        emptyText = bindings[3] as MaterialTextView
        emptyText.setTag(null)
        contentLayout = bindings[6] as ConstraintLayout
        contentLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a LiveData change that arrives during this pass
        // sets fresh bits for another rebind instead of being lost.
        var dirtyFlags = synchronized(this) {
            val pendingFlags = this.dirtyFlags
            this.dirtyFlags = 0L
            pendingFlags
        }
        val viewModel = this.viewModel
        var firstMessageEmpty: Boolean
        var linearLayoutVisibility: Int
        var firstLoading: Boolean
        var refreshLayoutVisibility: Int
        var secondLoadingValue: Boolean?
        var contentLayoutVisibility: Int
        // 0x1df covers every bit except 0x20, so a change reported only by the included retry
        // binding skips all recomputation here.
        if (dirtyFlags and 0x1dfL != 0L) {
            // First error state. A null view model, null LiveData or null value all count as
            // empty. When it is empty, 0x1000 is added so the second error is read below; when it
            // is not, one error already decides the result.
            if (dirtyFlags and 0x192L != 0L) {
                val firstMessage = if (viewModel != null) viewModel.firstInputError else null
                updateLiveDataRegistration(1, firstMessage)
                firstMessageEmpty = (if (firstMessage != null) firstMessage.value else null) == null
                dirtyFlags = if (firstMessageEmpty) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            } else {
                firstMessageEmpty = false
            }
            contentLayoutVisibility = View.GONE
            // The locale block is visible only for the JAPAN locale type; a null view model or
            // useCase compares unequal and hides it.
            if (dirtyFlags and 0x180L != 0L) {
                val useCase = if (viewModel != null) viewModel.useCase else null
                val localeTypeJapan = useCase?.localeType == LorvarixLocaleType.JAPAN
                dirtyFlags = if (localeTypeJapan) {
                    dirtyFlags or 0x400L
                } else {
                    dirtyFlags or 0x200L
                }
                linearLayoutVisibility = if (localeTypeJapan) View.VISIBLE else View.GONE
            } else {
                linearLayoutVisibility = View.VISIBLE
            }
            // safeUnbox turns a null value into false. Example: firstInputSuccess holding null
            // gives firstLoading false, so the refresh layout becomes INVISIBLE when 0x184 bits
            // are pending, and 0x4000 stays clear so secondInputSuccess is not read.
            if (dirtyFlags and 0x185L != 0L) {
                val viewModelFirstLoading = if (viewModel != null) viewModel.firstInputSuccess else null
                updateLiveDataRegistration(2, viewModelFirstLoading)
                firstLoading = ViewDataBinding.safeUnbox(if (viewModelFirstLoading != null) viewModelFirstLoading.value as Boolean? else null)
                dirtyFlags = if (firstLoading) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
                if (dirtyFlags and 0x184L != 0L) {
                    dirtyFlags = if (firstLoading) {
                        dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags or 0x80000L
                    }
                }
                // When only 0x1 triggered this branch, the result here is VISIBLE, but
                // refreshLayout is written only under 0x184, so that value is not applied.
                refreshLayoutVisibility = if (dirtyFlags and 0x184L != 0L && !firstLoading) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                firstLoading = false
                refreshLayoutVisibility = View.VISIBLE
            }
            // The content layout stays GONE unless loadingFlag is true; a null value unboxes to
            // false and keeps it GONE.
            if (dirtyFlags and 0x188L != 0L) {
                val viewModelLoadingFlag = if (viewModel != null) viewModel.loadingFlag else null
                updateLiveDataRegistration(3, viewModelLoadingFlag)
                val loadingFlag = ViewDataBinding.safeUnbox(if (viewModelLoadingFlag != null) viewModelLoadingFlag.value as Boolean? else null)
                dirtyFlags = if (loadingFlag) {
                    dirtyFlags or 0x40000L
                } else {
                    dirtyFlags or 0x20000L
                }
                if (loadingFlag) {
                    contentLayoutVisibility = View.VISIBLE
                }
            } else {
                contentLayoutVisibility = View.VISIBLE
            }
            // firstInputStart is kept as a nullable Boolean and passed to setShowTitle without
            // unboxing, so null reaches the included binding unchanged.
            if (dirtyFlags and 0x1c0L != 0L) {
                val viewModelSecondLoading = if (viewModel != null) viewModel.firstInputStart else null
                updateLiveDataRegistration(6, viewModelSecondLoading)
                secondLoadingValue = if (viewModelSecondLoading != null) viewModelSecondLoading.value as Boolean? else null
            } else {
                secondLoadingValue = null
            }
        } else {
            // Defaults used when no input bit is pending; the setters below are guarded by the
            // same masks, so none of these values is applied.
            linearLayoutVisibility = View.VISIBLE
            refreshLayoutVisibility = View.VISIBLE
            firstLoading = false
            contentLayoutVisibility = View.VISIBLE
            firstMessageEmpty = false
            secondLoadingValue = null
        }
        // secondInputSuccess is read and observed only when firstInputSuccess was true (0x4000).
        // Until then, local id 0 has no registration.
        var firstResult = if (dirtyFlags and 0x4000L != 0L) {
            val viewModelFirstResult = if (viewModel != null) viewModel.secondInputSuccess else null
            updateLiveDataRegistration(0, viewModelFirstResult)
            ViewDataBinding.safeUnbox(if (viewModelFirstResult != null) viewModelFirstResult.value as Boolean? else null)
        } else {
            false
        }
        // Read only when the first error was empty (0x1000); otherwise false, since the error
        // result is already decided.
        val secondMessageEmpty = if (dirtyFlags and 0x1000L != 0L) {
            val viewModelSecondMessage = if (viewModel != null) viewModel.secondInputError else null
            updateLiveDataRegistration(4, viewModelSecondMessage)
            (if (viewModelSecondMessage != null) viewModelSecondMessage.value else null) == null
        } else {
            false
        }
        // The retry view is shown as soon as either message holds an error.
        val errorVisible = if (dirtyFlags and 0x192L != 0L) !(firstMessageEmpty && secondMessageEmpty) else false
        val recyclerViewVisibility: Int
        // The recycler view is visible only when both success values are true. Example: first true
        // and second false gives INVISIBLE. First false forces firstResult to false, which also
        // gives INVISIBLE.
        if (dirtyFlags and 0x185L != 0L) {
            if (!firstLoading) {
                firstResult = false
            }
            dirtyFlags = if (firstResult) {
                dirtyFlags or 0x10000L
            } else {
                dirtyFlags or 0x8000L
            }
            recyclerViewVisibility = if (firstResult) View.VISIBLE else View.INVISIBLE
        } else {
            recyclerViewVisibility = View.VISIBLE
        }
        if (dirtyFlags and 0x185L != 0L) {
            recyclerView.setVisibility(recyclerViewVisibility)
        }
        // 0x100 is only set by invalidateAll, so the static setup runs once per full rebind.
        if (dirtyFlags and 0x100L != 0L) {
            // Static setup: a spacing decoration sized from margin_1 with the divider_200 color,
            // lift-on-scroll turned off for the app bar, and link text for the empty state.
            RecyclerViewExtensionsKt.addSpacingDecoration(
                recyclerView,
                recyclerView.resources.getDimension(R.dimen.margin_1),
                null,
                ViewDataBinding.getColorFromResource(recyclerView, R.color.divider_200)
            )
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBarLayout, false)
            BindingAdapters.setLinkText(emptyText, emptyText.resources.getString(R.string.settings_coin_usage_info_desc_2))
        }
        if (dirtyFlags and 0x184L != 0L) {
            refreshLayout.setVisibility(refreshLayoutVisibility)
        }
        if (dirtyFlags and 0x192L != 0L) {
            // The retry binding gets errorVisible through setEnabled whenever either error input
            // or the view model changes.
            contentBinding.setEnabled(errorVisible)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            loadingIndicatorBinding.setShowTitle(secondLoadingValue)
        }
        if (dirtyFlags and 0x180L != 0L) {
            linearLayout.setVisibility(linearLayoutVisibility)
        }
        if (dirtyFlags and 0x188L != 0L) {
            contentLayout.setVisibility(contentLayoutVisibility)
        }
        // Each included binding then runs its own pending bindings, the retry binding first.
        ViewDataBinding.executeBindingsOn(contentBinding)
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding)
    }

    /**
     * Pending if this binding has dirty bits or either included binding has its own. Its own flags
     * are checked under the lock first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return if (loadingIndicatorBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns 0x100 rather than ORing it in, which drops the individual bits. Every non-derived
     * mask in executeBindings includes 0x100, so everything is recomputed anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        contentBinding.invalidateAll()
        loadingIndicatorBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Called when a registered observable changes. localFieldId 0 to 4 and 6 are the ids passed to
     * updateLiveDataRegistration, and 5 dispatches to the retry binding handler; each handler
     * marks its own bit. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFirstResultHandle(`object` as LiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelFirstMessageHandle(`object` as LiveData<CoroutineState.Error?>?, fieldId)
            2 -> return onChangeViewModelFirstLoadingHandle(`object` as LiveData<Boolean?>?, fieldId)
            3 -> return onChangeViewModelLoadingFlagHandle(`object` as LiveData<Boolean?>?, fieldId)
            4 -> return onChangeViewModelSecondMessageHandle(`object` as LiveData<CoroutineState.Error?>?, fieldId)
            5 -> return onChangeContentBinding(`object` as ErrorRetryBinding?, fieldId)
            6 -> return onChangeViewModelSecondLoadingHandle(`object` as LiveData<Boolean?>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 sets a bit; other field ids return false. Bit 0x1 alone matches masks 0x1df
     * and 0x185, so it re-evaluates only the recycler view's visibility.
     */
    private fun onChangeViewModelFirstResultHandle(ViewModelFirstResultHandle: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 falls under 0x192, which re-evaluates the error state passed to the retry binding.
     */
    private fun onChangeViewModelFirstMessageHandle(ViewModelFirstMessageHandle: LiveData<CoroutineState.Error?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 falls under 0x185 and 0x184, which cover the recycler view and refresh layout
     * visibility.
     */
    private fun onChangeViewModelFirstLoadingHandle(ViewModelFirstLoadingHandle: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 falls under 0x188, which covers only the content layout's visibility.
     */
    private fun onChangeViewModelLoadingFlagHandle(ViewModelLoadingFlagHandle: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 falls under 0x192, but the second error is read only when the first is empty.
     */
    private fun onChangeViewModelSecondMessageHandle(ViewModelSecondMessageHandle: LiveData<CoroutineState.Error?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 lies outside 0x1df and every other mask, so it makes hasPendingBindings true
     * without recomputing any view here.
     */
    private fun onChangeContentBinding(ContentBinding: ErrorRetryBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 falls under 0x1c0, which covers only the loading indicator's setShowTitle.
     */
    private fun onChangeViewModelSecondLoadingHandle(ViewModelSecondLoadingHandle: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Slot 0, the root, holds two included layouts mapped to slots 8 and 9, and the toolbar
         * and empty text get slots 10 and 11 by id. The size 12 matches the count passed to
         * mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(0, arrayOf("component_error_retry", "component_loading_indicator"), intArrayOf(8, 9), intArrayOf(R.layout.component_error_retry, R.layout.component_loading_indicator))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 10)
            sViewsWithIds.put(R.id.empty_text, 11)
        }
    }
}
