/*
 * Records push-notification consent, split into daytime and night flags, and supplies the Gson
 * type adapter for it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PushAgreementGsonTypeAdapter

data class PushAgreement(
  val pushAgreed: Boolean,
  val daytimeAgreed: Boolean,
  val nightAgreed: Boolean,
  val daytimeAgreedAt: String?,
  val nightAgreedAt: String?
) {
  companion object {
    inline fun <reified T> typeAdapter(gson: Gson) : T = PushAgreementGsonTypeAdapter(gson) as T
  }
}
