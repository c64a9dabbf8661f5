/*
 * Builds the app's user model from the account held by the Android AccountManager, and chains
 * ordered login and logout steps as flows. Every user getter ends in fetchAccountBundle. That
 * method blocks on the account read, refreshes the cached id, name and email, and posts the new id
 * to userLiveData when a previously cached account differs. Getters therefore query the
 * AccountManager on every call rather than returning the cache.
 */
package app.auth

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account3.AccountAuthFetcher
import app.account3.AccountDataEvent
import app.binding.AdultStoreSettings
import app.binding2.LorvarixAccount
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.user.BaseUserRepository
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.db.LorvarixDataBase
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserSessionRepository(
    private val application: Application,
    internal val preferences: SharedPreferences,
    private val tokenStore: ServerEnvironment,
    val database: LorvarixDataBase,
    internal val accountStore: LorvarixAccount,
) : BaseUserRepository() {

    /**
     * Last id, name and email seen by fetchAccountBundle, guarded together by the instance lock.
     * All stay null until the first read, which only seeds them.
     */
    private var cachedUserId: Long? = null
    private var userName: String? = null
    private var userEmail: String? = null

    /**
     * Receives the id posted on account changes, with -1 when the account is gone. It is public
     * and mutable, so outside code can set it too.
     */
    val userLiveData = MutableLiveData<Long?>(null)
    val userLiveDataView: LiveData<Long?> get() = userLiveData

    companion object {
        /**
         * Each flatMapConcat runs the next step once per value from the previous step and waits
         * for it to finish. A step that emits nothing, such as a logout whose error is swallowed,
         * therefore skips every later step. The first flowOn moves only the flag emitter to IO,
         * and the second puts the Twitter session step on Main.
         */
        fun buildCombinedFlow(context: Context): Flow<Any> = flow<Boolean> {
            MarketingFlagEmitter.emitFlag(this)
        }.flowOn(Dispatchers.IO)
            .flatMapConcat { TwitterCoreSuspend.session() }
            .flowOn(Dispatchers.Main)
            .flatMapConcat { CombinedClientStep.next() }
            .flatMapConcat { CombinedContextStep.next(context) }
            .flatMapConcat { KakaoClientSuspend.logout() }
            .flatMapConcat { CombinedContextFollowUp.next(context) }
            .flatMapConcat { CombinedContextFinish.next(context) }
            .flatMapConcat { CombinedFinish.next() }
    }

    /**
     * Chains steps in the same way as the companion flow. Here flowOn(Main) covers only the login
     * flag emission, while the database step switches itself to IO.
     */
    fun buildSessionFlow(context: Context): Flow<Any> = flow<Boolean> {
        LoginFlagEmitter.emitFlag(this)
    }.flowOn(Dispatchers.Main)
        .flatMapConcat { SessionRepositoryStep.next(this@UserSessionRepository) }
        .flatMapConcat { SessionContextStep.next(this@UserSessionRepository, context) }
        .flatMapConcat { DatabaseFlowSuspend.databaseFlow(this@UserSessionRepository) }
        .flatMapConcat { SessionAfterDatabaseStep.next(this@UserSessionRepository) }
        .flatMapConcat { SessionFollowUpStep.next(this@UserSessionRepository) }
        .flatMapConcat { SessionPreFinishStep.next(this@UserSessionRepository) }
        .flatMapConcat { SessionFinishStep.next(this@UserSessionRepository) }

    /**
     * Blocks the calling thread until the AccountManager read completes. Returns null when there
     * is no account or the read fails.
     */
    fun fetchAccountBundle(): AccountDataEvent? {
        val accountManager = AccountManager.get(application.applicationContext)
        val fetcher = AccountAuthFetcher(accountManager, tokenStore)
        // A failed account read is treated as no account.
        val event = Maybe.create(fetcher)
            .onErrorResumeNext(Maybe.empty())
            .blockingGet()

        val legacy = event?.userData?.let { UserLegacy.from(it) }
        // Missing account data maps to id -1 and an empty name and email, and these also become
        // the cached values.
        val newUserId = legacy?.id ?: -1L
        val newUserName = legacy?.name ?: ""
        val newUserEmail = legacy?.email ?: ""

        // Observers are notified only when an already known account changes.
        synchronized(this) {
            // Example: the cache holds id 7 and the account is removed, so the read gives -1 and
            // observers receive -1.
            if (cachedUserId != null || userName != null || userEmail != null) {
                val existingId = cachedUserId
                val existingName = userName
                val existingEmail = userEmail
                if (existingId != newUserId || existingName != newUserName || existingEmail != newUserEmail) {
                    // Reads also run on io threads (e.g. the password change), so the change is posted to the main thread.
                    userLiveData.postValue(newUserId)
                }
            }

            cachedUserId = newUserId
            userName = newUserName
            userEmail = newUserEmail
        }

        return event
    }

    fun isSessionActive() = accountStore.isAdultContentAllowed()

    /**
     * Returns null without an account. Fields come from five separate account reads (four
     * getLegacyUser calls and one getUserId), and each read may post to userLiveData.
     */
    fun buildUser(): User? {
        val legacy = getLegacyUser() ?: return null

        val id = getUserId()
        val email = getLegacyUser()?.email ?: ""
        val name = getLegacyUser()?.name ?: ""
        val manager = accountStore.manager
        // The flag is true only when the AdultStoreSettings switch is on and the account's "adult"
        // user data parses as true. A missing account or key gives false.
        val adultEnabled = when (AdultStoreSettings.value) {
            true -> accountStore.account?.let { account ->
                manager.getUserData(account, "adult")?.toBoolean()
            } ?: false
            false -> false
        }

        val localePrefs = LocalePreferences(preferences)
        val country = localePrefs.country

        val gender = User.Gender.fromValue(legacy.gender)
        val birthDate = getLegacyUser()?.birthDate ?: ""

        val emailVerified = accountStore.account?.let { account ->
            manager.getUserData(account, "emailVerified")?.toBoolean()
        } ?: false

        val social = User.Social.fromValue((legacy.connectedService ?: SNS.None).value)
        val passwordRegReq = legacy.isPasswordRegistrationRequired

        // Each agreement is true when its key is present in the map, whatever its value. A null
        // map makes all four false.
        val agreements = UserAgreements(
            legacy.agreements?.containsKey("collectingBirth") ?: false,
            legacy.agreements?.containsKey("marketingEmail") ?: false,
            legacy.agreements?.containsKey("timer") ?: false,
            legacy.agreements?.containsKey("subscription") ?: false
        )

        return User(
            id,
            email,
            name,
            adultEnabled,
            country,
            gender,
            birthDate,
            emailVerified,
            passwordRegReq,
            social,
            agreements
        )
    }

    fun isAdult(): Boolean = getLegacyUser()?.let { it.adult } ?: false

    fun getUserId(): Long = getLegacyUser()?.let { it.id } ?: -1L

    /** The same account read as getUserId, for callers that read it as a property. */
    val userId: Long
        @JvmName("userIdProperty") get() = getUserId()

    fun getLegacyUser(): UserLegacy? = fetchAccountBundle()?.let { event ->
        event.userData?.let { UserLegacy.from(it) }
    }

    /**
     * With no account or a failed read, falls back to a CLIENT token that carries the
     * environment's client id.
     */
    fun getAuthToken(): AuthToken = fetchAccountBundle()?.let { event -> event.authToken }
        ?: AuthToken(AuthToken.Type.CLIENT, tokenStore.clientId)

    /** The same token as getAuthToken, for callers that read it as a property. */
    val authToken: AuthToken
        @JvmName("authTokenProperty") get() = getAuthToken()
}
