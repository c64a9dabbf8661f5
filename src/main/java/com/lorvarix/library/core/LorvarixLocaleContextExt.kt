/*
 * Builds a context whose configuration uses the language stored under the "language" preference,
 * which defaults to "ko-KR", falling back to the device locale when the matched type lacks a
 * language or a country.
 */
package com.lorvarix.library.core

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

import androidx.preference.PreferenceManager.getDefaultSharedPreferences as sharedPreferences

fun Context.createLorvarixLocaleContext(): Context {
    // The early return leaves the receiver unchanged if the preference read yields null.
    val languageWithCountry = sharedPreferences(this)
        .getString("language", "ko-KR")
        ?: return this

    val locale = LorvarixLocaleType.find(languageWithCountry).let {
        if (it.language.isNotEmpty() && it.country.isNotEmpty()) {
            Locale.Builder()
                .setLanguage(it.language)
                .setRegion(it.country)
                .build()
        } else {
            Locale.getDefault()
        }
    }

    val config = Configuration(resources?.configuration).apply {
        setLocale(locale)
    }

    // Returns a new context; the receiver's own configuration is not changed.
    return createConfigurationContext(config)
}
