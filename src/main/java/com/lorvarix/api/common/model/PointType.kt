/*
 * Bundles a coin product with its badge text, view type and point balance as a CoinProductType.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

class PointType(val coinProduct: CoinProduct,
                val badgeType: String,
                val coinViewType: CoinViewType,
                val balancePoint: Int) : CoinProductType()
