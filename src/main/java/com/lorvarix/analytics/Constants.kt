package com.lorvarix.analytics

object Constants {

    // User Property Keys
    val KEY_LOCALE = "locale"
    val KEY_USER_ID = "userId"

    // supported user props
    val LANG_KR = "ko-KR"
    val LANG_JA = "ja-JP"
    val LANG_EN = "en-US"
    /**
     * Locales outside the supported three fall back to English.
     */
    val LANG_DEFAULT = LANG_EN
}
