/*
 * Resolves the explore category a screen shows from an Intent or from a Fragment's arguments, and
 * builds the header lists for API requests. The companion's builders start from three fixed
 * headers and add the locale and adult headers that the given request lacks. The authorised
 * variant then appends authorization, device and headless headers. An instance's type, limited by
 * the secondary constructor, picks which argument key names the filter.
 */
package app.flow

import android.content.Intent
import androidx.fragment.app.Fragment
import api.header.AdultHeader
import api.header.AllowAdultHeader
import api.header.AuthorizationHeader
import api.header.DeviceHeader
import api.header.Header
import api.header.HeadlessHeader
import api.header.LocaleHeader
import api.header.PlatformHeader
import api.header.UserAgentHeader
import api.header.VersionHeader
import app.binding2.LocalePreferences
import app.explore4.ExploreCategory
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.library.data.core.AuthToken
import explore.detail.FilterKey
import explore.detail.FilterName
import explore.detail.FilterTag
import explore.detail.FilterType
import app.explore4.ExploreMenuLookup
import app.home.order.IdentifierKey
import okhttp3.Request

open class ExploreFilterHelper(var type: Int = 0) {
    companion object {
        /**
         * Prefers the filter extra and falls back to the data URI's authority; the result is null
         * when neither is present.
         */
        fun filterFromIntent(intent: Intent): ExploreCategory? =
            (intent.getStringExtra(FilterKey.Filter.value)
                ?: intent.data?.authority)?.let(ExploreMenuLookup::findByCode)

        /**
         * Throws IllegalArgumentException when the arguments or their identifier entry are
         * missing.
         */
        fun filterFromFragment(fragment: Fragment): ExploreCategory = fragment
            .arguments
            ?.getString(IdentifierKey.Identifier.value)
            ?.let(ExploreMenuLookup::findByCode)
            ?: throw IllegalArgumentException("Filter parameter is null")

        /**
         * With a null request every optional header is added, giving six entries; a request
         * already carrying X-LZ-Locale gives five, without the locale header.
         */
        fun createInterceptors(
            locale: String?,
            adultCode: Int,
            allowAdult: Boolean,
            headers: Request?
        ) = mutableListOf<Header>(
            UserAgentHeader.INSTANCE,
            PlatformHeader.INSTANCE,
            VersionHeader.INSTANCE
        ).also { interceptors ->
            // Headers already present on the given set are not added again
            LocaleHeader(locale).also { new ->
                if (headers?.header("X-LZ-Locale") == null) {
                    interceptors.add(new)
                }
            }
            AdultHeader(adultCode).also { new ->
                if (headers?.header("X-LZ-Adult") == null) {
                    interceptors.add(new)
                }
            }
            AllowAdultHeader(allowAdult).also { new ->
                if (headers?.header("X-LZ-AllowAdult") == null) {
                    interceptors.add(new)
                }
            }
        }

        /** The headers of one API request, as the request interceptor (HeaderUtils) asks for them. */
        @JvmStatic
        fun createHeaders(locale: String?, adultCode: Int, allowAdult: Boolean, request: Request?) =
            createInterceptors(locale, adultCode, allowAdult, request)

        /**
         * Passes no request, so all six base headers are added, then appends three more for nine
         * in total; the content grade's value serves as the adult code.
         */
        fun createAuthInterceptors(
            localePreferences: LocalePreferences,
            authToken: AuthToken,
            contentGrade: ContentGrade,
            allowAdult: Boolean
        ) = createInterceptors(
            localePreferences.localeType.languageWithCountry,
            contentGrade.value,
            allowAdult,
            null
        )
            .apply {
                add(AuthorizationHeader(authToken.bearerToken))
                add(DeviceHeader.INSTANCE)
                add(HeadlessHeader.INSTANCE)
            }
    }

    // Types outside 1..13 and 24..29 fall back to 0
    constructor(type: Int, default: Int) :
            this(
                type.takeIf {
                    // Example: 14 or 23 become 0, while 9 and 25 stay as they are.
                    it in 1..13
                            || it in 24..29
                } ?: 0
            )

    /**
     * Type 9 reads the tag key, 10 the name key, and every other type, the 0 fallback included,
     * the type key; throws when the chosen argument is missing.
     */
    fun filterFromFragmentType(fragment: Fragment): ExploreCategory =
        fragment.arguments?.getString(
            when (type) {
                9 -> FilterTag.Filter.value
                10 -> FilterName.Filter.value
                else -> FilterType.Filter.value
            }
        )?.let(ExploreMenuLookup::findByCode) ?: throw IllegalArgumentException("Filter parameter is null")
}
