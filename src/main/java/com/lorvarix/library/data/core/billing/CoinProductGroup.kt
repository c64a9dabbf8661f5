/*
 * Holds one group of coin products with its order position, optional display meta and base time;
 * the nested meta holds optional colour and timer fields.
 */
package com.lorvarix.library.data.core.billing

data class CoinProductGroup(
    val id: Long,
    val title: String,
    val type: String,
    val seq: Int,
    val meta: CoinProductGroupMeta?,
    val products: List<CoinProduct>,
    val baseTime: Long
) {
    data class CoinProductGroupMeta (
        val titleColor: String? = null,
        val timer: Boolean? = null,
        val startedAt: Long? = null,
        val endedAt: Long? = null
    )
}
