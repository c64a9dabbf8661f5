/*
 * Adds headers to each outgoing OkHttp request by passing it to HeaderUtils.applyHeaders along
 * with the locale and the account's adult-content flag, then proceeding with the built copy. The
 * same flag picks the content grade: ALL when adult content is allowed, otherwise KID.
 */
package app.database.migration

import api.header.HeaderUtils
import app.binding2.LorvarixAccount
import app.binding2.LocalePreferences
import com.lorvarix.api.common.enums.ContentGrade
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val locale: LocalePreferences,
    private val account: LorvarixAccount
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val rq2 = chain.request()
        return chain.proceed(
            HeaderUtils.applyHeaders(
                if (account.isAdultContentAllowed) ContentGrade.ALL else ContentGrade.KID,
                locale,
                rq2,
                account.isAdultContentAllowed
            ).build()
        )
    }
}
