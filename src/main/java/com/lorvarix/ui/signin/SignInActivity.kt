/*
 * Runs the sign-in screen, which offers an email and password form, a row of SNS buttons and a
 * highlighted button for the last used SNS. Injected collaborators are filled by injectMembers
 * before super.onCreate, and onCreate then observes the view models' LiveData and wires clicks
 * through SignInCallback objects whose integer picks the action. SNS logins first ask for the
 * device through launchSocialLogin, and Facebook and Google results come back through the
 * FacebookCallback methods and onActivityResult. Failures are shown by showError as dialogs or
 * field errors. Success ends in finishSignIn, which either hands off to adult authentication or
 * returns RESULT_OK and may open the comment list named by the launching deep link.
 */
package com.lorvarix.ui.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import auth.AuthorizationFailedException
import auth.SignInFailureException
import auth.SnsAuthorizationException

import app.menu.NavigateUpCallback as BackPressedHandler

import app.error.BaseActivity

import analytics.AnalyticsEvents
import app.agreement2.TransferAgreementViewModel
import app.listitem.ButtonTitleItem2
import app.screen.AccountScreen
import app.signin.KakaoLoginCallback
import app.signin.NaverLoginCallback
import app.signin.SignInActivityCallback
import app.signin.SignInActivityProvider
import app.component.AppComponent2
import app.di.modules.TransferAgreementComponent
import com.lorvarix.library.data.device.DeviceRepository
import app.signin.SignInBooleanMapper
import app.signin.SignInBooleanMapperAlt
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterSession
import app.signin.checkDevice
import app.tracking.events.SubmitEvent
import app.ui.components.ProgressDialog
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.device.Device
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import args.CommentListArgs

import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.feature.comment.CommentListActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.api.common.model.SNS
import com.lorvarix.library.domain.device.GetDeviceUseCase

import localization.LocaleHelper.applyLocale

import app.databinding.SignInBinding

import app.signin.ConfirmDialogListener as DialogButtonListener

import event.EventDispatcher

import app.common.throttleFirst
import app.signin.PresenterFactoryProvider
import app.signin.SocialAccountViewModel

import intents.hasOption

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

import app.signin.ScrollOnLayoutListener

import app.binding2.LocalePreferences as LocaleProvider

import navigation.navArgsJson

import app.signin.CallbackManagerProvider

import retrofit2.HttpException

import settings2.AccountSettingsIntents

import app.navigation.SignInRoute

import session.SessionTracker

import app.signin.PasswordValidateSuspend as EmailSignInClick
import app.signin.SignInTextWatcher as IdTextWatcher
import app.signin.InputTextWatcher as PasswordTextWatcher
import app.signin.ForgotPasswordSuspend as RecoveryPasswordClick
import signin.SignInCallback
import signin.SignInDialogCallback
import signin.SignInLazyInitializer
import app.signin.AdultVerificationType as SignInOption
import signin.SignInResultCallback
import app.signin.SignUpEmailSuspend as SignUpClick
import app.signin.recentSnsLoadCoroutine

import app.actions.DispatchLambda

import app.inapp.view.ScreenTracker

import twitter.STTwitterLoginDialog

import ui.setVisible

import app.auth.UserSessionRepository

import util.clicks
import app.binding3.ViewUtils.Companion.signInErrorMessage as errorMessage

import app.agreement2.TransferAgreementViewModel as AuthViewModel
import app.agreement2.TransferAgreementViewModel as SignInViewModel

/**
 * The activity is its own FacebookCallback, so Facebook login outcomes arrive in onSuccess,
 * onCancel and onError and join the same device-lookup and error paths as the other SNS logins.
 */
class SignInActivity : BaseActivity(), FacebookCallback<LoginResult> {
    companion object {
        /** Request code of the sign-in screen. */
        const val REQUEST_CODE = 36865

        const val DEFAULT_STATE = 0

        const val stable = 0

        /** A transfer-agreement refusal ends the sign-in: the screen closes without a result. */
        @JvmStatic
        fun observeAuthState(activity: SignInActivity) = activity.finish()

        /** The sign-in screen; a non-null adultVerification asks it to verify the user's age too. */
        @JvmStatic
        fun createIntent(context: Context, adultVerification: Boolean?): Intent =
            AccountSettingsIntents.createAdultVerificationSignInIntent(context, adultVerification)

        /**
         * Each side margin is set twice, as a normal margin and as a gone margin, so a button
         * keeps the same spacing when the view its side is connected to is GONE.
         */
        fun setSideMargins(
            constraintSet: ConstraintSet,
            id: Int,
            startMargin: Int,
            endMargin: Int
        ) {
            constraintSet.setMargin(id, 6, startMargin)
            constraintSet.setMargin(id, 7, endMargin)
            constraintSet.setGoneMargin(id, 6, startMargin)
            constraintSet.setGoneMargin(id, 7, endMargin)
        }
    }

