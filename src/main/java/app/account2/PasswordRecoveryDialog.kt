/*
 * Shows a dialog that requests password recovery for the text typed into its field, using the
 * injected API service and session repository. Dependencies are injected in init, then the layout
 * is bound and the dismiss listener and submit handler are set up. Each submit subscribes to
 * recoverPassword and sets loadingState around the request. Success runs the callback and
 * dismisses, failure shows a toast, and dismissal clears any pending subscription.
 */
package app.account2

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.ui.signin.SignInActivity
import account.settings.FieldTextWatcher
import api.UserApiLegacy as UserApiService
import app.passwordrecovery.PasswordRecoveryComponent
import app.auth.UserSessionRepository
import app.signin.SignInActivityCallback
import app.databinding.InputFormBinding2 as PasswordRecoveryDialogBinding
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import kotlin.jvm.internal.b0_2
import kotlin.properties.Delegates
import app.push.a_2

/**
 * The activity supplies the injection component and the lifecycleScope that runs the submit
 * handler, so that handler is tied to the activity's lifecycle rather than to this dialog's.
 */
class PasswordRecoveryDialog(
    activity: SignInActivity,
    callback: SignInActivityCallback
) :
    AppCompatDialog(activity, R.style.Material3_Dialog) {

    @Inject
    lateinit var repository: UserApiService

    @Inject
    lateinit var userRepository: UserSessionRepository

    /**
     * Holds each request's subscription; clear(), unlike dispose(), leaves the container usable,
     * so requests made after a dismissal are still tracked.
     */
    @JvmField val disposables = CompositeDisposable()

    private val binding: PasswordRecoveryDialogBinding

    /**
     * Setting true shows the loading view and false hides it; the initial false does not run the
     * callback, so binding need not exist when the delegate is created.
     */
    var loadingState by Delegates.observable(false) { _, _, isLoading ->
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    init {
        // Evaluated once, by the inject call below; repository and userRepository are set only
        // when create returns a component, and the submit handler reads both.
        val component: PasswordRecoveryComponent? by lazy {
            PasswordRecoveryComponent.create(activity)
        }
        component?.inject(this)

        // Assigned before any code sets loadingState, whose callback reads binding.
        binding = PasswordRecoveryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setOnDismissListener {
            // Clearing drops an in-flight request so its callbacks stop. Resetting loadingState
            // also covers the success path, where doOnError never ran.
            disposables.clear()
            loadingState = false
        }

        with(binding.passwordRecoveryTextInput) {
            addTextChangedListener(FieldTextWatcher(binding, 2))
        }

        binding.submit.run {
            // The button starts disabled, and the field text is read when a click is handled, not
            // when the dialog opens.
            isEnabled = false
            b0_2.launchIn(
                b0_2.onEach({ _: Unit, _: kotlin.coroutines.Continuation<Unit> ->
                    repository.recoverPassword(userRepository, binding.passwordRecoveryTextInput.text.toString())
                        .doOnSubscribe { loadingState = true }
                        .doOnError { loadingState = false }
                        .subscribe(
                            {
                                // The callback runs before dismiss; dismiss then fires the dismiss
                                // listener, which resets loadingState and clears this
                                // subscription.
                                callback(context)
                                dismiss()
                            },
                            { e ->
                                Toast.makeText(
                                    this@PasswordRecoveryDialog.context,
                                    if (e is IOException)
                                        R.string.common_network_error
                                    else
                                        R.string.common_process_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        ).also { disposables.add(it) }
                }, a_2.throttleFirst(b0_2.clicks(this))),
                activity.lifecycleScope
            )
        }
    }
}
