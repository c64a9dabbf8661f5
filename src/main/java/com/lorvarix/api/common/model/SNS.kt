package com.lorvarix.api.common.model

/**
 * value is all lower case
 */
enum class SNS(val value: String) {
  /**
   * Yahoo's value is yahoojapan, not its lowercased constant name.
   */
  Email("email"), Facebook("facebook"), Twitter("twitter"), Naver("naver"), Yahoo("yahoojapan"),
  Google("google"), Kakao("kakao"), Line("line"), None("none") }
