/*
 * Holds one user's analytics profile as an immutable value, with a nested enum that supplies a
 * string key for each profile property.
 */
package com.lorvarix.api.common.model.analytics

/**
 * Timestamps are plain Long values and ranges and consent flags are Strings, so no unit or allowed
 * value is checked here; as a data class, equality, hashing and copy cover all twenty-one
 * properties.
 */
data class AnalyticsUser(
  val userId: Long,
  val registerType: String,
  val gender: String,
  val ageRange: String,
  val memberLevel: String,
  val registeredAt: Long,
  val firstPaidAt: Long,
  val lastVisitedAt: Long,
  val collectionPeriod: Int,
  val coinUseRange: String,
  val paymentRange: String,
  val paymentAmount: Double,
  val currency: String,
  val emailAgreed: String,
  val smsAgreed: String,
  val timerAgreed: String,
  val subscriptionAgreed: String,
  val pushAgreed: String,
  val nightGiftAgreed: String,
  val country: String,
  val createdAt: Long
) {

  /**
   * Most values are the property name, capitalized and prefixed with "analytics", so gender maps
   * to "analyticsGender"; SubscriptionAgreed comes before TimerAgreed here, so ordinals don't
   * follow constructor order.
   */
  enum class Key(val value: String) {
    UserId("analyticsUserId"),
    RegisterType("analyticsRegisterType"),
    Gender("analyticsGender"),
    AgeRange("analyticsAgeRange"),
    MemberLevel("analyticsMemberLevel"),
    RegisteredAt("analyticsRegisteredAt"),
    FirstPaidAtAt("analyticsFirstPaidAtAt"),
    LastVisitedAt("analyticsLastVisitedAt"),
    CollectionPeriod("analyticsCollectionPeriod"),
    CoinUseRange("analyticsCoinUseRange"),
    PaymentRange("analyticsPaymentRange"),
    PaymentAmount("analyticsPaymentAmount"),
    Currency("analyticsCurrency"),
    EmailAgreed("analyticsEmailAgreed"),
    SmsAgreed("analyticsSmsAgreed"),
    SubscriptionAgreed("analyticsSubscriptionAgreed"),
    TimerAgreed("analyticsTimerAgreed"),
    PushAgreed("analyticsPushAgreed"),
    NightGiftAgreed("analyticsNightGiftAgreed"),
    Country("analyticsCountry"),
    CreatedAt("analyticsCreatedAt")
  }
}
