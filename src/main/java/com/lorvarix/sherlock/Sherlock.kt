/*
 * Sends app tracking calls to up to three sinks: the EventLogger singleton, the per-context
 * UserPropertyTracker and the FacebookTracker. Each method builds an event or property from its
 * arguments and forwards it. Facebook calls happen only while the Facebook SDK reports itself
 * initialized. Where a method's whole body sits in context?.let or context?.run, a null context
 * means nothing is logged and the method yields null or returns without effect. screen,
 * signUpService and updateLocale still reach EventLogger without a context.
 */
package com.lorvarix.sherlock

import android.content.Context
import com.facebook.FacebookSdk
import com.lorvarix.analytics.event.EarnCurrencyEvent
import com.lorvarix.analytics.event.EcommerceTransactionEvent
import com.lorvarix.analytics.event.EpisodeViewEvent
import com.lorvarix.analytics.event.FollowingEvent
import com.lorvarix.analytics.event.SearchEvent
import com.lorvarix.analytics.event.SignInEvent
import com.lorvarix.analytics.event.SignUpEvent
import com.lorvarix.analytics.event.SpendCurrencyEvent
import com.lorvarix.analytics.event.ViewItemListEvent
import com.lorvarix.sherlock.currency.SpendingScreenReferrer
import com.lorvarix.sherlock.currency.VirtualCurrency
import com.lorvarix.sherlock.event.SherlockActor
import com.lorvarix.sherlock.event.SherlockEvent
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.sherlock.tracker.EventLogger
import com.lorvarix.sherlock.tracker.FacebookTracker
import com.lorvarix.sherlock.tracker.UserPropertyTracker
import java.util.Currency

object Sherlock {

	/**
	 * This is a computed getter, so every call re-checks the SDK; events sent before Facebook is
	 * initialized simply skip the Facebook sink.
	 */
	private val isFacebookInitialized: Boolean
		get() = FacebookSdk.isInitialized()

	/**
	 * This overload needs no context and logs the query to EventLogger only.
	 */
	fun searchService(query: String) {
		EventLogger.getInstance().log(SearchEvent(query))
	}

	/**
	 * The screen name always reaches EventLogger; only the user-property copy needs a context.
	 */
	fun screen(context: Context?, screen: Screen) {
		EventLogger.getInstance().logScreen(screen.name)

		context?.let {
			UserPropertyTracker.getInstance(context).setScreen(screen.name)
		}
	}

	/**
	 * A null label is sent as an empty string, and the result is null when context is null.
	 */
	fun analytics(context: Context?, event: String, action: String, label: String? = null, amount: Long? = null, xi: Int? = null) = context?.let {
		UserPropertyTracker.getInstance(context).logEvent(SherlockEvent(event, action, label
				?: ""), amount, xi)
	}

	/**
	 * Builds one SherlockEvent, sends that same instance to EventLogger and, when available, to
	 * Facebook, then returns it; with a null context nothing is logged and null is returned.
	 */
	fun service(context: Context?, event: String, action: String, label: String? = null, params: Map<String, Any?>? = null): SherlockEvent? = context?.run {
		val sherlock = SherlockEvent(event, action, label ?: "", params)
		EventLogger.getInstance().log(sherlock)

		if (isFacebookInitialized) {
			FacebookTracker.getInstance(context).logEvent(sherlock)
		}

		sherlock
	}

	/**
	 * This overload reports only to Facebook; a missing type becomes "Unknown" and a missing alias
	 * becomes an empty string.
	 */
	fun searchService(context: Context?, type: String? = null, alias: String? = null) = context?.let {
		if (isFacebookInitialized) {
			FacebookTracker.getInstance(context).logSearch(type
					?: "Unknown", alias ?: "")
		}
	}

	/**
	 * Facebook receives only type and episode, while EventLogger gets the full record with type
	 * lower-cased, e.g. "Comic" becomes "comic".
	 */
	fun showContentService(context: Context?, type: String, no: Long, id: String, name: String, episode: String, locale: String, userId: Long) = context?.let {
		if (isFacebookInitialized) {
			FacebookTracker.getInstance(context).logContentView(type, episode)
		}

		EventLogger.getInstance().log(EpisodeViewEvent(locale, name, no, type.toLowerCase(), id, episode, userId))
	}

	/**
	 * Logs twice: first a generic event through service with the follow details as params, then a
	 * typed FollowingEvent; with a null context neither is sent.
	 */
	fun subscribeService(context: Context?, location: String, event: String, action: String, type: String, no: Long, subscription: Boolean, name: String) {
		context?.run {
			Sherlock.service(context, event, action, null, mapOf<String, Any>(Pair("contentType", type), Pair("contentId", no), Pair("follow", subscription), Pair("title", name), Pair("referrer", location)))
			EventLogger.getInstance().log(FollowingEvent(type, no, subscription, location))
		}
	}

