/*
 * Backs a form for birthday, gender and an agreement flag. load fills one MutableLiveData<User?>
 * from the session, and the parsed birthday, its label, the gender and the flag are all mapped
 * from it. setBirthday, setGender and submit each call saveUserInfo with the current values plus
 * at most one changed field. saveUserInfo posts Start, Error or Success into state, which drives
 * the loading and error LiveData. A MediatorLiveData recomputes submit enablement whenever the
 * flag, birthday or gender changes.
 */
package app.user.info

import android.accounts.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.birthday.BirthdayParser
import app.comic4.ServerEnvironment
import app.series.CoroutineStatePredicate
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import app.account.sync.AccountUserDataKt
import com.lorvarix.library.domain.user.added.SetUserAddedInformation
import errorlivedata.switchToErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.k_2
import java.util.Calendar
import java.util.Date

class UserAddedInformationViewModel(
        val userService: UserSessionRepository,
        private val accountManager: AccountManager,
        private val repository: ServerEnvironment,
        localePreferences: LocalePreferences,
        private val setUserAddedInformation: SetUserAddedInformation
) : UserInfoViewModel() {

    /**
     * Supplies the date formats and the calendar limits used below.
     */
    private val birthdayHelper = BirthdayParser(localePreferences)

    /**
     * Holds the progress of the latest save. Nothing is posted until a save starts, so loading and
     * error stay unset until then.
     */
    private val state = MutableLiveData<CoroutineState>()

    init {
        state.switchToErrors()
    }

    /**
     * Hands the session's user to birthdayInput, which recomputes every value mapped from it.
     */
    override fun load() {
        k_2.setValueOnAnyThread(birthdayInput, userService.buildUser())
    }

    /**
     * A null millis value saves a null birthday; otherwise it is formatted with localDateFormat.
     * The flag and gender keep their current values, or false and Unknown before load.
     */
    override fun setBirthday(l: Long?) {
        saveUserInfo(enabledValue.value ?: false,
                l?.let { birthdayHelper.localDateFormat.format(Date(it)) },
                genderValue.value ?: User.Gender.Unknown)
    }

    /**
     * The parsed Calendar is formatted back with localDateFormat, so the birthday is sent in the
     * same form as a new one from setBirthday.
     */
    override fun setGender(gender: User.Gender) {
        saveUserInfo(enabledValue.value ?: false,
                birthdayText.value?.let { birthdayHelper.localDateFormat.format(it.time) },
                gender)
    }

    /**
     * Loading is true only for Start and error only for Error, so Success clears both.
     */
    private val stateTitle = state.map { it is CoroutineState.Start }

    private val stateDescription = state.map { it is CoroutineState.Error }

    private val birthdayInput = MutableLiveData<User?>()

    /**
     * getMinBirthday returns this adult limit, getMaxBirthday the oldest limit, and getBirthday
     * the latest limit.
     */
    private val birthdayCalendar = birthdayHelper.adultBirthdayLimit

    private val startCalendar = birthdayHelper.oldestBirthdayLimit

    private val endCalendar = birthdayHelper.latestBirthdayLimit

    /**
     * Null when there is no user or no birthDate; otherwise it is whatever parseBirthday returns.
     */
    private val birthdayText = birthdayInput.map { user ->
        user?.birthDate?.let { birthdayHelper.parseBirthday(it) }
    }

    override fun getBirthdayDisplayLiveData(): LiveData<Calendar?> = birthdayText

    override fun getBirthday() = endCalendar

    /**
     * Parses the birthday separately and shows it with displayDateFormat instead of the storage
     * format.
     */
    private val birthdayLabel = birthdayInput.map { user ->
        user?.birthDate?.let { birthdayHelper.parseBirthday(it) }?.let {
            birthdayHelper.displayDateFormat.format(it.time)
        }
    }

    override fun getBirthdayLiveData(): LiveData<String?> = birthdayLabel

    override fun getMinBirthday() = birthdayCalendar

    override fun getMaxBirthday() = startCalendar

    /**
     * A null user or a null gender both map to Unknown.
     */
    private val genderValue = birthdayInput.map(UserGenderMapper.GENDER_MAPPER)

    private val enabledValue = birthdayInput.map(CoroutineStatePredicate.HAS_COLLECTING_BIRTH_AGREEMENT)
    internal val filled: LiveData<Boolean> get() = enabledValue

    override fun getErrorLiveData(): LiveData<Boolean> = stateDescription

    override fun getLoadingLiveData(): LiveData<Boolean> = stateTitle

    override fun getGenderLiveData(): LiveData<User.Gender> = genderValue

    private val validateCoordinator = MediatorLiveData<Boolean>()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the three sources it reads. For example, with the flag false, no birthday and gender
     * Female, the result is true.
     */
    init {
        validateCoordinator.addSource(enabledValue) { active ->
            validateCoordinator.value = (active ?: false) || birthdayText.value != null ||
                    genderValue.value.let { gender -> gender != null && gender != User.Gender.Unknown }
        }
        validateCoordinator.addSource(birthdayText) {
            validateCoordinator.value = (enabledValue.value ?: false) || it != null ||
                    genderValue.value.let { gender -> gender != null && gender != User.Gender.Unknown }
        }
        // Any known gender enables submit; Unknown falls back to the flag alone.
        validateCoordinator.addSource(genderValue) { gender ->
            validateCoordinator.value = when (gender ?: User.Gender.Unknown) {
                User.Gender.Unknown -> enabledValue.value ?: false
                else -> true
            }
        }
    }

    override fun getSubmitEnabledLiveData(): MediatorLiveData<Boolean> = validateCoordinator

    override fun submit() {
        viewModelScope.launch {
            // The current enablement is emitted once. A null or false value is filtered out, so
            // the save runs at most once and only when submit is enabled.
            flow { emit(validateCoordinator.value) }
                    .filterNotNull()
                    .filter { it }
                    .collect {
                        saveUserInfo(enabledValue.value ?: false,
                                birthdayText.value?.let { birthdayHelper.localDateFormat.format(it.time) },
                                genderValue.value ?: User.Gender.Unknown)
                    }
        }
    }

    /**
     * Each call launches its own coroutine, and earlier calls are not cancelled, so state shows
     * whichever save posts last.
     */
    fun saveUserInfo(enabled: Boolean, birthday: String?, gender: User.Gender) {
        viewModelScope.launch {
            // flowOn moves only the setAddedInformation upstream onto Main. For each emitted
            // value, the account user is refreshed, and the form reads it again (load), before
            // Success is posted. catch sits after onEach, so a failed refresh also ends in Error.
            setUserAddedInformation.setAddedInformation(
                    userService.authToken, userService.userId, enabled, birthday, gender
            )
                    .flowOn(Dispatchers.Main)
                    .onStart { k_2.setValueOnAnyThread(state, CoroutineState.Start) }
                    .onEach { AccountUserDataKt.updateAccountUserData(accountManager, it as User, repository) }
                    .catch { exception -> k_2.setValueOnAnyThread(state, CoroutineState.Error(exception, null)) }
                    .collect {
                        load()
                        k_2.setValueOnAnyThread(state, CoroutineState.Success)
                    }
        }
    }

}
