/*
 * Holds a user read by Gson and converts it to and from an Android Bundle of string values.
 * asBundle writes each field as a string and may first fill connectedService from whichever social
 * field is set. from reads those strings back with lenient parsing. A round trip keeps the scalar
 * fields, the one agreement flag and the connected service, but not the raw social objects.
 */
package com.lorvarix.api.legacy.model

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.common.model.toSNS
import java.util.HashMap

data class User(
  @SerializedName("userId") val id: Long = -1L,
  @SerializedName("username") val email: String = "",
  @SerializedName("displayName") val name: String = "",
  var adult: Boolean = false,
  @SerializedName("socialOnly") var isPasswordRegistrationRequired: Boolean = false,
  var locale: String? = null,
  var birthDate: String? = null,
  var gender: String? = null,
  var emailVerified: Boolean = false,
  var connectedService: SNS? = null,
  val facebook: Any? = null,
  val naver: Any? = null,
  val twitter: Any? = null,
  val yahooJapan: Any? = null,
  val google: Any? = null,
  var agreements: Map<String, Boolean>? = null
) {

  /**
   * This is not a constructor parameter, so it is left out of equals, hashCode and copy. It takes
   * adult's value once at construction, and later changes to adult don't follow.
   */
  var allowAdult = adult

  fun asBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString(KEY_USER_ID, id.toString())
    bundle.putString(KEY_USER_EMAIL, email)
    bundle.putString(KEY_IS_ADULT, adult.toString())
    bundle.putString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED, isPasswordRegistrationRequired.toString())
    bundle.putString(KEY_ALLOW_ADULT_CONTENT, allowAdult.toString())
    bundle.putString(KEY_LOCALE, locale)
    bundle.putString(KEY_BIRTHDATE, birthDate)
    bundle.putString(KEY_GENDER, gender)
    bundle.putString(KEY_AGREED_EXTRA_DATA_COLLECTION, (agreements?.get(KEY_AGREED_EXTRA_DATA_COLLECTION) ?: false).toString())
    bundle.putString(KEY_EMAIL_VERIFIED, emailVerified.toString())
    // This mutates the user: a missing service is filled in once and kept. If no social field is
    // set, nothing is written under KEY_CONNECTED_SERVICE.
    if (connectedService == null)
      connectedService = parseConnectedService()

    connectedService?.let {
      bundle.putString(KEY_CONNECTED_SERVICE, it.value)
    }

    return bundle
  }

  /**
   * Checks run in a fixed order, so a user with both facebook and google set yields Facebook.
   */
  private fun parseConnectedService(): SNS? {
    return when {
      facebook != null -> SNS.Facebook
      naver != null -> SNS.Naver
      twitter != null -> SNS.Twitter
      google != null -> SNS.Google
      yahooJapan != null -> SNS.Yahoo
      else -> null
    }
  }

  companion object {
    const val GENDER_MALE = "m"
    const val GENDER_FEMALE = "f"
    const val GENDER_NONE = "_"

    const val KEY_USER_ID = "userId"
    const val KEY_USER_EMAIL = "email"
    const val KEY_IS_ADULT = "adult"
    const val KEY_IS_PASSWORD_REGISTRATION_REQUIRED = "passwordRegistrationRequired"
    const val KEY_ALLOW_ADULT_CONTENT = "allowAdultContent"
    const val KEY_LOCALE = "locale"
    const val KEY_BIRTHDATE = "birthDate"
    const val KEY_GENDER = "gender"
    const val KEY_AGREED_EXTRA_DATA_COLLECTION = "collectingBirth"
    const val KEY_EMAIL_VERIFIED = "emailVerified"
    const val KEY_CONNECTED_SERVICE = "connectedService"

    @JvmStatic
    fun from(bundle: Bundle): User {
      // A missing or empty id becomes 0, not the -1 default, and a non-numeric string makes toLong
      // throw NumberFormatException.
      val id = bundle.getString(KEY_USER_ID).asLong()
      val email = bundle.getString(KEY_USER_EMAIL, "")
      val name = bundle.getString(KEY_USER_EMAIL, "")
      val isAdult = bundle.getString(KEY_IS_ADULT).asBoolean()
      val isPasswordRegistrationRequired = bundle.getString(KEY_IS_PASSWORD_REGISTRATION_REQUIRED).asBoolean()
      val locale = bundle.getString(KEY_LOCALE)
      val birthDate = bundle.getString(KEY_BIRTHDATE)
      val gender = bundle.getString(KEY_GENDER)
      val emailVerified = bundle.getString(KEY_EMAIL_VERIFIED).asBoolean()
      val user = User(id, email, name, isAdult, isPasswordRegistrationRequired, locale, birthDate, gender, emailVerified)
      // Overrides only when the key exists. Otherwise allowAdult keeps the copy of isAdult taken
      // in the constructor.
      bundle.getString(KEY_ALLOW_ADULT_CONTENT)?.let {
        user.allowAdult = it.asBoolean()
      }
      val isAgreedExtraDataCollection = bundle.getString(KEY_AGREED_EXTRA_DATA_COLLECTION).asBoolean()
      // agreements stays null when the flag is false, and asBundle turns that back into "false"
      // through its ?: fallback.
      if (isAgreedExtraDataCollection) {
        val agreements: MutableMap<String, Boolean> = HashMap()
        agreements[KEY_AGREED_EXTRA_DATA_COLLECTION] = isAgreedExtraDataCollection
        user.agreements = agreements
      }
      val connectedService = bundle.getString(KEY_CONNECTED_SERVICE)
      connectedService?.let {
        user.connectedService = it.toSNS()
      }
      return user
    }

    private fun String?.asLong(): Long = if (this == null || this.isEmpty()) 0 else this.toLong()
    /**
     * parseBoolean ignores case, so "TRUE" gives true and any other text, such as "yes", gives
     * false.
     */
    private fun String?.asBoolean(): Boolean = if (this == null || this.isEmpty()) false else java.lang.Boolean.parseBoolean(this)
  }
}
