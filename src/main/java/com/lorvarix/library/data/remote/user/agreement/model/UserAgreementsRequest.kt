/*
 * Holds agreement flags as one map from string keys to Boolean values.
 */
package com.lorvarix.library.data.remote.user.agreement.model

data class UserAgreementsRequest(
    val agreements: Map<String, Boolean>
)
