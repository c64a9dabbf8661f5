/*
 * Shows a reminder dialog anchored to the bottom of the screen, with cancel and OK buttons.
 * onCreateView positions the window, inflates the layout and builds the binding. onViewCreated
 * then wires the buttons through that binding, so the binding must exist before the listeners are
 * set. The action button runs detachCallback, if one is assigned, before dismissing, while cancel
 * only dismisses. The binding is dropped in onDestroyView and the callback in onDetach.
 */
package comic.banner

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.databinding.ComponentsViewBinding

class BribeTixReminderDialog : AppCompatDialogFragment() {
    private var binding: ComponentsViewBinding? = null
    /**
     * Invoked by the action button just before dismissal; it is cleared in onDetach so a detached
     * fragment keeps no reference to the caller's lambda.
     */
    @JvmField var detachCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window.let {
            it?.setGravity(Gravity.BOTTOM)
            it?.attributes = it?.attributes?.apply {
                // Lifts the bottom-gravity window by the margin_12 dimension, truncated to whole
                // pixels.
                this.y = resources.getDimension(R.dimen.margin_12).toInt()
            }
        }

        // Binds the required views; a missing one ends in an exception naming its id.
        val view = inflater.inflate(R.layout.comic_viewer_free_coin_reminder_dialog, null, false)
        // Set to each id just before its lookup, so on failure it holds the first absent view; if
        // cancel and description are found but ok is not, it names R.id.ok_button.
        var missingId = R.id.cancel_button
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cancel_button)
        if (cancelButton != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.description)
            if (description != null) {
                missingId = R.id.ok_button
                val okButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ok_button)
                if (okButton != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                    if (title != null) {
                        val root = view as ConstraintLayout
                        binding = ComponentsViewBinding(root, cancelButton, description, okButton, title)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Releasing the binding here frees the view hierarchy while the fragment itself may live
        // on; onViewCreated reads it only through null-safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        detachCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->
            (b.cancelButton as MaterialButton?)?.setOnClickListener {
                // Allows dismissal even after state has been saved, where plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        }
        binding?.let { b ->
            (b.actionButton as MaterialButton?)?.setOnClickListener {
                detachCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /** Read by the dialog's click listener; it only loads this class. */
        const val defaultIndex = 0
    }
}
