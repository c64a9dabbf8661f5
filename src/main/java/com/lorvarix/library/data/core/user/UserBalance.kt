package com.lorvarix.library.data.core.user

/**
 * Holds a user's coin, bonus coin and point counts as integers.
 */
data class UserBalance(
    val coin: Int,
    val bonusCoin: Int,
    val point: Int
)
