/*
 * Converts a remote user payload into the domain User, using fallbacks wherever the payload leaves
 * a field null. The locale default comes from the device's default Locale, read through
 * LorvarixLocaleType. The same fallback is applied again in toUser in case locale arrives as null.
 */
package com.lorvarix.library.data.remote.user.model

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import java.util.Locale

/**
 * The payload may carry the birth date as birthDate or as birthdate, so both are kept. When both
 * are set, birthDate wins, and when neither is set the result is an empty string.
 */
data class UserResponse(
    private var userId: Long,
    private var username: String,
    private var displayName: String? = null,
    private var adult: Boolean? = null,
    private var locale: String? = LorvarixLocaleType.fromLocale(Locale.getDefault()).languageWithCountry,
    private var gender: String? = null,
    private var birthDate: String? = null,
    private var birthdate: String? = null,
    private var emailVerified: Boolean? = null,
    private var socialOnly: Boolean? = null,
    private var socials: List<String>? = null
) {

    /**
     * Agreement flags fall back differently when userAgreementView is null. collectingBirth and
     * marketingEmail become false, while timer and subscription become true.
     */
    fun toUser(agreements: UserAgreementsResponse): User {
        // Only the first entry of socials is used. For example, ["a","b"] maps from "a", and a
        // null or empty list passes null to User.Social.fromValue.
        return User(
            id = userId,
            name = username,
            displayName = displayName ?: username,
            adult = adult == true,
            locale = locale ?: LorvarixLocaleType.fromLocale(Locale.getDefault()).languageWithCountry,
            gender = User.Gender.fromValue(gender),
            birthDate = birthDate ?: birthdate ?: "",
            emailVerified = emailVerified ?: false,
            socialOnly = socialOnly ?: false,
            social = User.Social.fromValue(socials?.firstOrNull()),
            agreements = UserAgreements(
                collectingBirth = agreements.userAgreementView?.collectingBirth ?: false,
                marketingEmail = agreements.userAgreementView?.marketingEmail ?: false,
                timer = agreements.userAgreementView?.timer ?: true,
                subscription = agreements.userAgreementView?.subscription ?: true
            )
        )
    }
}
