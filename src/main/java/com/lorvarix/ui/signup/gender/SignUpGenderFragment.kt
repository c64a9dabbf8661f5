/*
 * Drives the gender step of sign-up: two selectable views stand for female and male, and the
 * action button saves whichever is selected through genderViewModel. Toolbar menu items either
 * press that same button or step back through signUpViewModel. The fragment hands itself to both
 * view models in onCreate and detaches them in onDestroy, and it implements the loading,
 * start/stop and error callbacks. The binding exists only between onCreateView and onDestroyView,
 * so most accesses are null-safe and do nothing once the view is gone. A gender already held in
 * the sign-up request is replayed into the views in onViewStateRestored.
 */
package com.lorvarix.ui.signup.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.library.domain.device.GetDevice

import component.SignUpGenderComponent
import app.databinding.ProgressBinding6 as SignUpGenderFragmentBinding
import app.comic4.ServerEnvironment
import app.binding3.ViewUtils
import gender.ErrorDialogClickListener
import gender.Gender
import gender.SignUpGenderView
import gender.SignUpGenderViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.binding2.LocalePreferences
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpGenderRoute

import retrofit2.HttpException

import signup.KEY_GENDER
import app.signup.SignUpScreen
import app.signup.SignUpStep
import app.signup.SignUpViewModel
import app.signup.SignUpRequest.signUpRequest
import app.signup.SignUpStage
import app.inapp.view.ScreenTracker
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.signup2.SignUpValidationError
import app.signup2.VerificationException

class SignUpGenderFragment : Fragment(), SignUpGenderView, SignUpScreen {

    private val component: SignUpGenderComponent? by lazy {
        SignUpGenderComponent.create(this)
    }

    @Inject
    lateinit var lorvarixLocale: LocalePreferences

    @Inject
    lateinit var serviceEnvironment: ServerEnvironment

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    @Inject
    lateinit var genderViewModel: SignUpGenderViewModel

    @Inject
    lateinit var getDevice: GetDevice

    private val lifecycleHelper = ScreenTracker(SignUpGenderRoute.INSTANCE)

    val tracker = SignUpStep(10)

    private var binding: SignUpGenderFragmentBinding? = null

    /**
     * Blocks the action button by making it non-clickable rather than disabled, so the enabled
     * state chosen by setNextEnabled survives, and hideLoading only has to restore clickability.
     */
    override fun showLoading() {
        binding?.progress?.show()
        binding?.actionButton?.isClickable = false
    }

    override fun hideLoading() {
        binding?.progress?.hide()
        binding?.actionButton?.isClickable = true
    }

    /**
     * start and stop are plain aliases for the loading pair.
     */
    override fun start() = showLoading()

    override fun stop() = hideLoading()

