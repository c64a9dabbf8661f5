package com.lorvarix.api.common.enums

/**
 * How a coin product is shown: as coins or as points.
 */
enum class CoinViewType {
    COIN,
    POINT,
}
