/*
 * Holds a single integer type, which defaults to zero when omitted.
 */
package com.lorvarix.api.common.model

data class PurchaseFree(val type: Int = 0)
