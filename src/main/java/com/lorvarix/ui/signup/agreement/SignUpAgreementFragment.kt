/*
 * Shows the sign-up agreement checkboxes, adapts them to the current locale, and hands validation
 * to an injected agreement view model that answers through the SignUpAgreementView callbacks.
 * onCreate injects dependencies and attaches this fragment to that view model, and onDestroy
 * detaches it. onViewCreated hides rows per locale, turns the label text into HTML, and registers
 * this fragment as the checked-change listener for four boxes before wiring the click listeners.
 * Checkbox state lives only in the views, and the companion's static helpers read the locale-gated
 * flags from a given fragment. On success the flow goes to SignInActivity or along the navigation
 * graph; on failure it shows an inline message or an error dialog.
 */
package com.lorvarix.ui.signup.agreement

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.lorvarix.comics.R
import com.lorvarix.common.text.HtmlUtils
import com.lorvarix.core.common.model.LorvarixServer
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.base.BaseFragment
import com.lorvarix.ui.error.ErrorMessageMapper
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.signup.SignUpEventTracker
import com.lorvarix.ui.signup.SignUpViewModel
import com.lorvarix.ui.signup.error.SignUpErrorException
import com.lorvarix.ui.signup.error.SignUpErrorType
import com.lorvarix.util.LorvarixLocale
import com.lorvarix.util.setVisible
import javax.inject.Inject

class SignUpAgreementFragment : BaseFragment(), SignUpAgreementView, CompoundButton.OnCheckedChangeListener {

    @set:Inject
    lateinit var lorvarixServer: LorvarixServer

    @set:Inject
    lateinit var lorvarixLocale: LorvarixLocale

    @set:Inject
    lateinit var signUpViewModel: SignUpViewModel

    @set:Inject
    lateinit var agreementViewModel: SignUpAgreementViewModel

    override fun getScreen(): Screen = Screen.SignUpAgreementFragment

