/*
 * Carries the OAuth token and token secret pair for Twitter.
 */
package com.lorvarix.api.legacy.model

data class TwitterLoginInfo(
    val oauthToken: String,
    val oauthTokenSecret: String
)
