/*
 * Banner record; the target URL may be null, and the other fields are required.
 */
package com.lorvarix.library.data.core.banner

data class Banner(
    val id: String, val title: String, val imageUrl: String,
    val targetUrl: String?
)