    /**
     * A GENDER_EMPTY verification error only disables Next, with no dialog, and other verification
     * codes are ignored. HTTP errors show a message picked from the server's error body, and
     * anything else shows a generic login error message. Both dialog branches return quietly when
     * the fragment has no activity.
     */
    override fun onError(throwable: Throwable) {
        when (throwable) {
            is VerificationException -> {
                if (throwable.code == SignUpValidationError.GENDER_EMPTY) {
                    setNextEnabled(false)
                }
            }

            is HttpException -> {
                val context = activity ?: return
                val gson = Gson()
                // A missing body becomes an empty string and unparseable JSON is caught as no
                // response, so in both cases signInErrorMessage receives an empty error key.
                val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                val emailErrorResponse = try {
                    gson.fromJson(errorBody, ErrorResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                val messageRes = ViewUtils.signInErrorMessage(emailErrorResponse?.error ?: "")
                MaterialAlertDialogBuilder(context)
                    .setMessage(messageRes)
                    .setPositiveButton(R.string.action_ok, ErrorDialogClickListener(messageRes, context))
                    .show()
            }

            else -> {
                val context = activity ?: return
                MaterialAlertDialogBuilder(context)
                    .setMessage(ViewUtils.loginErrorMessage(throwable))
                    .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * Computed from the views' selection state rather than stored. subtitle is checked first, so
     * if both were selected the result would be female, and if neither is selected the result is
     * GENDER_NONE.
     */
    val selectedGender: Gender
        get() = when {
            binding?.subtitle?.isSelected == true -> {
                Gender.GENDER_FEMALE
            }
        
            binding?.caption?.isSelected == true -> {
                Gender.GENDER_MALE
            }
        
            else -> Gender.GENDER_NONE
        }

    /**
     * Injection must come before the attach calls, which read the lateinit view models. The menu
     * itself is supplied through the MenuHost provider in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component?.inject(this)
        super.onCreate(savedInstanceState)
        signUpViewModel.attach(this)
        genderViewModel.attach(this)
        setHasOptionsMenu(true)
    }

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SignUpGenderFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    /**
     * Dropping the binding here stops the fragment from holding the destroyed view hierarchy, and
     * later calls such as showLoading become no-ops.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Mirrors the attach calls in onCreate, so it follows the fragment's lifecycle and not the
     * view's.
     */
    override fun onDestroy() {
        signUpViewModel.detach()
        genderViewModel.detach()
        super.onDestroy()
    }

    /**
     * The screen is tracked on every resume, before super.onResume.
     */
    override fun onResume() {
        lifecycleHelper.trackFragment(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first menu action clicks the action button, so it runs the same
        // clicks()/throttleFirst save path as a tap. The second asks signUpViewModel to move back
        // one step. The provider is registered against viewLifecycleOwner at RESUMED, so its items
        // appear only while resumed and are removed along with the view.
        val menuProvider = ToolbarMenuProvider(
            R.menu.sign_up_menu,
            {
                binding?.actionButton?.callOnClick()
            }, {
                signUpViewModel.moveToPrevious()
            },
            2
        )
        (context as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // onCreateView always sets the binding before this callback runs, so this exception only
        // fires if that order is broken.
        val uiBinding = binding ?: throw IllegalArgumentException("View binding is not initialized.")

        with(uiBinding) {
            // The two options behave as a radio pair: choosing one clears the other and enables
            // Next. No listener deselects both again.
            subtitle.setOnClickListener {
                subtitle.isSelected = true
                caption.isSelected = false
                setNextEnabled(true)
            }
            caption.setOnClickListener {
                subtitle.isSelected = false
                caption.isSelected = true
                setNextEnabled(true)
            }
            // Opens whatever string is stored as the title view's tag. The flow is collected in
            // the view's lifecycleScope, so it stops when the view is destroyed.
            title.clicks().throttleFirst().onEach {
                signUpViewModel.openWebBrowser(title.tag.toString())
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // The label is formatted with the GENDER stage value.
            actionButton.text =
                getString(R.string.sign_up_next, SignUpStage.GENDER.value)
            // selectedGender is read at click time, so the current selection is what gets saved,
            // including GENDER_NONE when nothing is selected.
            actionButton.clicks().throttleFirst().onEach {
                saveGender(selectedGender)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Runs after the framework restores view state, so the gender saved in the sign-up request
     * wins. Female and male go through callOnClick, which lets the listeners set selection and
     * enable Next. GENDER_NONE clears both views, and an unrecognised non-empty value leaves the
     * views as they were restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val gender: String = signUpRequest.getString(KEY_GENDER, "")
        if (gender.isNotEmpty()) {
            when {
                gender == Gender.GENDER_FEMALE.value -> {
                    binding?.subtitle?.callOnClick()
                }

                gender == Gender.GENDER_MALE.value -> {
                    binding?.caption?.callOnClick()
                }

                gender == Gender.GENDER_NONE.value -> {
                    binding?.subtitle?.isSelected = false
                    binding?.caption?.isSelected = false
                }
            }
        } else {
            // With no saved gender, nothing is selected and Next stays disabled until an option is
            // tapped.
            binding?.subtitle?.isSelected = false
            binding?.caption?.isSelected = false
            setNextEnabled(false)
        }
    }

    /**
     * Without a context, the failure is reported through onError instead of saving. The save runs
     * in a coroutine on the view's lifecycleScope, so it is cancelled if the view is destroyed
     * first.
     */
    fun saveGender(gender: Gender) {
        val context = context ?: return onError(NullPointerException("Context is Null"))
        viewLifecycleOwner.lifecycleScope.launch {
            genderViewModel.saveGender(context, gender)
        }
    }

    /**
     * Controls the enabled state, which is separate from the clickability toggled by showLoading
     * and hideLoading.
     */
    fun setNextEnabled(enabled: Boolean) {
        binding?.actionButton?.isEnabled = enabled
    }

    companion object {
        /** The request code of the sign-in flow this step belongs to. */
        const val REQUEST_CODE = com.lorvarix.ui.signin.SignInActivity.REQUEST_CODE
    }
}
