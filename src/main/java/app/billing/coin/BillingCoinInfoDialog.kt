/*
 * Shows a dialog fragment inflated from billing_coin_info_dialog; once the view exists, it is
 * bound through ClickableButtonBinding, which gets a click listener and this fragment as lifecycle
 * owner.
 */
package app.billing.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.databinding.ClickableButtonBinding
import com.lorvarix.comics.R

class BillingCoinInfoDialog : AppCompatDialogFragment() {
    companion object {
        const val DEFAULT = 0
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        return inflater.inflate(R.layout.billing_coin_info_dialog,
                container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val clickableButtonBinding = ClickableButtonBinding.bind(view)
        if (clickableButtonBinding == null) {
            return
        }
        clickableButtonBinding.setClickListener(androidx.navigation.b(this, 14))
        // The lifecycle owner lets the binding observe LiveData against this fragment's view
        // lifecycle.
        clickableButtonBinding.setLifecycleOwner(this)
    }

}
