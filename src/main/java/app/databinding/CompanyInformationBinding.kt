/*
 * Binds a company information screen whose sections appear according to the locale type of a
 * LocalePreferences item. setItem, or setVariable with id 62, stores the item, sets dirty bit 1
 * and requests a rebind; invalidateAll sets bit 2 and also invalidates the included toolbar.
 * executeBindings snapshots the bits, derives Japan and Korea flags from the item and shows or
 * hides the locale-specific views. On a full invalidation it also turns on lift-on-scroll and sets
 * the company detail string as link text, and every pass ends by running the toolbar binding's
 * pending work.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding2.LocalePreferences
import app.binding2.BindingAdapters
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds
import com.lorvarix.library.core.LorvarixLocaleType

class CompanyInformationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PurchaseInfoBinding(
    bindingComponent,
    root,
    bindings[11] as MaterialTextView,
    bindings[8] as MaterialTextView,
    bindings[10] as MaterialTextView,
    bindings[3] as MaterialTextView,
    bindings[6] as MaterialTextView
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_INT_ARRAY)
    )

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; -1 leaves every bit set
     * until the first pass.
     */
    private var dirtyFlags: Long = -1L

    /**
     * These slots are kept here beside the five handed to the superclass; slot 9 is the binding of
     * the toolbar included in slot 1.
     */
    val appBarLayout: AppBarLayout =
        bindings[1] as AppBarLayout
    val detailText: MaterialTextView =
        bindings[2] as MaterialTextView
    val toolbarBinding: ToolbarBinding =
        bindings[9] as ToolbarBinding
    val koreaSection: View = bindings[4] as View
    val koreaDivider: View = bindings[5] as View
    val japanDivider: View = bindings[7] as View

    init {
        titleText.tag = null
        subtitleText.tag = null
        descriptionText.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        appBarLayout.tag = null
        setContainedBinding(toolbarBinding)
        detailText.tag = null
        koreaSection.tag = null
        koreaDivider.tag = null
        japanDivider.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The notification lets observers of this binding see the new item before the scheduled rebind
     * runs.
     */
    override fun setItem(item: LocalePreferences?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun hasPendingBindings() =
        synchronized(this) {
            (dirtyFlags == 0L).not()
        } || toolbarBinding.hasPendingBindings()

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ) = false

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.lifecycleOwner = lifecycleOwner
    }

    public override fun executeBindings() {
        var item:LocalePreferences?
        var type: LorvarixLocaleType?
        var dirtyFlags = 0L
        var isJapan = false
        var isKorea = false
        synchronized(this) {
            dirtyFlags =
                this.dirtyFlags
            this.dirtyFlags = 0L
        }
        item = this.item
        val itemLocaleType0x3 = dirtyFlags and 3L
        // Either bit re-reads the item, so a full invalidation also refreshes visibility; with a
        // null item the type is null, both flags stay false and every locale-specific view below
        // ends up GONE.
        if (itemLocaleType0x3 != 0L) {
            if (item != null) {
                type = item.localeType
            } else {
                type = null
            }
            // Identity comparison is enough here because enum constants are single instances.
            isJapan = type === LorvarixLocaleType.JAPAN
            isKorea = type === LorvarixLocaleType.KOREA

            if (itemLocaleType0x3 != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (isJapan) 32L else 16L)
            }
            if (dirtyFlags and 3L != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (isKorea) 8L else 4L)
            }
        }

        // 0 is View.VISIBLE and 8 is View.GONE; for a KOREA item the title, description, Korea
        // section and Korea divider show while the subtitle and Japan divider are gone. These
        // values are only applied under the bit check below.
        val japanVisibility = if (isJapan) 0 else 8
        val koreaVisibility = if (isKorea) 0 else 8
        if (dirtyFlags and 3L != 0L) {
            this.titleText.visibility = koreaVisibility
            this.subtitleText.visibility =
                japanVisibility
            this.descriptionText.visibility =
                koreaVisibility
            this.koreaSection.visibility = koreaVisibility
            this.koreaDivider.visibility = koreaVisibility
            this.japanDivider.visibility =
                japanVisibility
        }
        // Only a full invalidation reaches this branch, since setItem sets bit 1 alone, so the
        // detail string is resolved from resources once per invalidateAll, not on each item
        // change.
        if (dirtyFlags and 2L != 0L) {
            kotlin.jvm.internal.k_2.setLiftOnScroll(appBarLayout, true)
            BindingAdapters.setLinkText(
                this.detailText,
                this.detailText.resources.getString(R.string.settings_information_company_detail)
            )
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding)
    }

    /**
     * Returns true only for id 62, telling the caller the variable belongs to this layout; any
     * other id is ignored and reported as unhandled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var dirtyFlags = true
        if (62 == variableId) {
            setItem(value as LocalePreferences?)
        } else {
            dirtyFlags = false
        }
        return dirtyFlags
    }

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(12)
        private val SPARSE_INT_ARRAY: SparseIntArray

        /**
         * The toolbar include sits in slot 1 with its binding in slot 9; the service terms and
         * privacy policy views are found by id into slots 10 and 11, which the superclass
         * receives.
         */
        init {
            INCLUDES.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(9), intArrayOf(R.layout.default_toolbar))
            SPARSE_INT_ARRAY = SparseIntArray()
            SPARSE_INT_ARRAY.put(ViewIds.company_information_service_terms, 10)
            SPARSE_INT_ARRAY.put(ViewIds.company_information_privacy_policy, 11)
        }
    }
}
