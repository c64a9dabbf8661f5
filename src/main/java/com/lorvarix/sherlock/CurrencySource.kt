package com.lorvarix.sherlock

/**
 * Where virtual currency came from, as the value logged in the analytics "source" parameter.
 */
interface CurrencySource {
    val source: String
}
