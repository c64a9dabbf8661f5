package com.lorvarix.api.common.model

/**
 * Empty sealed base type, so every subtype is known at compile time.
 */
sealed class CoinDTO
