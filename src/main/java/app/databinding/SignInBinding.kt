/*
 * Binds the sign-in layout to a SocialAccountViewModel, set through setDetail, setViewModel or
 * variable 91. executeBindings uses the model's standBackUseCase LiveData to pick the title text
 * over the social buttons. It uses the canSubmit field to enable signInButton, and on a full
 * rebind only it sets the link texts and root visibility. Changes come in as bits in mDirtyFlags
 * under synchronized(this): 0x1 standBackUseCase, 0x2 toolbar, 0x4 canSubmit, 0x8 detail and 0x10
 * full rebind. Each bit reaches only the views its masks select, and the included toolbar is
 * rebound last. The getters at the end give layout-id-style names to the inherited view fields,
 * several of them aliases of one view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding2.BindingAdapters
import app.signin.SocialAccountViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.model.SNS
import com.lorvarix.comics.R

class SignInBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: kotlin.Array<Any>
) : DetailBinding2(bindingComponent, root, bindings[2] as MaterialTextView, bindings[8] as ConstraintLayout, bindings[1] as AppBarLayout, bindings[34] as FrameLayout, bindings[4] as MaterialButton, bindings[28] as TextInputEditText, bindings[27] as TextInputLayout, bindings[33] as Group, bindings[30] as TextInputEditText, bindings[29] as TextInputLayout, bindings[15] as Group, bindings[14] as AppCompatImageView, bindings[12] as ConstraintLayout, bindings[13] as MaterialTextView, bindings[32] as MaterialTextView, bindings[7] as ScrollView, bindings[5] as MaterialTextView, bindings[18] as AppCompatImageView, bindings[20] as AppCompatImageView, bindings[23] as AppCompatImageView, bindings[24] as AppCompatImageView, bindings[17] as AppCompatImageView, bindings[19] as AppCompatImageView, bindings[21] as AppCompatImageView, bindings[10] as ConstraintLayout, bindings[3] as MaterialTextView, bindings[6] as DefaultToolbarBinding) {
    /**
     * -1 keeps every bit set until init's invalidateAll narrows it to 0x10.
     */
    var mDirtyFlags: Long = -1

    init {
        val signInAdultDescription  = bindings[9] as MaterialTextView
        val signInEmailLayout  = bindings[25] as ConstraintLayout
        val signInEmailLayoutBarrier  = bindings[31] as Barrier
        val signInEmailTitle  = bindings[26] as MaterialTextView
        val signInRecentTitle  = bindings[11] as MaterialTextView
        val signInSnsLayoutBarrier  = bindings[16] as Barrier
        val signInSnsLayoutBarrier2  = bindings[22] as Barrier
        (bindings[0] as ConstraintLayout).tag = null
        // Tags are cleared on the root and the five views executeBindings writes to; every other
        // view is reached by id through sViewsWithIds.
        this.headerText.tag = null
        this.rootLayout.tag = null
        this.signInButton.tag = null
        this.footerText.tag = null
        this.socialTitleText.tag = null
        // The toolbar is the only include, and its binding sits in slot 6.
        setContainedBinding(toolbar)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds))
    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind refreshes every
            // bound view, including the one-time texts.
            mDirtyFlags = 0x10
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: kotlin.Any?): Boolean {
        var variableSet  = true
        when(variableId) {
            // 91 is also the id setDetail notifies. Other ids return false and store nothing.
            91 -> {
                setDetail(variable as SocialAccountViewModel?)
            }
            else -> variableSet  = false
        }
        return variableSet
    }
    override fun setDetail(detail: SocialAccountViewModel?) {
        this.detail = detail
        synchronized(this) {
            // Bit 0x8 lies inside both 0x19 and 0x1c, so a new model re-reads both
            // standBackUseCase and canSubmit.
            mDirtyFlags = mDirtyFlags.or(0x8L)
        }
        notifyPropertyChanged(91)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the standBackUseCase LiveData, 1 the toolbar and 2 the canSubmit field.
        // Ids 0 and 2 must match the registration calls in executeBindings.
        when (localFieldId) {
            0 -> {
                return onChangeDetailStandBackUseCase(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeToolbarBinding(`object` as DefaultToolbarBinding?, fieldId)
            }
            2 -> {
                return onChangeDetailPasswordSubject(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeToolbarBinding(viewModel: DefaultToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeDetailStandBackUseCase(StandBackUseCase: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeDetailPasswordSubject(PasswordSubject: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var detailPasswordSubjectGetBoolean1 = false
        var stringRecentButtonTextAndroidStringSignInWithSocialAccountRecentExists : kotlin.String? = null

        val detailVar = detail
        // 0x1d is bits 0x1, 0x4, 0x8 and 0x10. A toolbar-only change (0x2) fails the test, so
        // detail is not read at all.
        if (dirtyFlags and 0x1dL != 0L) {
            // 0x19 is standBackUseCase, detail or a full rebind. A canSubmit-only change (0x4)
            // leaves the title text alone.
            val dirtyFlagsValue = dirtyFlags and 0x19L
            if (dirtyFlagsValue != 0L) {
                val detailStandBackUseCase : LiveData<*>? = detailVar?.standBackUseCase
                // Registration at slot 0 sends later value changes to
                // onChangeDetailStandBackUseCase; they arrive only once a lifecycle owner has been
                // set.
                updateLiveDataRegistration(0, detailStandBackUseCase)

                // 1 when no recent social account is known
                var intDetailActivatedRef1 : Int = 0
                // Identity comparison with SNS.None. When detail is null, or the LiveData holds
                // null, the result is not None, so the flag stays 0 and the recent-exists string
                // is chosen. Only an actual SNS.None selects sign_in_with_social_account.
                if ((detailStandBackUseCase?.value as SNS?) === SNS.None) {
                    intDetailActivatedRef1 = 1
                }
                if (dirtyFlagsValue != 0L) {
                    if (intDetailActivatedRef1 != 0) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                stringRecentButtonTextAndroidStringSignInWithSocialAccountRecentExists = socialTitleText.resources.getString(
                    if (intDetailActivatedRef1 != 0) R.string.sign_in_with_social_account else R.string.sign_in_with_social_account_recent_exists
                )
            }
            if ((dirtyFlags) and 0x1cL != 0L) {
                // The local is named PasswordSubject but holds canSubmit. Registering it at slot 2
                // routes its changes to onChangeDetailPasswordSubject.
                val detailPasswordSubject : ObservableField<*>? = detailVar?.canSubmit
                updateRegistration(2, detailPasswordSubject)

                // safeUnbox turns a null, from a missing detail or an unset field, into false, so
                // the button stays disabled until canSubmit holds true.
                detailPasswordSubjectGetBoolean1 = ViewDataBinding.safeUnbox(detailPasswordSubject?.get() as Boolean?)
            }
        }
        // Runs only on a full rebind, first from init. Nothing here depends on detail, so a model
        // change does not redo it.
        if (dirtyFlags and 0x10L != 0L) {
                    BindingAdapters.setLinkText(headerText, headerText.resources.getString(R.string.sign_in_adult_description))
                    rootLayout.visibility = View.VISIBLE
                    BindingAdapters.setLinkText(footerText, footerText.resources.getString(R.string.sign_in_sign_up))
        }
        if (dirtyFlags and 0x1cL != 0L) {
                    // Uses the same 0x1c mask as the read above, so the value applied is always
                    // the one fetched in this pass.
                    this.signInButton.isEnabled = detailPasswordSubjectGetBoolean1
        }
        if (dirtyFlags and 0x19L != 0L) {
                    // The 0x19 test matches the block that resolves the string, so the text set
                    // here is always the one resolved in this pass.
                    TextViewBindingAdapter.setText(this.socialTitleText, stringRecentButtonTextAndroidStringSignInWithSocialAccountRecentExists)
        }
        // Runs last so the toolbar include handles its own pending bits after this binding's views
        // are updated.
        executeBindingsOn(toolbar)
    }
    // Names the sign-in screen and its callbacks read, each the view of the same layout id.
    /** sign_in_layout_group */
    val group: Group get() = emailGroup
    /**
     * Both group names return emailGroup, so a change through either one shows through the other.
     */
    val signInFormGroup: Group get() = emailGroup
    /** sign_in_container, where the terms fragment goes */
    val content: FrameLayout get() = contentFrame
    /**
     * Both names return the same contentFrame.
     */
    val signInTermsOfServicesAgreement: FrameLayout get() = contentFrame
    /** sign_in_sns_buttons_layout */
    val signInSnsContainer: ConstraintLayout get() = socialLayout
    val signInSnsButtonsLayout: ConstraintLayout get() = socialLayout
    /** sign_in_recent_button_group, _layout, _text and _icon */
    val recentSignIn: Group get() = passwordGroup
    val signInSnsLoginGroup: Group get() = passwordGroup
    /**
     * These three getters return plain inherited fields, so renaming a parent field only needs
     * this getter changed.
     */
    val signInSnsButton: ConstraintLayout get() = formLayout
    val signInSnsButtonText: MaterialTextView get() = emailErrorText
    val signInSnsButtonIcon: AppCompatImageView get() = emailIcon
    /** sign_in_adult_layout */
    val signInCountry: ConstraintLayout get() = rootLayout
    /**
     * The id and password names return the inherited email and password fields unchanged.
     */
    val signInId: TextInputEditText get() = emailInput
    val signInIdLayout: TextInputLayout get() = emailLayout
    val signInPassword: TextInputEditText get() = passwordInput
    val signInPasswordLayout: TextInputLayout get() = passwordLayout
    /** sign_in_recovery_password_button */
    val signInRecoveryPasswordButton: MaterialTextView get() = passwordErrorText
    /**
     * Its enabled state is driven by canSubmit in executeBindings, so setting isEnabled by hand
     * lasts only until the next rebind that includes 0x1c.
     */
    val signInEmailButton: MaterialButton get() = signInButton
    /** the sign-up link text under the form */
    val signInSignUp: MaterialTextView get() = footerText
    /**
     * Both sign-up names return footerText. A view keeps one click listener, so setting one
     * through either name replaces the other.
     */
    val signInSignUpButton: MaterialTextView get() = footerText
    // The icon fields were bound by slot: slot 18 is the Facebook id, 20 Google, 23 Kakao, 19 Twitter.
    val signInFacebook: AppCompatImageView get() = kakaoIcon
    val signInGoogle: AppCompatImageView get() = twitterIcon
    val signInKakao: AppCompatImageView get() = naverIcon
    val signInTwitter: AppCompatImageView get() = yahooIcon
    /**
     * Returns the included DefaultToolbarBinding typed as ToolbarBinding.
     */
    val signInToolbar: ToolbarBinding get() = toolbar

    /**
     * Calls setDetail, so it sets bit 0x8, notifies id 91 and requests a rebind, the same as
     * setVariable(91, ...).
     */
    fun setViewModel(viewModel: SocialAccountViewModel?) = setDetail(viewModel)

    companion object {
        private val  sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(35)
            // Slot 1, the AppBarLayout, includes default_toolbar, whose binding lands in slot 6 of
            // the 35-slot array.
            sIncludes.setIncludes(1, arrayOf("default_toolbar"), intArrayOf(6), intArrayOf(R.layout.default_toolbar))
            sViewsWithIds = SparseIntArray()
            // Each slot here must match a cast in the private constructor or init. A slot holding
            // the wrong view type fails its as cast with ClassCastException when the binding is
            // built.
            sViewsWithIds.put(R.id.sign_in_adult_icon, 9)
            sViewsWithIds.put(R.id.sign_in_adult_layout, 8)
            sViewsWithIds.put(R.id.sign_in_container, 34)
            sViewsWithIds.put(R.id.sign_in_email_input_edit_text, 28)
            sViewsWithIds.put(R.id.sign_in_email_input_layout, 27)
            sViewsWithIds.put(R.id.sign_in_email_layout, 25)
            sViewsWithIds.put(R.id.sign_in_email_layout_barrier, 31)
            sViewsWithIds.put(R.id.sign_in_email_title, 26)
            sViewsWithIds.put(R.id.sign_in_layout_group, 33)
            sViewsWithIds.put(R.id.sign_in_password_input_edit_text, 30)
            sViewsWithIds.put(R.id.sign_in_password_input_layout, 29)
            sViewsWithIds.put(R.id.sign_in_recent_button_group, 15)
            sViewsWithIds.put(R.id.sign_in_recent_button_icon, 14)
            sViewsWithIds.put(R.id.sign_in_recent_button_layout, 12)
            sViewsWithIds.put(R.id.sign_in_recent_button_text, 13)
            sViewsWithIds.put(R.id.sign_in_recent_title, 11)
            sViewsWithIds.put(R.id.sign_in_recovery_password_button, 32)
            sViewsWithIds.put(R.id.sign_in_scroll_view, 7)
            sViewsWithIds.put(R.id.sign_in_sns_button_facebook, 18)
            sViewsWithIds.put(R.id.sign_in_sns_button_google, 20)
            sViewsWithIds.put(R.id.sign_in_sns_button_kakao, 23)
            sViewsWithIds.put(R.id.sign_in_sns_button_line, 24)
            sViewsWithIds.put(R.id.sign_in_sns_button_naver, 17)
            sViewsWithIds.put(R.id.sign_in_sns_button_twitter, 19)
            sViewsWithIds.put(R.id.sign_in_sns_button_yahoo, 21)
            sViewsWithIds.put(R.id.sign_in_sns_layout_barrier, 16)
            sViewsWithIds.put(R.id.sign_in_sns_layout_barrier_2, 22)
            sViewsWithIds.put(R.id.sign_in_sns_buttons_layout, 10)
        }
    }
}
