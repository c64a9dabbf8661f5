package com.lorvarix.api.common.model

/**
 * The push agreements to set: daytime and night notifications.
 */
data class PushAgreementRequest(
  val daytimeAgreed: Boolean,
  val nightAgreed: Boolean
)
