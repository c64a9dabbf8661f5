/*
 * Fragment that shows a fixed layout and, once its view exists, either starts a zone request or
 * hands an already stored result intent to a dispatch runnable on the UI thread. The request path
 * checks the host activity, device support, SDK credentials and callback type in that order. When
 * all of them pass, it runs an ActionTask on the registry's executor; otherwise it posts a failure
 * task to the requester's handler. Nothing happens while pending is true.
 */
package app.mapping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics2.ActionTask
import app.analytics2.AppCredentials
import app.billing2.DeviceSupport
import app.databinding.ConstraintBaseBinding
import offerwall.config.ResourceRegistry
import app.request.RequestFailure
import app.request.Requester
import app.request.ZoneRequester
import app.purchase2.ResultDispatcher
import app.dispatch.DispatchRunnable
import com.lorvarix.comics.R
import java.lang.ref.WeakReference

class FyberUsQuadaRoFragment : Fragment() {

    /**
     * Registered when the field is initialised, before the fragment is created, as the Activity
     * Result API requires; results go to ResultDispatcher with kind 0x6.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 0x6) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    @JvmField
    var resultIntent: Intent? = null

    @JvmField
    var pending: Boolean = false

    /**
     * Inflates from the fragment's context rather than the inflater passed in, and does not attach
     * the view to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = (LayoutInflater
            .from(context)
            .let { DataBindingUtil.inflate<ConstraintBaseBinding>(it, R.layout.fyber_us_free_coin_zone_fragment, container, false) })
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With pending set, this method does nothing beyond the base call.
        if (pending.not()) {
            if (resultIntent == null) {
                val requester: Requester = ZoneRequester(ProviderHolder(this))
                requester.params.purchaseName = "Default"
                val hostActivity = activity
                // The first failed precondition is reported through the callback handler instead of running the request.
                val error = when {
                    hostActivity == null -> RequestFailure.NULL_CONTEXT_REFERENCE
                    !DeviceSupport.isSupported() -> RequestFailure.DEVICE_NOT_SUPPORTED
                    // Equality with the empty credentials constant is taken to mean the SDK has
                    // not been started.
                    ResourceRegistry.getInstance().credentials == AppCredentials.EMPTY -> RequestFailure.SDK_NOT_STARTED
                    // Fails when the handler has no callback, or when none of its accepted
                    // callback types is a supertype of the callback's class.
                    requester.handler.let { handler ->
                        val callback = handler.callback
                        callback == null || handler.callbackTypes.none { it.isAssignableFrom(callback.javaClass) }
                    } -> RequestFailure.MISMATCH_CALLBACK_TYPE
                    else -> null
                }
                if (error == null) {
                    WeakReference(hostActivity)
                    // The activity is non-null here, since a null one produces an error above; the
                    // request runs on the registry's executor, not on the calling thread.
                    ResourceRegistry.getInstance().executor.execute(ActionTask(2, requester, hostActivity))
                } else {
                    val handler = requester.handler
                    // The failure travels through the requester's own handler as an ActionTask of
                    // type 0 that carries the error.
                    handler.post(ActionTask(0, handler, error))
                }
            } else {
                // Skipped when the fragment has no activity, so the stored intent is not
                // dispatched in that case.
                activity?.runOnUiThread(DispatchRunnable(this, 0x5))
            }
        }
    }

    companion object {
        /** Read by the result dispatch runnable; it only loads this class. */
        const val FLAG = 0
    }
}
