package com.lorvarix.sherlock

/**
 * The app's virtual currencies; analytics log the constant's name.
 */
enum class CurrencyType {
    COIN,
    POINT
}
