/*
 * Holds two integers, notification and present, as an immutable Kotlin data class.
 */
package com.lorvarix.library.data.core.main

data class MainNavigation(
    val notification: Int,
    val present: Int
)