    /**
     * Set only in onCreate, and only when the redirect query parameter is "comment"; it stays null
     * when the URI has no navArgs or decoding fails, and startCommentList then puts null extras.
     */
    var navArgs: CommentListArgs? = null
    /**
     * The raw "redirect" query parameter of the launching intent's data URI; finishSignIn opens
     * the comment list only when it equals "comment".
     */
    var redirect: String? = null
    /**
     * Null until onCreate inflates the layout, which is why every member reads it through safe
     * calls and silently skips view work while it is null.
     */
    @JvmField var binding: SignInBinding? = null
    /**
     * These lateinit fields are assigned by injectMembers from the component providers; reading
     * one before onCreate has called injectMembers throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var locale: LocaleProvider
    @Inject lateinit var userViewModel: UserSessionRepository
    @Inject lateinit var socialAccountViewModel: SocialAccountViewModel
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var googleSignInClient: GoogleSignInClient
    @Inject lateinit var getDeviceUseCase: GetDeviceUseCase
    @Inject lateinit var sessionTracker: SessionTracker
    @Inject lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Its track call runs at the start of every onResume, before the superclass resumes.
     */
    val resumeHandler = ScreenTracker(SignInRoute.INSTANCE)
    val dispatcher = EventDispatcher()
    /**
     * Resolved against this activity's ViewModelStore on first read of value; the store and
     * creation-extras lambdas run only then, so building the lazy during construction touches
     * nothing that is not ready yet.
     */
    val viewModel: ViewModelLazy<SignInViewModel>
    val callbackManager: Lazy<CallbackManager>
    /**
     * Each of these lazies is built on first read by a SignInLazyInitializer with its own index;
     * onCreate reads idTextWatcher and passwordTextWatcher and casts them to text watchers.
     */
    val termsDialogLazy: Lazy<*>
    val layoutListener: ScrollOnLayoutListener
    val socialLoginLazy: Lazy<*>
    val facebookLoginLazy: Lazy<*>
    val idTextWatcher: Lazy<*>
    val passwordTextWatcher: Lazy<*>
    /**
     * Both launchers are registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED; registering later throws IllegalStateException.
     */
    val googleSignInLauncher: ActivityResultLauncher<Intent>
    val authResultLauncher: ActivityResultLauncher<Intent>
    /**
     * onCreate invokes each of these with false and casts the returned value to the
     * View.OnClickListener of the matching button.
     */
    val onFacebookClick: SignInCallback
    val onGoogleClick: SignInCallback
    val onTwitterClick: SignInCallback
    val onKakaoClick: SignInCallback
    val onSignUpClick: SignInCallback

