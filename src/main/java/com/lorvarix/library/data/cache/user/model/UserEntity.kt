/*
 * Room entity for one user row whose every attribute, including flags such as adult and email
 * verified, is stored as a non-null String. Each value column is paired with a matching "_iv"
 * String column. Unlike the balance and adult-preference entities, the id has no default, so
 * callers must pass it explicitly.
 */
package com.lorvarix.library.data.cache.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserEntities")
data class UserEntity(
        @PrimaryKey @ColumnInfo(name = "user_id") val id: Int,
        @ColumnInfo(name = "user_key") val key: String,
        @ColumnInfo(name = "user_key_iv") val keyIv: String,
        @ColumnInfo(name = "user_name") val name: String,
        @ColumnInfo(name = "user_name_iv") val nameIv: String,
        @ColumnInfo(name = "user_display_name") val displayName: String,
        @ColumnInfo(name = "user_display_name_iv") val displayNameIv: String,
        @ColumnInfo(name = "user_adult") val adult: String,
        @ColumnInfo(name = "user_adult_iv") val adultIv: String,
        @ColumnInfo(name = "user_locale") val locale: String,
        @ColumnInfo(name = "user_locale_iv") val localeIv: String,
        @ColumnInfo(name = "user_gender") val gender: String,
        @ColumnInfo(name = "user_gender_iv") val genderIv: String,
        @ColumnInfo(name = "user_birthday") val birthday: String,
        @ColumnInfo(name = "user_birthday_iv") val birthdayIv: String,
        @ColumnInfo(name = "user_email_verified") val emailVerified: String,
        @ColumnInfo(name = "user_email_verified_iv") val emailVerifiedIv: String,
        @ColumnInfo(name = "user_email_social") val social: String,
        @ColumnInfo(name = "user_email_social_iv") val socialIv: String,
        @ColumnInfo(name = "user_email_social_only") val socialOnly: String,
        @ColumnInfo(name = "user_email_social_only_iv") val socialOnlyIv: String,
        @ColumnInfo(name = "user_agreements_collecting_birthday") val agreementsCollectingBirthday: String,
        @ColumnInfo(name = "user_agreements_collecting_birthday_iv") val agreementsCollectingBirthdayIv: String,
        @ColumnInfo(name = "user_agreements_marketing_email") val agreementsMarketingEmail: String,
        @ColumnInfo(name = "user_agreements_marketing_email_iv") val agreementsMarketingEmailIv: String,
        @ColumnInfo(name = "user_agreements_timer") val agreementsTimer: String,
        @ColumnInfo(name = "user_agreements_timer_iv") val agreementsTimerIv: String,
        @ColumnInfo(name = "user_agreements_subscription") val agreementsSubscription: String,
        @ColumnInfo(name = "user_agreements_subscription_iv") val agreementsSubscriptionIv: String) {
    companion object {
        /**
         * Declared but not used as a constructor default in this class.
         */
        const val ID = 1
    }
}
