/*
 * Request body carrying a read flag that is true unless set otherwise.
 */
package com.lorvarix.api.common.model

data class ReadRequest(val isRead: Boolean = true)
