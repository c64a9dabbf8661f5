/*
 * Holds the Google access token that GoogleLoginRequest carries in its google field.
 */
package com.lorvarix.api.legacy.model

data class GoogleLoginInfo(val accessToken: String)
