/*
 * Pairs a push token with its device id and timezone.
 */
package com.lorvarix.api.common.model

data class PushTokenRequest(
  val token: String,
  val deviceId: String,
  val timezone: String
)