    init {
        val factoryProducer = PresenterFactoryProvider(this)
        this.viewModel = ViewModelLazy(
            SignInViewModel::class,
            { this.viewModelStore },
            factoryProducer,
            { this.defaultViewModelCreationExtras }
        )
        this.callbackManager = lazy(CallbackManagerProvider.INSTANCE)
        this.termsDialogLazy = lazy(SignInLazyInitializer(this, 0))
        this.layoutListener = ScrollOnLayoutListener(this)
        this.socialLoginLazy = lazy(SignInLazyInitializer(this, 1))
        this.facebookLoginLazy = lazy(SignInLazyInitializer(this, 2))
        this.idTextWatcher = lazy(SignInLazyInitializer(this, 3))
        this.passwordTextWatcher = lazy(SignInLazyInitializer(this, 4))
        this.googleSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(this, 0)
        )
        this.authResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(this, 1)
        )
        this.onFacebookClick = SignInCallback(this, 4)
        this.onGoogleClick = SignInCallback(this, 15)
        this.onTwitterClick = SignInCallback(this, 0)
        this.onKakaoClick = SignInCallback(this, 1)
        this.onSignUpClick = SignInCallback(this, 2)
    }

    /**
     * Errors from the social account view model go to SignInCallback 13 here, whereas onCreate
     * routes the same view model's errors straight to showError.
     */
    fun observeEvents() {
        socialAccountViewModel.observeError(this, SignInCallback(this, 13) as (Throwable) -> Unit)
    }

    /**
     * Fills the single recent-SNS button: the text colour and text, the visibility of its group,
     * background, tint and click listener, then the icon; each part is skipped when binding or
     * that view is null.
     */
    fun bindButton(
        colorRes: Int,
        textColor: Int,
        iconRes: Int,
        textRes: Int,
        onClickListener: View.OnClickListener?,
        layoutRes: Int
    ) {
        binding?.signInSnsButtonText?.let { snsButtonText ->
            snsButtonText.setTextColor(ContextCompat.getColor(this, textColor))
            snsButtonText.text = getString(textRes)
        }
        binding?.signInSnsLoginGroup?.let { snsLogin ->
            setVisible(snsLogin, true)
        }
        binding?.signInSnsButton?.let { background ->
            background.setBackgroundResource(layoutRes)
            background.backgroundTintList = ContextCompat.getColorStateList(this, colorRes)
            // The tint mode depends on the background: for that one layout resource the tint is
            // multiplied over the drawable, for every other background SRC_IN replaces the
            // drawable's colours with the tint.
            background.backgroundTintMode = if (2131231714 == layoutRes) PorterDuff.Mode.MULTIPLY else PorterDuff.Mode.SRC_IN
            background.setOnClickListener(onClickListener)
        }
        binding?.signInSnsButtonIcon?.let { imageView ->
            imageView.setImageResource(iconRes)
        }
    }

    /**
     * The function arrives untyped and is cast to a block that takes a Device, so the cast itself
     * cannot fail and the argument type is only checked when the block uses it.
     */
    fun launchInLifecycle(function: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        launchSocialLogin(function as (Device) -> Any?)
    }

    /**
     * Copies every navArgs field into the comment screen's extras; when navArgs is null each of
     * these extras is put as null.
     */
    fun startCommentList() {
        val intent = Intent(this, CommentListActivity::class.java).apply {
            putExtra("extra_comment_list_type", navArgs?.commentListType)
            putExtra("extra_content_id", navArgs?.contentId)
            putExtra("extra_content_title", navArgs?.contentTitle)
            putExtra("extra_content_alias", navArgs?.contentAlias)
            putExtra("extra_episode_id", navArgs?.episodeId)
            putExtra("extra_episode_display_name", navArgs?.episodeDisplayName)
            putExtra("extra_episode_type", navArgs?.episodeType)
            putExtra("extra_episode_alias", navArgs?.episodeAlias)
            putExtra("extra_locale", navArgs?.locale)
        }
        val userId = userViewModel.userId()
        val nickname = userViewModel.nickname()
        val userType = userViewModel.userType()
        // User extras are added only for a signed-in user: the repository extensions below give 0
        // and empty strings when there is no legacy user, so a signed-out user adds none of them.
        if (userId > 0L) {
            intent.putExtra("extra_user_id", userViewModel.userId())
        }
        if (nickname.isNotEmpty()) {
            intent.putExtra("extra_nickname", userViewModel.nickname())
        }
        if (userType.isNotEmpty()) {
            intent.putExtra("extra_user_type", userViewModel.userType())
        }
        intent.putExtra("extra_locale", navArgs?.locale)
        intent.putExtra("extra_device_id", navArgs?.deviceId)
        intent.putExtra("extra_topic", navArgs?.topic)
        intent.putExtra("extra_lang", navArgs?.lang)
        intent.putExtra("extra_country_code", navArgs?.countryCode)
        intent.putExtra("extra_x_api_secret_key", navArgs?.apiSecretKey)
        intent.putExtra("extra_app_version", "2026.4.0")
        startActivity(intent)
    }

    /**
     * Two outcomes: if the intent asked for adult verification and the user is not yet an adult,
     * adult authentication takes over; otherwise the caller gets RESULT_OK. For example, a plain
     * sign-in with redirect "comment" returns RESULT_OK, closes and opens the comment list.
     */
    fun finishSignIn() {
        val adultAuthenticationEvent = intent
        val isAdultGate = hasOption(adultAuthenticationEvent, SignInOption.AdultVerification) && !userViewModel.isAdult()
        when (isAdultGate) {
            true -> {
                startActivity(
                    Intent(
                        this, AdultAuthenticationActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                )
                finish()
            }
            false -> {
                // The result must be set before finish so that it reaches the caller.
                setResult(Activity.RESULT_OK)
                finish()
                // finish only schedules the close, so this activity can still start the comment
                // list afterwards.
                if (redirect == "comment") {
                    startCommentList()
                }
            }
        }
    }

    /**
     * Swaps the sign-in form for the terms container and adds the terms fragment to it;
     * commitAllowingStateLoss keeps the commit from throwing when it runs after the state was
     * saved, for example from an error that arrives late.
     */
    fun showTermsOfService() {
        setTitle(2132019014)
        binding?.signInCountry?.visibility = View.INVISIBLE
        binding?.signInFormGroup?.let { signInFormGroup ->
            setVisible(signInFormGroup, false)
        }
        binding?.signInTermsOfServicesAgreement?.let { signInTermsOfServicesAgreement ->
            setVisible(signInTermsOfServicesAgreement, true)
        }
        supportFragmentManager.beginTransaction().add(
            2131364559,
            TermsOfServiceAgreementFragment(),
            TermsOfServiceAgreementFragment::class.java.canonicalName
        ).commitAllowingStateLoss()
    }

    /**
     * INVISIBLE rather than GONE keeps the country view's space in the layout. For example, a
     * KOREA locale with the adult-verification option shows it, and the same option under any
     * other locale leaves it invisible.
     */
    fun updateCountryVisibility() {
        val signInCountry = binding?.signInCountry ?: return
        // Only shown for Korea when adult verification was requested
        val visibility = when (locale.localeType) {
            LorvarixLocaleType.KOREA -> {
                val isAdultVerification = hasOption(intent, SignInOption.AdultVerification)
                if (isAdultVerification) View.VISIBLE else View.INVISIBLE
            }
            else -> View.INVISIBLE
        }
        signInCountry.visibility = visibility
    }

    /**
     * Per locale, three buttons are shown in a fixed order and two others hidden; excludeSnsId,
     * the recent SNS, is dropped from the shown list and added to the hidden one. Any other locale
     * leaves the layout unchanged.
     */
    fun layoutSnsButtons(
        layout: ConstraintLayout,
        excludeSnsId: Int?
    ) {
        // First: buttons to show in order, second: buttons to hide
        val chainPair = when (locale.locale) {
            Locale.KOREA -> Pair(
                listOf(2131364579, 2131364580, 2131364577).filter { excludeSnsId == null || it != excludeSnsId },
                listOf(2131364578, 2131364581, excludeSnsId)
            )
            Locale.JAPAN -> Pair(
                listOf(2131364578, 2131364577, 2131364581).filter { excludeSnsId == null || it != excludeSnsId },
                listOf(2131364579, 2131364580, excludeSnsId)
            )
            Locale.US -> Pair(
                listOf(2131364577, 2131364578, 2131364581).filter { excludeSnsId == null || it != excludeSnsId },
                listOf(2131364579, 2131364580, excludeSnsId)
            )
            else -> null
        }
        // A null pair means the locale matched none of the three cases, so no visibility or
        // constraint is touched.
        if (chainPair == null) {
            return
        }
        // The null check skips the third entry when no SNS is excluded.
        for (iconId in chainPair.second) {
            if (iconId != null) {
                layout.findViewById<View>(iconId)?.visibility = View.GONE
            }
        }
        layout.invalidate()
        val outerMargin = resources.getDimensionPixelSize(2131166161)
        val innerMargin = resources.getDimensionPixelSize(2131166170)
        val shownIds = chainPair.first
        // Shown buttons are made visible in a separate pass after the hidden ones are set to GONE.
        shownIds.forEachIndexed { _, iconId ->
            layout.findViewById<View>(iconId)?.visibility = View.VISIBLE
        }
        layout.invalidate()
        // Cloning first copies the layout's current constraints, so views this method does not
        // touch keep theirs when the set is applied.
        val set = ConstraintSet()
        set.clone(layout)
        // Chain the buttons horizontally, four per row
        shownIds.forEachIndexed { index, currentId ->
            if (index == 0 || index == 4) {
                set.connect(currentId, 6, 0, 6)
                if (index == shownIds.size - 1) {
                    set.connect(currentId, 7, 0, 7)
                    setSideMargins(set, currentId, outerMargin, outerMargin)
                } else {
                    set.connect(currentId, 7, shownIds[index + 1], 6)
                    setSideMargins(set, currentId, outerMargin, innerMargin)
                }
            } else if (index == 3 || index == shownIds.size - 1) {
                set.connect(currentId, 6, shownIds[index - 1], 7)
                set.connect(currentId, 7, 0, 7)
                setSideMargins(set, currentId, innerMargin, outerMargin)
            } else {
                set.connect(currentId, 6, shownIds[index - 1], 7)
                set.connect(currentId, 7, shownIds[index + 1], 6)
                setSideMargins(set, currentId, innerMargin, innerMargin)
            }
            // Indexes below 4 sit between the same two fixed views with no top margin; later
            // indexes go below the second view with an outer top margin and are bound to the
            // parent's bottom.
            if (index < 4) {
                set.connect(currentId, 3, 2131364583, 4)
                set.connect(currentId, 4, 2131364584, 3)
                set.setMargin(currentId, 3, 0)
            } else {
                set.connect(currentId, 3, 2131364584, 4)
                set.connect(currentId, 4, 0, 4)
                set.setMargin(currentId, 3, outerMargin)
            }
            // Every member gets the same chain style so the chain looks the same whichever button
            // heads it.
            set.setHorizontalChainStyle(currentId, 2)
        }
        // Nothing changes on screen until the finished set is applied, so all connections and
        // margins land together.
        set.applyTo(layout)
    }

    /**
     * Picks one of three paths: SignInFailureException, other non-HTTP errors mapped by type, or
     * HTTP errors whose JSON body carries a server code. Every dialog uses the same positive
     * button and listener.
     */
    fun showError(throwable: Throwable) {
        // No dialog is built once the activity is destroyed, since a late error would otherwise
        // try to show one in a window that is gone.
        if (isDestroyed) {
            return
        }
        // The generic text is kept and the exception message goes on a new line; for example, the
        // message "x" gives the generic text, a line break, then "x". A null or empty message
        // shows the generic text alone.
        if (throwable is SignInFailureException) {
            var message = getString(2132019142)
            if (!throwable.message.isNullOrEmpty()) {
                message = message + "\n" + throwable.message
            }
            MaterialAlertDialogBuilder(this).setMessage(message).setPositiveButton(2132017234, DialogButtonListener(9))
                .show()
            return
        }
        // The when takes the first matching type, so an IOException subclass gets the network text
        // even if it would match a later case; types not listed get the generic text.
        if (throwable !is HttpException) {
            val messageRes = when (throwable) {
                is IOException -> 2132017609
                is FacebookAuthorizationException -> 2132019133
                is AuthorizationFailedException -> 2132019137
                is SnsAuthorizationException -> 2132019139
                else -> 2132017623
            }
            MaterialAlertDialogBuilder(this).setMessage(messageRes).setPositiveButton(2132017234, DialogButtonListener(9)).show()
            return
        }
        // An empty or missing error body becomes "", for which Gson returns null, so there is no
        // code and the generic dialog at the end of the try is shown.
        try {
            val body = throwable.response()?.errorBody()?.string() ?: ""
            val error = Gson().fromJson(body, ErrorResponse::class.java)?.error
            if (error != null) {
                // Server error codes that are shown on the input fields
                val handled: Any? = when (error) {
                    "1006", "1302" -> binding?.signInIdLayout?.let { it.error = getString(2132019118) }
                    "1101" -> {
                        when (socialAccountViewModel.signInRequestType) {
                            SNS.Email -> binding?.signInIdLayout?.error = getString(2132019131)
                            else -> showTermsOfService()
                        }
                        Unit
                    }
                    "1104" -> binding?.signInPasswordLayout?.let { it.error = getString(2132018838) }
                    else -> MaterialAlertDialogBuilder(this).setMessage(errorMessage(error))
                        .setPositiveButton(2132017234, DialogButtonListener(9)).show()
                }
                if (handled != null) {
                    return
                }
            }
            // Reached when the body has no error code or a field branch could not show its error.
            MaterialAlertDialogBuilder(this).setMessage(2132017623).setPositiveButton(2132017234, DialogButtonListener(9)).show()
            return
        } catch (e: Throwable) {
        }
        MaterialAlertDialogBuilder(this).setMessage(2132017623).setPositiveButton(2132017234, DialogButtonListener(9)).show()
    }

    /**
     * showNow commits the dialog at once; any exception while creating or showing it is ignored,
     * so the screen simply stays without the dialog.
     */
    fun showTwitterLoginDialog() {
        try {
            val callback = SignInDialogCallback(this, 1)
            val dialog = STTwitterLoginDialog()
            dialog.setStyle(2, 2132083383)
            dialog.callback = callback
            dialog.showNow(
                supportFragmentManager,
                STTwitterLoginDialog::class.java.canonicalName
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * The result for 36866 is read as a Google sign-in result: missing data or an ApiException
     * from getResult becomes AuthorizationFailedException, and an account starts the device lookup
     * with DispatchLambda 22. A null account does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 36866) {
            if (data == null) {
                showError(AuthorizationFailedException())
            } else {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        launchSocialLogin(DispatchLambda(22, this, account))
                    }
                } catch (e: Exception) {
                    showError(AuthorizationFailedException())
                }
            }
        }
        // Every result, including the one just read as Google's, is offered to the Facebook
        // callback manager; when it consumes the result the superclass never sees it.
        if ((callbackManager.value as CallbackManager).onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A cancelled Facebook login is shown with the same message as a Facebook authorization
     * failure.
     */
    override fun onCancel() {
        showError(FacebookAuthorizationException())
    }

    /**
     * applyLocale runs before the superclass handles the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * applyLocale and injectMembers run before super.onCreate, so the injected fields are set
     * before the superclass or anything later in this method reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyLocale(this)
        injectMembers()
        super.onCreate(savedInstanceState)
        // The back callback is registered with this activity as lifecycle owner, so it is active
        // only while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, SignInCallback(this, 3), 2))
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        // Inflated with no parent and not attached, then set as the content view, before the
        // binding is stored.
        val signInBinding = DataBindingUtil.inflate<SignInBinding>(layoutInflater, 2131559058, null, false, defaultComponent)
        setContentView(signInBinding.root)
        binding = signInBinding
        setTitle(2132017606)
        binding?.signInToolbar?.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(2131230967)
            }
        }
        val uiStateCallback = SignInCallback(this, 10)
        (viewModel.value as AuthViewModel).errorState.observe(this) { uiStateCallback(it) }
        val uiEventCallback = SignInCallback(this, 8)
        (viewModel.value as AuthViewModel).agreedState.observe(this) { uiEventCallback(it) }
        val socialAccount = socialAccountViewModel
        binding?.let {
            it.lifecycleOwner = this
            it.setViewModel(socialAccount)
        }
        val signInResultCallback = SignInCallback(this, 5)
        socialAccount.signInResult.observe(this) { signInResultCallback(it) }
        val signUpResultCallback = SignInCallback(this, 6)
        socialAccount.signUpResult.observe(this) { signUpResultCallback(it) }
        val loadingCallback = SignInCallback(this, 7)
        socialAccount.loading.observe(this) { loadingCallback(it) }
        socialAccount.observeError(this, ::showError)
        val eventCallback = SignInCallback(this, 9)
        socialAccount.event.observe(this) { eventCallback(it) }
        val accountLinkedCallback = SignInCallback(this, 12)
        socialAccount.standBackUseCase.observe(this) { accountLinkedCallback(it) }
        val emailValidationCallback = SignInCallback(this, 14)
        socialAccount.errorMessage.observe(this) { emailValidationCallback(it) }
        // The email button starts enabled only when canSubmit holds true; null or false leaves it
        // disabled.
        binding?.signInEmailButton?.isEnabled = socialAccount.canSubmit.get() == true
        // The recent-SNS lookup runs on the view model's io context, and onDestroy's dispose2
        // stops it.
        socialAccount.launch(socialAccount.io) { recentSnsLoadCoroutine(socialAccount) }
        binding?.let { signIn ->
            updateCountryVisibility()
            val signInSnsButtonsLayout = signIn.signInSnsButtonsLayout
            layoutSnsButtons(signInSnsButtonsLayout, null)
            signIn.signInId.addTextChangedListener(idTextWatcher.value as IdTextWatcher)
            signIn.signInPassword.addTextChangedListener(passwordTextWatcher.value as PasswordTextWatcher)
            val signInRecoveryPasswordButton = signIn.signInRecoveryPasswordButton
            // These click flows are collected in lifecycleScope, so collection ends when the
            // activity is destroyed.
            throttleFirst(clicks(signInRecoveryPasswordButton), 1000L)
                .onEach(RecoveryPasswordClick(this, null) as suspend (Any?) -> Unit)
                .launchIn(lifecycleScope)
            val signInEmailButton = signIn.signInEmailButton
            throttleFirst(clicks(signInEmailButton), 1000L)
                .onEach(EmailSignInClick(this, null) as suspend (Any?) -> Unit)
                .launchIn(lifecycleScope)
            val notSelected = false
            // false is passed for the regular button row; the Boolean marks the recent sign-in
            // entry.
            signIn.signInFacebook.setOnClickListener(onFacebookClick.invoke(notSelected) as View.OnClickListener)
            signIn.signInGoogle.setOnClickListener(onGoogleClick.invoke(notSelected) as View.OnClickListener)
            signIn.signInKakao.setOnClickListener(onKakaoClick.invoke(notSelected) as View.OnClickListener)
            signIn.signInTwitter.setOnClickListener(onTwitterClick.invoke(notSelected) as View.OnClickListener)
            val signUpClick = onSignUpClick
            val signUpListener = signUpClick.invoke(notSelected) as View.OnClickListener
            val signUpButton = signIn.signInSignUp
            signUpButton.setOnClickListener(signUpListener)
            signUpButton.setOnClickListener(signUpClick.invoke(notSelected) as View.OnClickListener)
            val signInSignUpButton = signIn.signInSignUpButton
            throttleFirst(clicks(signInSignUpButton), 1000L)
                .onEach(SignUpClick(this, null) as suspend (Any?) -> Unit)
                .launchIn(lifecycleScope)
        }
        // The listener is registered on the root's view tree observer and removed in onDestroy, so
        // the observer does not keep holding this activity.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        val queryParameter = intent.data?.getQueryParameter("redirect")
        redirect = queryParameter
        if (queryParameter == "comment") {
            var args: CommentListArgs? = null
            val uri = intent.data
            if (uri != null) {
                // A Base64 error, bad UTF-8 text or JSON that does not match CommentListArgs is
                // caught by runCatching, leaving navArgs null.
                val json = navArgsJson
                val encodedArgs = uri.getQueryParameter("navArgs")
                var decodedArgs: CommentListArgs? = null
                if (encodedArgs != null) {
                    // navArgs is URL-safe Base64 encoded JSON
                    decodedArgs = runCatching {
                        val text = String(Base64.decode(encodedArgs, Base64.URL_SAFE), StandardCharsets.UTF_8)
                        json.decodeFromString<CommentListArgs>(text)
                    }.getOrNull()
                }
                args = decodedArgs
            }
            navArgs = args
        }
    }

    override fun onDestroy() {
        // The listener is removed while binding still refers to the root it was added to.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        val socialAccount = socialAccountViewModel
        // Disposing stops the work the view model's scope runs for this screen, the recent SNS
        // lookup launched in onCreate included.
        socialAccount.dispose2()
        super.onDestroy()
    }

    /**
     * Facebook errors go through showError's type mapping, so a FacebookAuthorizationException
     * gets its own message and other Facebook errors get the generic text.
     */
    override fun onError(error: FacebookException) {
        showError(error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the back dispatcher, so up and the system back
        // button run the same registered callback.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The screen is tracked on every resume. When the intent's data host is "twitter" the Twitter
     * dialog is shown and pendingSignIn is left alone; otherwise pendingSignIn is cleared, but
     * only when the application is a ComicsApplication.
     */
    override fun onResume() {
        resumeHandler.track(this)
        super.onResume()
        val data = intent?.data
        val host = data?.host
        if (host == "twitter") {
            showTwitterLoginDialog()
            return
        }
        (application as? ComicsApplication)?.pendingSignIn = null
    }

    /**
     * A successful Facebook login first goes through the device lookup, then DispatchLambda 26
     * runs with the device and the login result.
     */
    override fun onSuccess(result: LoginResult) {
        launchSocialLogin(DispatchLambda(26, this, result))
    }

    // Members that the sign-in callbacks of app.signin, app.terms and app.actions call.

    /** The transfer-agreement view model of this screen. */
    val signInViewModel: TransferAgreementViewModel by lazy {
        ViewModelProvider(this, presenterFactory)[TransferAgreementViewModel::class.java]
    }
    /**
     * Each of these is built on first read by SignInActivityProvider with its own index and cast
     * to the declared type.
     */
    val progressDialog: ProgressDialog by lazy { SignInActivityProvider(this, 6).invoke() as ProgressDialog }
    val kakaoLoginLazy: Lazy<KakaoLoginCallback> = lazy { SignInActivityProvider(this, 0).invoke() as KakaoLoginCallback }
    @Suppress("UNCHECKED_CAST")
    val twitterLoginLazy: Lazy<Callback<TwitterSession>> = lazy { SignInActivityProvider(this, 1).invoke() as Callback<TwitterSession> }
    val naverLoginLazy: Lazy<NaverLoginCallback> = lazy { SignInActivityProvider(this, 4).invoke() as NaverLoginCallback }
    val twitterAuthClient: TwitterAuthClient by lazy { TwitterAuthClient() }
    val facebookLoginManager: LoginManager get() = loginManager
    val getDevice: GetDeviceUseCase get() = getDeviceUseCase
    /**
     * The same launcher object as authResultLauncher under another name.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<Intent> = authResultLauncher

    /** Click listener factories of the SNS buttons; the Boolean marks the recent sign-in entry. */
    val facebookSignInListener: (Boolean) -> Any = SignInActivityCallback(this, 4)
    val googleSignInListener: (Boolean) -> Any = SignInActivityCallback(this, 5)
    val naverSignInListener: (Boolean) -> Any = SignInActivityCallback(this, 8)
    val twitterSignInListener: (Boolean) -> Any = SignInActivityCallback(this, 14)
    val yahooSignInListener: (Boolean) -> Any = SignInActivityCallback(this, 15)
    /**
     * Kakao and Line get their listener factories from the Boolean mapper classes instead of
     * SignInActivityCallback.
     */
    val kakaoSignInListener: (Boolean) -> Any = SignInBooleanMapper(this)
    val lineSignInListener: (Boolean) -> Any = SignInBooleanMapperAlt(this)

    fun handleError(throwable: Throwable) = showError(throwable)

    /** Fills the injected fields from this screen's TransferAgreementComponent and the app component. */
    fun injectMembers() {
        val component = SignInActivityProvider(this, 2).invoke() as TransferAgreementComponent
        locale = component.localeProvider.get() as LocaleProvider
        userViewModel = component.userProvider.get() as UserSessionRepository
        socialAccountViewModel = component.userRepositoryProvider.get() as SocialAccountViewModel
        loginManager = component.loginManagerProvider.get() as LoginManager
        googleSignInClient = component.googleSignInClientProvider.get() as GoogleSignInClient
        presenterFactory = component.transferAgreementViewModelProvider.get() as ViewModelProvider.Factory
        getDeviceUseCase = GetDeviceUseCase(
            (component.appComponent as AppComponent2).deviceRepositoryProvider.get() as DeviceRepository
        )
    }

    /** Runs block with this device once the device lookup answers; a failed lookup goes to handleError. */
    fun launchSocialLogin(block: (Device) -> Any?) {
        // The coroutine belongs to lifecycleScope, so a lookup still running when the activity is
        // destroyed is cancelled and block never runs.
        lifecycleScope.launch { checkDevice { block(it as Device) } }
    }

    /**
     * These one-line members give the sign-in callbacks names for finishing, closing and updating
     * the country view.
     */
    fun checkAdultVerification() = finishSignIn()

    fun onTransferAgreementFailed() = finish()

    fun updateAdultVerificationVisibility() = updateCountryVisibility()

    /**
     * When no background is given, the default SNS button background is used, so bindButton tints
     * it with SRC_IN.
     */
    fun showRecentSignIn(
        colorRes: Int,
        textColor: Int,
        iconRes: Int,
        textRes: Int,
        onClickListener: View.OnClickListener?,
        backgroundRes: Int = R.drawable.sign_in_sns_button_background
    ) = bindButton(colorRes, textColor, iconRes, textRes, onClickListener, backgroundRes)

    /** Marks the button of the last used SNS: it is hidden from the row, which is laid out again without it. */
    fun showRecentBadge(container: ConstraintLayout, snsButtonId: Int) = layoutSnsButtons(container, snsButtonId)

    /**
     * The four tracking helpers differ only in screen and event: SignIn click, RecentSignIn
     * submit, SignUp click and SignIn submit, each labelled with the SNS value.
     */
    fun logSignInClick(context: Context, sns: SNS) =
        AnalyticsEvents.trackLoginEvent(context, AccountScreen.SignIn, SubmitEvent.Click, ButtonTitleItem2(sns.value, 0))

    fun logRecentSignInSubmit(context: Context, sns: SNS) =
        AnalyticsEvents.trackLoginEvent(context, AccountScreen.RecentSignIn, SubmitEvent.Submit, ButtonTitleItem2(sns.value, 0))

    fun logSignUpClick(context: Context, sns: SNS) =
        AnalyticsEvents.trackLoginEvent(context, AccountScreen.SignUp, SubmitEvent.Click, ButtonTitleItem2(sns.value, 0))

    fun trackLogin(context: Context, sns: SNS) =
        AnalyticsEvents.trackLoginEvent(context, AccountScreen.SignIn, SubmitEvent.Submit, ButtonTitleItem2(sns.value, 0))
}

/** The signed-in user's id, nickname and type as the comment screen takes them; 0 and "" when signed out. */
private fun UserSessionRepository.userId(): Long = getLegacyUser()?.id ?: 0L
/**
 * Empty when there is no legacy user or it has no name; startCommentList then leaves the nickname
 * extra out.
 */
private fun UserSessionRepository.nickname(): String = getLegacyUser()?.name ?: ""
/**
 * Falls back to "" when there is no legacy user or no connected service, so the user-type extra is
 * left out.
 */
private fun UserSessionRepository.userType(): String = getLegacyUser()?.connectedService?.value ?: ""
