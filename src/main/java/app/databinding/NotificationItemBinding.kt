/*
 * Binds one notification row to a NotificationModel: it shows the notification's texts and issued
 * time, and hides the action view unless the notification is read. Only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. No observable is registered, so later changes
 * inside the model reach the views only when the model is set again or everything is invalidated.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.notifications.NotificationModel
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R.id as ViewIds
import com.lorvarix.library.data.core.notifications.Notification

/**
 * Slots 5, 2 and 1 go to the parent; slot 5 is the action view found by id, and the others are
 * matched by tags.
 */
class NotificationItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>,
) : TitledTextBinding(
    bindingComponent,
    root,
    mappedBindings[5] as View?,
    mappedBindings[2] as MaterialTextView?,
    mappedBindings[1] as MaterialTextView?,
) {

    /**
     * Begins with every bit set, then init's invalidateAll narrows it to 0x2, which still passes
     * the 3L mask on the first bind.
     */
    var dirtyFlags: Long = -0x1L
    val timeView: MaterialTextView
    val actionContainer: View

    init {
        (mappedBindings[0] as ConstraintLayout).tag = null
        timeView = mappedBindings[3] as MaterialTextView
        timeView.tag = null
        actionContainer = mappedBindings[4] as View
        actionContainer.tag = null
        title.tag = null
        subtitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, SPARSE_VIEWS_WITH_IDS),
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the only accepted variable id; other ids return false and leave the model
        // unchanged.
        if (60 == variableId) {
            setViewModel(variable as NotificationModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(vm: NotificationModel?) {
        this.mViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val vm = mViewModel

        var description: String? = null
        var title: String? = null
        var notification: Notification? = null
        // Stays VISIBLE only if the block below finds a read notification.
        var actionVisibility = View.VISIBLE
        if (dirtyFlags and 3L != 0L) {
            // A null model or null notification leaves read false, so the action view is hidden
            // and both texts are set to null.
            notification = vm?.notification
            var read = false
            if (notification != null) {
                description = notification.description
                read = notification.isRead
                title = notification.title
            }
            dirtyFlags = dirtyFlags or if (read) 8L else 4L
            // The action view is shown only for read notifications
            if (!read) {
                actionVisibility = View.GONE
            }
        }

        if (dirtyFlags and 3L != 0L) {
            // The time text is written only when a notification exists, so with no notification it
            // keeps what was shown before; a null context also skips it.
            if (notification != null) {
                val issuedAt = notification.issuedAt
                val context: Context? = timeView.context
                if (context != null) {
                    timeView.text = kotlin.jvm.internal.b0_2.formatIssuedAt(issuedAt, context)
                }
            }
            actionContainer.visibility = actionVisibility
            // The description goes into the view held as title, and the notification title goes
            // into subtitle.
            TextViewBindingAdapter.setText(this.title, description)
            TextViewBindingAdapter.setText(subtitle, title)
        }
    }

    companion object {

        @JvmField
        val SPARSE_VIEWS_WITH_IDS = SparseIntArray()

        init {
            SPARSE_VIEWS_WITH_IDS.put(ViewIds.notifications_item_action, 5)
        }
    }
}
