/*
 * Builds a UserPreferenceGenre positionally from id, label, locale, userId; argument order
 * matters.
 */
package com.lorvarix.api.common.model.genre

import app.data.user.preference.UserPreferenceGenre

fun FilteredGenre.toUserPreferenceGenre(
    userId: String,
    userLocale: String
) = UserPreferenceGenre(
        id,
        label,
        userLocale,
        userId
)