    // The privacy policy checkbox only counts for the Korean and Japanese locales.
    private val isCheckedPrivacyPolicy: Boolean
        get() = when (lorvarixLocale.getLocaleTag()) {
            "ko-KR", "ja-JP" -> this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_privacy_policy).isChecked
            else -> true
        }

    // The age requirement checkbox only counts for the Korean locale.
    private val isCheckedRequireAge: Boolean
        get() = when (lorvarixLocale.getLocaleTag()) {
            "ko-KR" -> this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_require_age).isChecked
            else -> true
        }

    /**
     * With the default empty string the error view is hidden, and with any other text it is shown
     * with that text. This needs the fragment's view to exist, because view!! throws once the view
     * is destroyed.
     */
    private fun updateMessage(message: String = "") {
        val tv = this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_error_msg)
        tv.setVisible(message.length > 0)
        tv.text = message
    }

    /**
     * Clears any earlier error, records the push opt-in, then picks the next step from the
     * arguments. Missing arguments become an empty Bundle, so the flag defaults to false and the
     * nav controller is used.
     */
    override fun onAgreementValidationChecked(isCheckedEventPush: Boolean) {
        updateMessage()

        SignUpEventTracker.updateEventPush(isCheckedEventPush)

        val args = this.arguments ?: Bundle()

        val isFromSignIn = args.getBoolean("key_is_from_sign_in", false)
        if (isFromSignIn) {
            // The cast requires the host to be SignInActivity whenever the flag is true; any other
            // host throws ClassCastException.
            val signInActivity = this.activity as SignInActivity
            signInActivity.startSignUp(args)
        } else {
            if (!isFromSignIn) {
                NavHostFragment.findNavController(this).navigate(R.id.action_signUpAgreementFragment_to_signUpUserFragment)
            }
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        button?.also {

            // Branches match by equality against views looked up by id, so the sender must be one
            // of these exact checkbox instances.
            when (it) {
                this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_all) -> {
                    // Only a change made by the user on "agree all" is propagated to the single boxes.
                    if (it.isPressed) {
                        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_lorvarix_term_of_service).isChecked = isChecked
                        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_privacy_policy).isChecked = isChecked
                        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_event_push).isChecked = isChecked
                    }
                }

                this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_lorvarix_term_of_service),
                this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_privacy_policy),
                this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_event_push) -> {
                    // Unchecking any single box clears "agree all". That assignment fires this
                    // listener again for "agree all", but isPressed is false then, so nothing
                    // cascades. For example, a user unchecks privacy policy, "agree all" becomes
                    // false, and the re-entry does nothing. Checking a single box never re-checks
                    // "agree all".
                    if (!isChecked) {
                        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_all).isChecked = false
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before attach, since agreementViewModel is a lateinit set by
        // injection and reading it earlier throws.
        component().inject(this)

        this.agreementViewModel.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_agreement, parent, false)
    }

    override fun onDestroy() {
        // Detaching here pairs with the attach in onCreate, so the view model stops calling back
        // into a fragment that is going away.
        this.agreementViewModel.detach()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ko-KR and unlisted locales keep every row. ja-JP hides the age row, which matches
        // isCheckedRequireAge returning true outside ko-KR. en-US keeps only terms of service,
        // which matches both getters returning true there.
        when (lorvarixLocale.getLocaleTag()) {
            "ja-JP" -> {
                this.view!!.findViewById<View>(R.id.div_sign_up_split).setVisible(false)
                this.view!!.findViewById<ConstraintLayout>(R.id.ll_sign_up_agree_require_age).setVisible(false)
            }

            "en-US" -> {
                // The size is given in pixels as 16 times scaledDensity, which equals 16sp; with a
                // scaledDensity of 2.0 that is 32px.
                this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_lorvarix_term_of_service).setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * resources.displayMetrics.scaledDensity)
                this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_lorvarix_term_of_service).setTypeface(null, Typeface.BOLD)
                this.view!!.findViewById<ConstraintLayout>(R.id.ll_sign_up_agree_all).setVisible(false)
                this.view!!.findViewById<ConstraintLayout>(R.id.ll_sign_up_agree_privacy_policy).setVisible(false)
                this.view!!.findViewById<ConstraintLayout>(R.id.ll_sign_up_agree_event_push).setVisible(false)
                this.view!!.findViewById<View>(R.id.div_sign_up_split).setVisible(false)
                this.view!!.findViewById<ConstraintLayout>(R.id.ll_sign_up_agree_require_age).setVisible(false)
            }
        }

        // The layout's plain string is reparsed as HTML. Calling toString first drops any spans
        // the text already had.
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_lorvarix_term_of_service).also { convertTextFromHtml(it) }
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_privacy_policy).also { convertTextFromHtml(it) }
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_require_age).also { convertTextFromHtml(it) }

        // The age checkbox gets no listener, so it neither drives nor is driven by "agree all".
        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_all).setOnCheckedChangeListener(this)
        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_lorvarix_term_of_service).setOnCheckedChangeListener(this)
        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_privacy_policy).setOnCheckedChangeListener(this)
        this.view!!.findViewById<AppCompatCheckBox>(R.id.cb_sign_up_agree_event_push).setOnCheckedChangeListener(this)

        view.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_lorvarix_term_of_service).setOnClickListener(TermOfServiceClickListener(this))
        view.findViewById<AppCompatTextView>(R.id.tv_sign_up_agree_privacy_policy).setOnClickListener(PrivacyPolicyClickListener(this))

        view.findViewById<AppCompatTextView>(R.id.btn_sign_up_agree).setOnClickListener(AgreeButtonClickListener(this))
    }

    override fun showError(throwable: Throwable) {
        // Terms of service and privacy policy refusals share one message, while age gets its own.
        // Other sign-up error types are ignored, and any other throwable goes to a dialog through
        // ErrorMessageMapper.
        when (throwable) {
            is SignUpErrorException -> {
                when (throwable.type) {
                    SignUpErrorType.DISAGREE_TERM_OF_SERVICE -> {
                        updateMessage(getString(R.string.msg_sign_up_error_agree))
                    }

                    SignUpErrorType.DISAGREE_PRIVACY_POLICY -> {
                        updateMessage(getString(R.string.msg_sign_up_error_agree))
                    }

                    SignUpErrorType.DISAGREE_ENOUGH_AGE -> {
                        updateMessage(getString(R.string.msg_sign_up_error_agree_age))
                    }

                    else -> {
                        //do nothing
                    }
                }
            }

            else -> {
                showErrorDialog(ErrorMessageMapper.map(throwable))
            }
        }
    }

    private fun convertTextFromHtml(view: TextView) {
        view.text = HtmlUtils.fromHtml(view.text.toString())
    }

    companion object {

        /**
         * The bundle becomes the fragment's arguments, which onAgreementValidationChecked reads
         * for the from-sign-in flag and passes on to startSignUp.
         */
        fun newInstance(args: Bundle): SignUpAgreementFragment {
            val fragment = SignUpAgreementFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * These static helpers expose the private getters. For ko-KR and ja-JP they need the
         * fragment's view to exist, because the getters use view!!.
         */
        @JvmStatic
        fun isPrivacyPolicyChecked(fragment: SignUpAgreementFragment): Boolean {
            return fragment.isCheckedPrivacyPolicy
        }

        @JvmStatic
        fun isRequireAgeChecked(fragment: SignUpAgreementFragment): Boolean {
            return fragment.isCheckedRequireAge
        }
    }
}
