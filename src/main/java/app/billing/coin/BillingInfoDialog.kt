/*
 * Shows a simple dialog with a title and description passed as fragment arguments. newInstance
 * stores both strings under the keys "title" and "description", and onViewCreated reads them back
 * under the same keys. It then hands them to the binding together with a click handler and this
 * fragment as lifecycle owner. A fragment created without newInstance has null arguments, so its
 * view stays unbound.
 */
package app.billing.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.databinding.SubscribeButtonBinding as AlertPopupSimpleBinding
import com.lorvarix.comics.R

class BillingInfoDialog : AppCompatDialogFragment() {
    companion object {
        const val DEFAULT = 0

        /** The dialog showing [title] over [description]. */
        @JvmStatic
        fun newInstance(title: String, description: String): BillingInfoDialog = BillingInfoDialog().apply {
            arguments = android.os.Bundle().apply {
                putString("title", title)
                putString("description", description)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.billing_info_dialog,
                container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = getArguments()
        if (args == null) {
            return
        }

        // A missing key yields the empty string rather than null, so the binding never receives
        // null text.
        val title = args.getString("title", "")
        val description = args.getString("description", "")

        val binding = AlertPopupSimpleBinding.bind(view)
        if (binding != null) {
            binding.setTitle(title)
            binding.setDescription(description)
            binding.setOnClick(androidx.navigation.b(this, 15))
            binding.setLifecycleOwner(this)
        }
    }
}
