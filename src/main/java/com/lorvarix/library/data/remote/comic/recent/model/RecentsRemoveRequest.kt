/*
 * Body of the removal PUT, and by default Gson omits a null contentIds.
 */
package com.lorvarix.library.data.remote.comic.recent.model

import com.google.gson.annotations.SerializedName

data class RecentsRemoveRequest(@SerializedName("contentIds") val contentIds: List<String>?)
