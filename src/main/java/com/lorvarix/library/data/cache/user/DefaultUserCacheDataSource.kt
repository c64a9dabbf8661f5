package com.lorvarix.library.data.cache.user

import com.lorvarix.library.core.security.Security
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps the signed-in user, the adult-content preference and the coin balance in three DAOs. Each
 * setter returns a cold flow that writes only when collected, does its DAO work on Dispatchers.IO,
 * and then emits the value it was given.
 */
class DefaultUserCacheDataSource(
    private val userDao: UserCacheDataAccessObject,
    private val userAdultPreferenceDao: UserAdultPreferenceDataAccessObject,
    private val userBalanceDao: UserBalanceCacheDataAccessObject
) : UserCacheDataSource {

    companion object {
        /**
         * Every stored user entity gets this same id, so all user writes target one row key.
         */
        private const val CACHE_ID = 1
    }

    /**
     * A null user deletes every cached user row instead of writing one. Either way the flow emits
     * the argument unchanged once the DAO call has finished.
     */
    override fun setUser(user: User?): Flow<User?> = flow {
        if (user != null) {
            // Every value is stored encrypted together with its own IV
            val key = Security.encrypt(user.id.toString())
            val name = Security.encrypt(user.name)
            val displayName = Security.encrypt(user.displayName)
            val adult = Security.encrypt(user.adult.toString())
            val locale = Security.encrypt(user.locale)
            val gender = Security.encrypt(user.gender.value)
            // A missing birth date is encrypted as an empty string, so getStateUser reads it back
            // as "" rather than null.
            val birthday = Security.encrypt(user.birthDate.orEmpty())
            val emailVerified = Security.encrypt(user.emailVerified.toString())
            val social = Security.encrypt(user.social.value)
            val socialOnly = Security.encrypt(user.socialOnly.toString())
            // When agreements is null, each of these four fields encrypts the text "null". On
            // reading, "null".toBoolean() is false, so the user comes back with all four
            // agreements set to false.
            val agreementsCollectingBirthday = Security.encrypt(user.agreements?.collectingBirth.toString())
            val agreementsMarketingEmail = Security.encrypt(user.agreements?.marketingEmail.toString())
            val agreementsTimer = Security.encrypt(user.agreements?.timer.toString())
            val agreementsSubscription = Security.encrypt(user.agreements?.subscription.toString())

            // The arguments alternate between the first and second element of each encrypt result;
            // getStateUser reads them back as value/Iv column pairs in the same order.
            val entity = UserEntity(
                CACHE_ID,
                key.first,
                key.second,
                name.first,
                name.second,
                displayName.first,
                displayName.second,
                adult.first,
                adult.second,
                locale.first,
                locale.second,
                gender.first,
                gender.second,
                birthday.first,
                birthday.second,
                emailVerified.first,
                emailVerified.second,
                social.first,
                social.second,
                socialOnly.first,
                socialOnly.second,
                agreementsCollectingBirthday.first,
                agreementsCollectingBirthday.second,
                agreementsMarketingEmail.first,
                agreementsMarketingEmail.second,
                agreementsTimer.first,
                agreementsTimer.second,
                agreementsSubscription.first,
                agreementsSubscription.second
            )

            userDao.insert(entity)
        } else {
            userDao.deleteAll()
        }

        // Unit is emitted only to signal that the write is done; the map below replaces it with
        // the caller's user.
        emit(Unit)
    }
        .flowOn(Dispatchers.IO)
        .map { user }

    /**
     * Each emitted row is decrypted into a User, and an absent row maps to null. flowOn covers
     * only the DAO flow, so the decryption in map runs in the collector's context.
     */
    override fun getStateUser(): Flow<User?> = userDao.observeUser()
        .flowOn(Dispatchers.IO)
        .map { entity ->
            entity?.run {
                // toLong throws if the decrypted text is not a number; setUser always stores
                // id.toString().
                val id: Long = Security.decrypt(key, keyIv).toLong()
                val name: String = Security.decrypt(name, nameIv)
                val displayName: String = Security.decrypt(displayName, displayNameIv)
                // toBoolean gives true only for "true" in any letter case, so any other decrypted
                // text reads as false.
                val adult: Boolean = Security.decrypt(adult, adultIv).toBoolean()
                val locale: String = Security.decrypt(locale, localeIv)
                val gender: User.Gender = User.Gender.fromValue(Security.decrypt(gender, genderIv))
                val birthday: String = Security.decrypt(birthday, birthdayIv)
                val emailVerified: Boolean = Security.decrypt(emailVerified, emailVerifiedIv).toBoolean()
                val social: User.Social = User.Social.fromValue(Security.decrypt(social, socialIv))
                val socialOnly: Boolean = Security.decrypt(socialOnly, socialOnlyIv).toBoolean()
                val agreements = UserAgreements(
                    Security.decrypt(agreementsCollectingBirthday, agreementsCollectingBirthdayIv).toBoolean(),
                    Security.decrypt(agreementsMarketingEmail, agreementsMarketingEmailIv).toBoolean(),
                    Security.decrypt(agreementsTimer, agreementsTimerIv).toBoolean(),
                    Security.decrypt(agreementsSubscription, agreementsSubscriptionIv).toBoolean()
                )

                User(
                    id,
                    name,
                    displayName,
                    adult,
                    locale,
                    gender,
                    birthday,
                    emailVerified,
                    socialOnly,
                    social,
                    agreements)
            }
        }

    /**
     * Emits the stored adult flag. If no row exists yet, a row with adult = false is inserted
     * first and false is emitted.
     */
    override fun getStateUserAdultPreference(): Flow<Boolean> = userAdultPreferenceDao.observePreference()
        .flowOn(Dispatchers.IO)
        .flatMapConcat { preference ->
            // A missing preference is stored with its default value first
            val adultPreference = preference
                ?: UserAdultPreferenceEntity(adult = false).also { userAdultPreferenceDao.insertPreference(it) }

            flowOf(adultPreference)
        }
        .map { it.adult }

    /**
     * Emits the stored balance as a UserBalance. If no row exists yet, an entity built from its
     * default constructor arguments is inserted and emitted first.
     */
    override fun getStateUserBalance(): Flow<UserBalance> = userBalanceDao.observeBalance()
        .flowOn(Dispatchers.IO)
        .flatMapConcat { balance ->
            // A missing balance is stored with its default value first
            val userBalance = balance
                ?: UserBalanceEntity().also { userBalanceDao.insertBalance(it) }

            flowOf(userBalance)
        }
        .map { UserBalance(it.coin, it.bonusCoin, it.point) }

    /**
     * Emits the given flag after the write, without reading it back from the DAO.
     */
    override fun setUserAdultPreference(adult: Boolean): Flow<Boolean> = flow {
        // The preference is kept in a single row.
        userAdultPreferenceDao.insertPreference(UserAdultPreferenceEntity(adult = adult))
        emit(Unit)
    }
        .flowOn(Dispatchers.IO)
        .map { adult }

    /**
     * Emits the given balance after the write, without reading it back from the DAO.
     */
    override fun setUserBalance(balance: UserBalance): Flow<UserBalance> = flow {
        // The balance is kept in a single row.
        userBalanceDao.insertBalance(UserBalanceEntity(coin = balance.coin, bonusCoin = balance.bonusCoin, point = balance.point))
        emit(Unit)
    }
        .flowOn(Dispatchers.IO)
        .map { balance }

}
