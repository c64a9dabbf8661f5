/*
 * Binds a list screen: a CoordinatorLayout with an app bar, an included toolbar, an included
 * loading indicator, and the RecyclerView kept by RecyclerSheetBinding. The ContentListViewModel
 * supplies two LiveData: a list that is pushed into the current adapter's items, and a loading
 * flag that goes to the indicator. The contentModel variable is installed as the adapter. Setters
 * and LiveData changes OR bits into mDirtyFlags; executeBindings applies the matching parts and
 * then runs both included bindings.
 */
package app.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R
import app.error.ItemListAdapter
import app.comics.content.ContentListViewModel

class RecyclerListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
): RecyclerSheetBinding(bindingComponent, root, bindings[2] as RecyclerView?) {
  /**
   * Bit 1 is the list LiveData, 2 the loading LiveData, 4 the user model, 8 the content model and
   * 0x10 a full rebind. Init replaces the starting -1 with 0x10.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  @JvmField
  val loadingIndicator: ComicViewerSettingsBinding

  @JvmField
  val appBar: AppBarLayout

  @JvmField
  val defaultToolbar: ToolbarBinding

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null)
  )

  init {
    (bindings[0] as CoordinatorLayout).setTag(null)
    loadingIndicator = bindings[4] as ComicViewerSettingsBinding
    setContainedBinding(loadingIndicator)
    appBar = bindings[1] as AppBarLayout
    appBar.setTag(null)
    defaultToolbar = bindings[3] as ToolbarBinding
    setContainedBinding(defaultToolbar)
    list.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun setContentModel(contentModel: ItemListAdapter<*>?) {
    this.contentModel = contentModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  public override fun setUserModel(userModel: ContentListViewModel?) {
    this.userModel = userModel
    synchronized(this) {
        // Bit 4 makes the next pass re-read both LiveData of the new model and move the
        // registrations onto them.
        mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(91)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val userModel = this.userModel
    val contentModel = this.contentModel
    var loading = false
    var listAdapter: ItemListAdapter<*>? = null
    val genres: List<*>?
    if ((0x17L and dirtyFlags) != 0L) {
        if ((dirtyFlags and 0x15L) != 0L) {
            val genresData: LiveData<*>? = userModel?.liveData
            updateLiveDataRegistration(0, genresData)
            genres = genresData?.value as List<*>?
        } else {
            genres = null
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            val loadingData: LiveData<*>? = userModel?.loading
            updateLiveDataRegistration(1, loadingData)
            // A null model or a null value unboxes to false.
            loading = ViewDataBinding.safeUnbox(loadingData?.value as Boolean?)
        }
    } else {
        genres = null
    }
    val contentFlags = 0x18L and dirtyFlags
    if ((0x16L and dirtyFlags) != 0L) {
        loadingIndicator.setShowTitle(loading)
    }
    if ((0x10L and dirtyFlags) != 0L) {
        // Called with true only after invalidateAll, because nothing else sets 0x10.
        kotlin.jvm.internal.k_2.setLiftOnScroll(appBar, true)
    }
    // Runs before the items block, so when the adapter and the list change in the same pass, the
    // items go into the newly set adapter.
    if (contentFlags != 0L) {
        val recyclerView = this.list
        if (recyclerView != null && contentModel != null) {
            recyclerView.setAdapter(contentModel)
        }
    }
    if ((dirtyFlags and 0x15L) != 0L) {
        val recyclerView = this.list
        // Items go only into an ItemListAdapter. A null list, or an adapter of any other type,
        // leaves the adapter untouched.
        if (recyclerView != null && genres != null) {
            val currentAdapter = recyclerView.getAdapter()
            if (currentAdapter is ItemListAdapter<*>) {
                listAdapter = currentAdapter
            }
            if (listAdapter != null) {
                listAdapter.items = genres
                listAdapter.notifyDataSetChanged()
            }
        }
    }
    // The included bindings run after this binding's own writes.
    ViewDataBinding.executeBindingsOn(defaultToolbar)
    ViewDataBinding.executeBindingsOn(loadingIndicator)
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (defaultToolbar.hasPendingBindings()) {
        return true
    }
    if (loadingIndicator.hasPendingBindings()) {
        return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // 0x10 is part of masks 0x17, 0x15, 0x16 and 0x18, so the next pass redoes everything;
        // both children are invalidated as well.
        mDirtyFlags = 16L
    }
    defaultToolbar.invalidateAll()
    loadingIndicator.invalidateAll()
    requestRebind()
  }

  /**
   * Local field 0 is the list LiveData and 1 is the loading LiveData, marking bits 1 and 2. Other
   * local fields return false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var handled = false
    if (localFieldId != 0) {
        if (localFieldId != 1) {
            return false
        }
        `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                handled = true
            }
        }
        return handled
    }
    `object` as LiveData<*>?
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            handled = true
        }
    }
    return handled
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    defaultToolbar.setLifecycleOwner(lifecycleOwner)
    loadingIndicator.setLifecycleOwner(lifecycleOwner)
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var consumed = true
    if (91 == variableId) {
        setUserModel(variable as ContentListViewModel?)
    } else if (1 == variableId) {
        setContentModel(variable as ItemListAdapter<*>?)
    } else {
        consumed = false
    }
    return consumed
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)

    init {
        sIncludes.setIncludes(0, arrayOf("component_loading_indicator"), intArrayOf(4), intArrayOf(R.layout.component_loading_indicator))
        sIncludes.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(3), intArrayOf(R.layout.default_toolbar))
    }
  }
}
