/*
 * Checks two core rules with plain assertions: how a Locale or a language tag maps onto
 * LorvarixLocaleType, and which HTTP status HttpError's user checks raise for a resource. The code
 * helper turns a thrown HttpError into its status and a check that returns into 200, so each case
 * is a single status comparison.
 */
package com.lorvarix.library.core

import com.lorvarix.library.core.error.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The core rules that the screens rest on: the app's locale types and the user checks of a resource. */
class CoreRulesTest {
    @Test
    fun localesMapByLanguageAndFallBackToUs() {
        // The country is US, yet the result is JAPAN, so fromLocale goes by the language and
        // ignores the country.
        assertEquals(LorvarixLocaleType.JAPAN, LorvarixLocaleType.fromLocale(Locale("ja", "US")))
        assertEquals(LorvarixLocaleType.KOREA, LorvarixLocaleType.fromLocale(Locale.KOREA))
        // French has no type of its own, so the mapping falls back to US.
        assertEquals(LorvarixLocaleType.US, LorvarixLocaleType.fromLocale(Locale.FRANCE))
        assertEquals(LorvarixLocaleType.JAPAN, LorvarixLocaleType.find("ja-JP"))
        // find matches the full tag: "ja-JP" gives JAPAN, while a bare "ja" finds nothing and
        // falls back to US.
        assertEquals(LorvarixLocaleType.US, LorvarixLocaleType.find("ja"))
    }

    /**
     * 200 means only that the check returned without throwing; its Boolean is dropped, so a check
     * that returns false also reads as 200.
     */
    private fun code(check: () -> Boolean): Int = try {
        check(); 200
    } catch (e: HttpError) {
        e.code
    }

    @Test
    fun aGuestIsUnauthorizedBeforeAnAdultCheck() {
        // isAdultUser is false here as well, yet the result is 401 and not 403, so the guest check
        // runs before the adult check.
        assertEquals(401, code { HttpError.throwHttpErrorForUser(isAdultResource = true, isGuest = true, isAdultUser = false) })
        assertEquals(403, code { HttpError.throwHttpErrorForUser(isAdultResource = true, isGuest = false, isAdultUser = false) })
        // A resource that is not adult passes even for a signed-in user who is not an adult.
        assertEquals(200, code { HttpError.throwHttpErrorForUser(isAdultResource = false, isGuest = false, isAdultUser = false) })
    }

    @Test
    fun aBypassOrANonAdultResourceSkipsTheUserCheck() {
        // With isBypass set, even a guest on an adult resource gets true instead of an error.
        assertTrue(HttpError.throwHttpErrorForAdultResource(isAdultResource = true, isGuest = true, isAdultUser = false, isBypass = true))
        assertTrue(HttpError.throwHttpErrorForAdultResource(isAdultResource = false, isGuest = true, isAdultUser = false, isBypass = false))
        assertEquals(403, code { HttpError.throwHttpErrorForAdultResource(isAdultResource = true, isGuest = false, isAdultUser = false, isBypass = false) })
    }
}
