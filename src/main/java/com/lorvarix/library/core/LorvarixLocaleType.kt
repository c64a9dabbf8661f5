package com.lorvarix.library.core

import java.util.Locale

/**
 * [Locale] 의 언어와 국가 정의
 */
enum class LorvarixLocaleType(
    val languageWithCountry: String,
    val language: String,
    val country: String
) {
    KOREA("ko-KR", "ko", "KR"),
    JAPAN("ja-JP", "ja", "JP"),
    US("en-US", "en", "US");

    companion object {
        /**
         * Only the language is matched, and the country is ignored. Any language other than ko or
         * ja maps to US.
         */
        fun fromLocale(locale: Locale): LorvarixLocaleType = when (locale.language) {
            KOREA.language -> KOREA
            JAPAN.language -> JAPAN
            else -> US
        }

        /**
         * Matches the stored language-with-country text, for example "ja-JP". Unknown text maps to
         * US, like an unknown language in fromLocale.
         */
        fun find(languageWithCountry: String): LorvarixLocaleType =
            values().firstOrNull { it.languageWithCountry == languageWithCountry } ?: US
    }
}
