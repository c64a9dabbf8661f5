/*
 * Holds four Boolean flags in MutableLiveData and decides, per locale, when a submit action may
 * run. Two MediatorLiveData derive from the flags: canProceed is true only when the adult, Japan
 * and terms flags are all set, and buttonEnabled follows the locale rule in computeCanProceed.
 * refresh, onResume, onPause and release each toggle one flag, and retry sets three flags at once.
 * fetch validates the flags for the current locale before running the action.
 */
package app.filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.binding2.LocalePreferences
import app.terms.TermsAgreementSubmitAction

import com.lorvarix.library.core.LorvarixLocaleType

import app.billing3.FunctionObserver

import kotlin.jvm.internal.k_2

class FilterViewModel(val repository: LocalePreferences) : ComicViewModel() {
    /**
     * Captured once at construction from the repository's locale; nothing here updates it
     * afterwards.
     */
    internal val currentLocale = MutableLiveData(repository.localeType.country)

    internal val adultAllowed = MutableLiveData(false)
    /**
     * Each *Live field is the same object as its backing flag, so a write through either one
     * reaches the observers of both.
     */
    internal val adultAllowedLive: MutableLiveData<Boolean> = adultAllowed

    internal val japanAgreed = MutableLiveData(false)
    internal val japanAgreedLive: MutableLiveData<Boolean> = japanAgreed

    internal val termsAgreed = MutableLiveData(false)
    internal val termsAgreedLive: MutableLiveData<Boolean> = termsAgreed

    internal val canProceed = MediatorLiveData<Boolean>()

    /**
     * canProceed listens only to the adult, Japan and terms flags; koreaAgreed is declared later
     * and is not one of its sources.
     */
    init {
        val canProceed = canProceed
        canProceed.addSource(adultAllowedLive, FunctionObserver(1, FilterStateObserver(canProceed, this, 3)))
        canProceed.addSource(japanAgreedLive, FunctionObserver(1, FilterStateObserver(canProceed, this, 4)))
        canProceed.addSource(termsAgreedLive, FunctionObserver(1, FilterStateObserver(canProceed, this, 5)))
    }

    internal val koreaAgreed = MutableLiveData(false)
    internal val koreaAgreedLive: MutableLiveData<Boolean> = koreaAgreed

    internal val errorMessage = MutableLiveData<String>()
    internal val errorMessageLive : MutableLiveData<String> = errorMessage

    /**
     * Listens to the adult, Japan and Korea flags, not terms, and re-runs the whole locale rule on
     * each change. For example, in JAPAN with the adult and Japan flags true, it becomes true
     * whatever koreaAgreed holds.
     */
    internal val buttonEnabled = MediatorLiveData<Boolean>().also {
        it.addSource(adultAllowedLive, FunctionObserver(1, FilterStateObserver(it, this, 0)))
        it.addSource(japanAgreedLive, FunctionObserver(1, FilterStateObserver(it, this, 1)))
        it.addSource(koreaAgreedLive, FunctionObserver(1, FilterStateObserver(it, this, 2)))
    }

    /**
     * These base-class getters map to fields by position, not by their names: message returns the
     * adult flag, navigation the Japan flag, dialog the terms flag and error the Korea flag.
     */
    override fun getMessageLiveData(): MutableLiveData<Boolean> = adultAllowedLive

    override fun getNavigationLiveData(): MutableLiveData<Boolean> = japanAgreedLive

    override fun getDialogLiveData(): MutableLiveData<Boolean> = termsAgreedLive

    override fun getErrorLiveData(): MutableLiveData<Boolean> = koreaAgreedLive

    override fun getStateLiveData() = errorMessageLive

    override fun getEventLiveData() = currentLocale

    override fun getMediatorError() = canProceed

    override fun getMediatorState() = buttonEnabled

    /**
     * Checks run in order and the first failure wins. US needs the adult flag, while JAPAN and
     * KOREA need both the adult and Japan flags; these failures post emptyMessage. KOREA also
     * needs koreaAgreed and posts erroMessage without it. For example, KOREA with the adult and
     * Japan flags set but Korea unset posts erroMessage and skips the action. On success
     * errorMessage is reset before the action runs.
     */
    override fun fetch(emptyMessage: String, erroMessage: String, action: TermsAgreementSubmitAction) {
        if (repository.localeType == LorvarixLocaleType.US && adultAllowed.value != true) {
            k_2.setValueOnAnyThread(errorMessage, emptyMessage)
        } else if (repository.localeType == LorvarixLocaleType.JAPAN && (adultAllowed.value != true || japanAgreed.value != true)) {
            k_2.setValueOnAnyThread(errorMessage, emptyMessage)
        } else if (repository.localeType == LorvarixLocaleType.KOREA && (adultAllowed.value != true || japanAgreed.value != true)) {
            k_2.setValueOnAnyThread(errorMessage, emptyMessage)
        } else {
            if (repository.localeType == LorvarixLocaleType.KOREA && koreaAgreed.value != true) {
                k_2.setValueOnAnyThread(errorMessage, erroMessage)
            } else {
                k_2.setValueOnAnyThread(errorMessage, "")
                action()
            }
        }
    }

    override fun refresh() {
        // Toggles the flag. A null value counts as false, so the first call sets it to true;
        // onResume, onPause and release toggle their flags the same way.
        val koreaAgreedValue = !(koreaAgreed.value ?: false)
        k_2.setValueOnAnyThread(koreaAgreed, koreaAgreedValue)
    }

    override fun retry() {
        // Reads the combined canProceed, not the single flags, and sets all three flags to its
        // opposite. For example, adult true and Japan false give canProceed false, so all three
        // become true. canProceed only updates while it has an active observer; until then it may
        // be null, which counts as false.
        val canProceedValue = !(canProceed.value ?: false)
        k_2.setValueOnAnyThread(adultAllowed, canProceedValue)
        k_2.setValueOnAnyThread(japanAgreed, canProceedValue)
        k_2.setValueOnAnyThread(termsAgreed, canProceedValue)
    }

    override fun onResume() {
        val adultAllowedValue = !(adultAllowed.value ?: false)
        k_2.setValueOnAnyThread(adultAllowed, adultAllowedValue)
    }

    override fun onPause() {
        val termsAgreedValue = !(termsAgreed.value ?: false)
        k_2.setValueOnAnyThread(termsAgreed, termsAgreedValue)
    }

    override fun release() {
        val japanAgreedValue = !(japanAgreed.value ?: false)
        k_2.setValueOnAnyThread(japanAgreed, japanAgreedValue)
    }

    companion object {
        /**
         * Used by every buttonEnabled source. KOREA needs the adult, Japan and Korea flags, JAPAN
         * needs adult and Japan, and US needs adult only; null counts as false.
         */
        internal fun computeCanProceed(vm: FilterViewModel) = when (vm.repository.localeType) {
            LorvarixLocaleType.KOREA -> (vm.adultAllowed.value ?: false) && (vm.japanAgreed.value ?: false) && (vm.koreaAgreed.value ?: false)
            LorvarixLocaleType.JAPAN -> (vm.adultAllowed.value ?: false) && (vm.japanAgreed.value ?: false)
            LorvarixLocaleType.US -> vm.adultAllowed.value ?: false
        }
    }
}