	/**
	 * The sign-up event is logged even without a context; the Facebook call needs both an
	 * initialized SDK and a context.
	 */
	fun signUpService(context: Context?, registrationSource: String, locale: String, userId: Long) {
		EventLogger.getInstance().log(SignUpEvent(registrationSource, locale, userId))
		if (!isFacebookInitialized) {
			return
		}

		context?.let {
			FacebookTracker.getInstance(context).logSignUp()
		}
	}

	/**
	 * The sign-in event is logged before the actor is set on EventLogger.
	 */
	fun signInService(actor: SherlockActor) {
		EventLogger.getInstance().run {
			log(SignInEvent())
			setActor(actor)
		}
	}

	/**
	 * Delegates to service with fixed event and action names, so it follows the same null-context
	 * and Facebook rules.
	 */
	fun beginCheckoutService(context: Context?, productId: String, purchase: Boolean): SherlockEvent? = service(context, "\ucf54\uc778\ucda9\uc804\ud654\uba74", "\ucf54\uc778\ucda9\uc804_\ucf54\uc778\ubd80\uc871\uc548\ub0b4\ucc3d\uc774\ub738", null, mapOf<String, Any>(Pair("contentId", productId), Pair("inViewer", purchase)))

	/**
	 * Reports the purchase to Facebook only; EventLogger and user properties are not touched.
	 */
	fun finishCheckoutService(context: Context?, currency: Currency, amount: Double) = context?.let {
		if (isFacebookInitialized) {
			FacebookTracker.getInstance(context).logPurchase(currency, amount)
		}
	}

	fun episodesService(category: String, item: String, id: Long) {
		EventLogger.getInstance().log(ViewItemListEvent(category, item, callback = id))
	}

	fun currencySpendingService(context: Context?, client: String, currencyType: VirtualCurrency, currencyQuantity: Long, ziels: List<SpendCurrencyEvent.Item>, ref: SpendingScreenReferrer) = context?.let {
		if (isFacebookInitialized) {
			val facebook = FacebookTracker.getInstance(context)
			// Facebook gets the first item's name, so ziels must hold at least one item while the
			// SDK is initialized.
			facebook.logSpend(client, ziels[0].name, Math.abs(currencyQuantity.toInt()))
		}

		// The quantity is made positive for both sinks, e.g. -30 is sent as 30.
		EventLogger.getInstance().log(SpendCurrencyEvent(currencyType.code, Math.abs(currencyQuantity), ziels, ref.getReferrer()))
	}

	/**
	 * Maps four fixed source labels to English names and any other source to an empty string; no
	 * context is needed.
	 */
	fun currencyEarningService(source: String, currencyType: String, currencyQuantity: Long) = EventLogger.getInstance().log(EarnCurrencyEvent(when (source) {
		"\uacb0\uc81c" -> "payment"
		"\ucfe0\ud3f0" -> "coupon"
		"\uc120\ubb3c" -> "present"
		"\ub9ac\uc6cc\ub4dc" -> "reward"
		else -> ""
	}, currencyType, currencyQuantity))

	fun purchaseEcommerce(context: Context?, orderId: String, pg: String, paymentType: String, currency: String, amount: Double) = context?.let {
		if (isFacebookInitialized) {
			// Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
			// 4217 currency, but it runs only when Facebook is initialized.
			FacebookTracker.getInstance(context).logPurchase(Currency.getInstance(currency), amount)
		}

		// The transaction carries one item keyed by the order id, and the affiliation joins pg and
		// paymentType, e.g. "card" and "visa" give "card_visa".
		EventLogger.getInstance().log(EcommerceTransactionEvent(orderId, "${pg}_${paymentType}", listOf(EcommerceTransactionEvent.Item(orderId, "-", amount, currency)), currency))
		UserPropertyTracker.getInstance(context).logPurchase(orderId, pg, paymentType, amount, currency)
	}

	fun updateUserId(context: Context?, actor: SherlockActor) = context?.let {
		UserPropertyTracker.getInstance(context).setUserId(context, actor)
	}

	fun updateRooted(context: Context?, scan: String? = null) = context?.let {
		UserPropertyTracker.getInstance(context).setRooted(scan)
	}

	/**
	 * The locale is set on EventLogger even when context is null.
	 */
	fun updateLocale(context: Context?, locale: String) {
		EventLogger.getInstance().setLocale(locale)
		context?.let {
			UserPropertyTracker.getInstance(context).setLocale(locale)
		}
	}

	fun updateAllowAdult(context: Context?, allow: String) = context?.let {
		UserPropertyTracker.getInstance(context).setAllowAdult(allow)
	}

	const val REGISTRATION_SOURCE_EMAIL = "email"
	const val REGISTRATION_SOURCE_FACEBOOK = "facebook"
	const val REGISTRATION_SOURCE_NAVER = "naver"
	const val REGISTRATION_SOURCE_TWITTER = "twitter"
	const val REGISTRATION_SOURCE_YAHOO = "yahoo"
}
