/*
 * Copies id and label into a preference genre, passing locale before user id, the reverse of this
 * function's parameter order.
 */
@file:JvmName("UserExcludeGenreKt")

package com.lorvarix.api.common.model.user

import app.core.data.user.UserPreferenceGenre

fun UserExcludeGenre.toUserPreferenceGenre(userId: String, userLocale: String): UserPreferenceGenre {
    return UserPreferenceGenre(id, label, userLocale, userId)
}
