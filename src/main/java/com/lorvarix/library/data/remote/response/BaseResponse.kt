package com.lorvarix.library.data.remote.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

/**
 * The server's answer envelope: a result code and its description. Negative codes are failures.
 */
@Since(2.0)
open class BaseResponse(code: Int, description: String) {

  @SerializedName("code")
  val code: Int = code

  @SerializedName("description")
  val description: String = description

  fun isSuccess(code: Int): Boolean = code >= 0
}
