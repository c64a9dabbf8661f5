/*
 * Turns app actions such as checkout, purchase, search, sign-in and opening a comic or novel into
 * Firebase Analytics events. Each public event function picks a standard Firebase event name or a
 * custom string and fills a parameter block. Every event path ends in the private logEvent, which
 * gets the FirebaseAnalytics instance for the given Context. Comic and Novel overloads feed shared
 * private helpers that differ only in the content type string, so both kinds report the same keys.
 * Nothing here keeps state, and setUserId is the only call that uses the analytics instance
 * outside logEvent.
 */
package com.lorvarix.analytics.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Comic
import com.lorvarix.api.common.model.Novel
import com.lorvarix.api.common.model.Purchase
import com.lorvarix.sherlock.CurrencySource
import com.lorvarix.sherlock.CurrencyType
import kotlin.math.absoluteValue

/**
 * Custom parameter keys, not Firebase constants. Genres and explicit-content are shared by the
 * select, view and spend helpers, so renaming one changes all three events; source is used only by
 * earnVirtualCurrency.
 */
private const val PARAM_GENRES = "genres"
private const val PARAM_IS_EXPLICIT_CONTENT = "is_explicit_content"
private const val PARAM_SOURCE = "source"

/**
 * No params block is given, so logEvent sends the event with a null bundle.
 */
fun beginCheckout(context: Context) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.BEGIN_CHECKOUT
)

/**
 * Currency and price are sent unchecked, with price as a Double under the standard VALUE key.
 */
fun eCommercePurchase(context: Context,
                      currency: String,
                      price: Double) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.ECOMMERCE_PURCHASE,
        params = {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, price)
        }
)

fun search(context: Context, keyword: String) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.SEARCH,
        params = {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword)
        }
)

/**
 * The comic alias becomes ITEM_ID, and the genresId string goes unchanged into the custom genres
 * key.
 */
fun selectContent(context: Context, comic: Comic) = selectContent(
        context = context,
        contentId = comic.alias,
        contentType = ContentType.COMIC.value,
        contentName = comic.title,
        contentGenre = comic.genresId,
        contentIsAdult = comic.isAdult
)

fun selectContent(context: Context, novel: Novel) = selectContent(
        context = context,
        contentId = novel.alias,
        contentType = ContentType.NOVEL.value,
        contentName = novel.title,
        contentGenre = novel.genresId,
        contentIsAdult = novel.isAdult
)

/**
 * The id is passed straight to Firebase, where null clears any user id set before.
 */
fun setUserId(context: Context, userId: String?) = FirebaseAnalytics.getInstance(context).setUserId(userId)

fun signIn(context: Context) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.LOGIN
)

fun signUp(context: Context, method: String) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.SIGN_UP,
        params = {
            putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, method)
        }
)

/**
 * Coin and point spending are logged as separate events, and a zero amount logs nothing. The
 * amounts are taken as absolute values, so their sign does not matter. For example, coin = -30 and
 * point = 0 give one event named coin with value 30, while coin = 10 and point = 5 give two
 * events. The item name comes from display.title, not the title used by selectContent.
 */
fun spendVirtualCurrency(context: Context, comic: Comic, purchase: Purchase) {
    val coin = purchase.coin.absoluteValue
    if (coin != 0) {
        spendVirtualCurrency(
                context = context,
                contentType = ContentType.COMIC.value,
                itemName = comic.display.title,
                isContentAdult = comic.isAdult,
                virtualCurrencyName = "coin",
                value = coin
        )
    }

    val point = purchase.point.absoluteValue
    if (point != 0) {
        spendVirtualCurrency(
                context = context,
                contentType = ContentType.COMIC.value,
                itemName = comic.display.title,
                isContentAdult = comic.isAdult,
                virtualCurrencyName = "point",
                value = point
        )
    }
}

/**
 * Novel counterpart of the comic version, with the same rules: absolute amounts, one event per
 * non-zero currency and the NOVEL content type.
 */
