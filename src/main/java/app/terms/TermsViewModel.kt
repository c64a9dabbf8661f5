package app.terms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding2.LocalePreferences
import app.filter.ComicViewModel

/**
 * The terms of service agreement: one flag per agreement, the "all" flag that follows them, the
 * country that picks the layout, and the message shown when a required agreement is missing.
 * The binding reads message as general terms, navigation as privacy policy, error as age, dialog
 * as marketing notifications, mediatorError as all, and event as the country.
 */
class TermsViewModel(locale: LocalePreferences) : ComicViewModel() {

    private val country: String = locale.localeType.country
    private val general = MutableLiveData(false)
    private val privacy = MutableLiveData(false)
    private val age = MutableLiveData(false)
    private val marketing = MutableLiveData(false)
    private val ageDescription = MutableLiveData<String>()
    private val countryLiveData = MutableLiveData(country)
    private val refusal = MediatorLiveData<String>()
    private val all = MediatorLiveData<Boolean>().apply {
        val update: (Any?) -> Unit = { value = allAgreed() }
        addSource(general, update)
        addSource(privacy, update)
        addSource(age, update)
        addSource(marketing, update)
    }

    private val isUs get() = country == "US"
    private val isKr get() = country == "KR"

    // Only the general terms are shown in the US; the age row only in Korea.
    private fun allAgreed(): Boolean =
        general.value == true &&
            (isUs || (privacy.value == true && marketing.value == true)) &&
            (!isKr || age.value == true)

    private fun MutableLiveData<Boolean>.toggle() {
        value = value != true
    }

    fun onAgreementClick() {
        val agreed = !allAgreed()
        general.value = agreed
        if (!isUs) {
            privacy.value = agreed
            marketing.value = agreed
        }
        if (isKr) age.value = agreed
    }

    fun onPrivacyEventClick() = general.toggle()

    fun onPrivacyClick() = privacy.toggle()

    fun onMarketingAgreementClick() = marketing.toggle()

    fun onNightLifeAgreementClick() = age.toggle()

    /** Whether the user agreed to marketing notifications. */
    fun marketingPushAgreement(): MutableLiveData<Boolean> = marketing

    /**
     * Submit: a missing required agreement (general terms, the privacy policy outside the US, the
     * age in Korea) posts its refusal message; otherwise onSubmit runs.
     */
    override fun fetch(disagree: String, disagreeAge: String, onSubmit: TermsAgreementSubmitAction) {
        when {
            general.value != true || (!isUs && privacy.value != true) -> refusal.value = disagree
            isKr && age.value != true -> refusal.value = disagreeAge
            else -> onSubmit.invoke()
        }
    }

    // The terms screen has nothing to load, so the lifecycle calls of the contract do nothing.
    override fun refresh() = Unit
    override fun retry() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun release() = Unit

    override fun getMessageLiveData(): MutableLiveData<Boolean> = general
    override fun getNavigationLiveData(): MutableLiveData<Boolean> = privacy
    override fun getErrorLiveData(): MutableLiveData<Boolean> = age
    override fun getDialogLiveData(): MutableLiveData<Boolean> = marketing
    override fun getStateLiveData(): MutableLiveData<String> = ageDescription
    override fun getEventLiveData(): MutableLiveData<String> = countryLiveData
    override fun getMediatorError(): MediatorLiveData<Boolean> = all
    override fun getMediatorState(): MediatorLiveData<String> = refusal
}

/** Builds the TermsViewModel of the terms screen. */
class TermsViewModelFactory(private val locale: LocalePreferences) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TermsViewModel(locale) as T
}
