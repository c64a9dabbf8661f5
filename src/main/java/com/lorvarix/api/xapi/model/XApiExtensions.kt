/*
 * Holds one flat set of event properties that Gson can turn into a JSON object, with nested device
 * and location objects of their own types. Five strings must always be given: project, service,
 * env, fingerprint and lang. Every other property defaults to null, so a caller sets only the
 * fields that fit one event, usually with named arguments or copy. Under Gson's default settings,
 * null properties are left out of the output, so unset fields do not appear in the JSON.
 */
package com.lorvarix.api.xapi.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON value types follow the Kotlin types, so isApp and isMobile come out as strings while
 * exactMatch and isAutoPlay come out as booleans. The annotation writes count under the key
 * "Count", while the other properties use Gson's field naming, which by default is the property
 * name.
 */
data class XApiExtensions constructor(
    val project: String,

    val service: String,

    val env: String,

    val fingerprint: String,

    val targetUrl: String? = null,

    val refererUrl: String? = null,

    val page: String? = null,

    val duration: Int? = null,

    val region: String? = null,

    val lang: String,

    val description: String? = null,

    val paymentId: String? = null,

    val orderId: String? = null,

    val stepNum: Int? = null,

    val step: String? = null,

    val price: Float? = null,

    val amount: Int? = null,

    val inventory: Int? = null,

    val currency: String? = null,

    val countryCode: String? = null,

    val device: XApiDevice? = null,

    val ipAddress: String? = null,

    val isApp: String? = null,

    val isMobile: String? = null,

    val locale: String? = null,

    val loginType: String? = null,

    val socialType: String? = null,

    val pg: String? = null,

    val productId: String? = null,

    @SerializedName("Count")
    val count: String? = null,

    val location: XApiLocation? = null,

    val traceId: String? = null,

    val requestUrl: String? = null,

    val memberId: String? = null,

    val coinType: String? = null,

    val massPresentId: String? = null,

    val couponCode: String? = null,

    val usageRestrictionId: String? = null,

    val companyEventPresentId: String? = null,

    val searchList: String? = null,

    val searchExList: String? = null,

    val exactMatch: Boolean? = null,

    val search: String? = null,

    val contentId: String? = null,

    val bannerId: String? = null,

    val bannerTitle: String? = null,

    val bannerType: String? = null,

    val bannerPosition: Int? = null,

    val genre: String? = null,

    val isAutoPlay: Boolean? = null,

    val progressRate: Float? = null,

    val clientTimestamp: String? = null,

    val episodeId: String? = null,

    val seq: Int? = null,

    val contentTitle: String? = null,

    val tagList: String? = null,

    val genreList: String? = null,

    val rating: Int? = null,

    val contentAlias: String? = null,

    val episodeName: String? = null,

    val episodeTitle: String? = null,

    val coin: String? = null,

    val userId: String? = null,

    val speed: String? = null
)
