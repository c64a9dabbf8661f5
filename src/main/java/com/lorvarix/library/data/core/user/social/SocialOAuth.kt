package com.lorvarix.library.data.core.user.social

/**
 * The credentials a social sign-in hands back: OAuth 2 tokens (SocialOAuth2) or the older token
 * and secret pair (SocialOAuthForLegacy).
 */
interface SocialOAuth
