/*
 * Adds a generic "data" payload to the base response; Gson skips it when configured for versions
 * below 2.0.
 */
package com.lorvarix.library.data.remote.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

@Since(2.0)
open class DataResponse<T>(code: Int, description: String, data: T) : BaseResponse(code, description) {

  @SerializedName("data")
  val data: T = data
}
