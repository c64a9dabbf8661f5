/*
 * Names three service states; Gson maps each to its annotated string.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

enum class ServiceState {
    @SerializedName("error")
    ERROR,
    @SerializedName("inspect")
    INSPECT,
    @SerializedName("normalcy")
    NORMAL
}
