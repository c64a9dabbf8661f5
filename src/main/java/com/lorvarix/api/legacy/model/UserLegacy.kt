/*
 * Holds a user account record whose JSON names come from Gson annotations, and converts it to and
 * from an Android Bundle of string values. from reads each string key back into typed fields.
 * asBundle writes every field as a string, and when connectedService is unset it first fills it
 * from the first non-null social field. The Bundle keys differ from the JSON names.
 */
package com.lorvarix.api.legacy.model

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.common.model.toSNS

/**
 * allowAdult defaults to whatever adult is when not passed; the social fields are untyped and only
 * checked for null.
 */
data class UserLegacy(
        @SerializedName("userId") val id: Long = -1,
        @SerializedName("username") val email: String = "",
        @SerializedName("displayName") val name: String = "",
        var adult: Boolean = false,
        var allowAdult: Boolean = adult,
        @SerializedName("socialOnly") var isPasswordRegistrationRequired: Boolean = false,
        var locale: String? = null,
        var birthDate: String? = null,
        var gender: String? = null,
        var emailVerified: Boolean = false,
        val facebook: Any? = null,
        val naver: Any? = null,
        val twitter: Any? = null,
        val yahooJapan: Any? = null,
        val google: Any? = null,
        val kakao: Any? = null,
        val line: Any? = null,
        var agreements: Map<String, Boolean>? = null,
        var connectedService: SNS? = null) {

    /**
     * Checks run in fixed order and the first non-null field wins, so with both facebook and
     * google set the result is SNS.Facebook; with none set it is null.
     */
    private fun parseConnectedService() = when {
        facebook != null -> SNS.Facebook
        naver != null -> SNS.Naver
        twitter != null -> SNS.Twitter
        google != null -> SNS.Google
        line != null -> SNS.Line
        kakao != null -> SNS.Kakao
        yahooJapan != null -> SNS.Yahoo
        else -> null
    }

    companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_USER_EMAIL = "email"
        const val KEY_LOCALE = "locale"
        const val KEY_IS_PASSWORD_REGISTRATION_REQUIRED = "passwordRegistrationRequired"
        const val KEY_IS_ADULT = "adult"
        const val KEY_ALLOW_ADULT_CONTENT = "allowAdultContent"
        const val KEY_BIRTHDATE = "birthDate"
        const val KEY_GENDER = "gender"
        const val KEY_AGREED_EXTRA_DATA_COLLECTION = "collectingBirth"
        const val KEY_CONNECTED_SERVICE = "connectedService"
        const val KEY_EMAIL_VERIFIED = "emailVerified"

        /**
         * Only "true" in any letter case gives true; null, empty or any other text gives false.
         */
        private fun asBoolean(boolValue: String?): Boolean = if (!boolValue.isNullOrEmpty()) {
            boolValue!!.toBoolean()
        } else {
            false
        }

        /**
         * Missing or empty text gives 0, not the constructor default of -1; non-numeric text makes
         * toLong throw NumberFormatException.
         */
        private fun asLong(longValue: String?): Long  = if (longValue.isNullOrEmpty()) { 0} else {longValue!!.toLong()}

        @JvmStatic
        fun from(bundle: Bundle): UserLegacy {
            val id: Long = asLong(bundle.getString(KEY_USER_ID))
            val email: String = bundle.getString(KEY_USER_EMAIL, "")
            val name: String = bundle.getString(KEY_USER_EMAIL, "")
            val isAdult: Boolean = asBoolean(bundle.getString(KEY_IS_ADULT))
            val isAllowAdult: Boolean = asBoolean(bundle.getString(KEY_ALLOW_ADULT_CONTENT))
            val isNonSocialAccount: Boolean = asBoolean(bundle.getString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED))
            val locale: String? = bundle.getString(KEY_LOCALE)
            val birthDate: String? = bundle.getString(KEY_BIRTHDATE)
            val gender: String? = bundle.getString(KEY_GENDER)
            val emailVerified: Boolean = asBoolean(bundle.getString(KEY_EMAIL_VERIFIED))
            val user = UserLegacy(id = id, email = email, name = name,
                    adult = isAdult, allowAdult = isAllowAdult, isPasswordRegistrationRequired = isNonSocialAccount,
                    locale = locale, birthDate = birthDate, gender = gender,
                    emailVerified = emailVerified)

            // agreements stays null unless the flag is true, so a "false" written by asBundle
            // reads back as no agreements map.
            val collectingBirthAgreed: Boolean = asBoolean(bundle.getString(KEY_AGREED_EXTRA_DATA_COLLECTION))
            if (collectingBirthAgreed) {
                user.apply {
                    agreements = hashMapOf(Pair(KEY_AGREED_EXTRA_DATA_COLLECTION, collectingBirthAgreed))
                }
            }

            // An absent key leaves connectedService null; otherwise whatever toSNS returns is
            // stored.
            val connectedService = bundle.getString(KEY_CONNECTED_SERVICE)
            connectedService?.let {
                user.connectedService = it.toSNS()
            }
            return user
        }
    }

    fun asBundle(): Bundle {
        val bundle = Bundle()
        bundle.apply {
            putString(KEY_USER_ID, id.toString())
            putString(KEY_USER_EMAIL, email)
            putString(KEY_IS_ADULT, adult.toString())
            putString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED, isPasswordRegistrationRequired.toString())
            putString(KEY_ALLOW_ADULT_CONTENT, allowAdult.toString())
            putString(KEY_LOCALE, locale)
            putString(KEY_BIRTHDATE, birthDate)
            putString(KEY_GENDER, gender)
            // A null agreements map or a missing entry is written as "false".
            putString(KEY_AGREED_EXTRA_DATA_COLLECTION, agreements?.get(KEY_AGREED_EXTRA_DATA_COLLECTION)?.toString() ?: "false")
            putString(KEY_EMAIL_VERIFIED, emailVerified.toString())
            /**
             * connectedService is only derived from the SNS fields when it is not set yet,
             * so an already stored value is not overwritten.
             */
            if (connectedService == null) {
                // This assigns the object's own property, so calling asBundle changes the instance
                // as a side effect.
                connectedService = parseConnectedService()
            }
            connectedService?.let {
                putString(KEY_CONNECTED_SERVICE, it.value)
            }
        }
        return bundle
    }
}