fun spendVirtualCurrency(context: Context, novel: Novel, purchase: Purchase) {
    val coin = purchase.coin.absoluteValue
    if (coin != 0) {
        spendVirtualCurrency(
                context = context,
                contentType = ContentType.NOVEL.value,
                itemName = novel.display.title,
                isContentAdult = novel.isAdult,
                virtualCurrencyName = "coin",
                value = coin
        )
    }

    val point = purchase.point.absoluteValue
    if (point != 0) {
        spendVirtualCurrency(
                context = context,
                contentType = ContentType.NOVEL.value,
                itemName = novel.display.title,
                isContentAdult = novel.isAdult,
                virtualCurrencyName = "point",
                value = point
        )
    }
}

/**
 * Uses the same SEARCH_TERM key as search, so a search and its results view can be matched by
 * keyword.
 */
fun viewSearchResults(context: Context, keyword: String) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS,
        params = {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword)
        }
)

fun viewContent(context: Context, comic: Comic) = viewContent(
        context = context,
        contentId = comic.alias,
        contentType = ContentType.COMIC.value,
        contentName = comic.title,
        contentGenre = comic.genresId,
        contentIsAdult = comic.isAdult
)

fun viewContent(context: Context, novel: Novel) = viewContent(
        context = context,
        contentId = novel.alias,
        contentType = ContentType.NOVEL.value,
        contentName = novel.title,
        contentGenre = novel.genresId,
        contentIsAdult = novel.isAdult
)

/**
 * The event name and currency-name key are plain strings, not FirebaseAnalytics constants. The
 * currency name comes from currencyName.name, and the Int value is widened to Long under VALUE.
 */
fun earnVirtualCurrency(context: Context,
                        method: CurrencySource,
                        currencyName: CurrencyType,
                        value: Int) = logEvent(
        context = context,
        event = "earn_virtual_currency",
        params = {
            putString("virtual_currency_name", currencyName.name)
            putLong(FirebaseAnalytics.Param.VALUE, value.toLong())
            putString(PARAM_SOURCE, method.source)
        }
)

/**
 * The adult flag is sent as the string "true" or "false", not as a numeric or boolean param, and
 * the value is widened to Long.
 */
private fun spendVirtualCurrency(context: Context,
                                 contentType: String,
                                 itemName: String,
                                 isContentAdult: Boolean,
                                 virtualCurrencyName: String,
                                 value: Int) = logEvent(
        context = context,
        event = "spend_virtual_currency",
        params = {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString("virtual_currency_name", virtualCurrencyName)
            putLong(FirebaseAnalytics.Param.VALUE, value.toLong())
            putString(PARAM_IS_EXPLICIT_CONTENT, isContentAdult.toString())
        }
)

/**
 * Builds the same keys as viewContent, so select and view events for one item can be compared;
 * only the event name differs.
 */
private fun selectContent(context: Context,
                          contentId: String,
                          contentType: String,
                          contentName: String,
                          contentGenre: String,
                          contentIsAdult: Boolean) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.SELECT_CONTENT,
        params = {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, contentName)
            putString(PARAM_GENRES, contentGenre)
            putString(PARAM_IS_EXPLICIT_CONTENT, contentIsAdult.toString())
        }
)

/**
 * Reported as the standard VIEW_ITEM event, with the same five parameters as selectContent.
 */
private fun viewContent(context: Context,
                        contentId: String,
                        contentType: String,
                        contentName: String,
                        contentGenre: String,
                        contentIsAdult: Boolean) = logEvent(
        context = context,
        event = FirebaseAnalytics.Event.VIEW_ITEM,
        params = {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, contentName)
            putString(PARAM_GENRES, contentGenre)
            putString(PARAM_IS_EXPLICIT_CONTENT, contentIsAdult.toString())
        }
)

/**
 * The params lambda runs with a fresh Bundle as its receiver. When no lambda is given, the null
 * bundle is passed on and no Bundle is built. The analytics instance is looked up on every call.
 */
private fun logEvent(context: Context,
                     event: String,
                     params: (Bundle.() -> Unit)? = null) =
        FirebaseAnalytics.getInstance(context).logEvent(
                event,
                params?.let { Bundle().apply(it) }
        )
