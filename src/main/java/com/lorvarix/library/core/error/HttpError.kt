/*
 * Models access failures as a sealed Error hierarchy with two cases, 401 Unauthorized and 403
 * Forbidden, each carrying its status code. The companion helpers check guest and adult flags,
 * throw the matching case when access is denied, and otherwise return true. Because the base is
 * Error rather than Exception, handlers that catch only Exception will not catch these.
 */
package com.lorvarix.library.core.error

sealed class HttpError constructor(
    val code: Int,
    message: String? = null,
    cause: Throwable? = null) : Error(message, cause) {

  /**
   * Overriding message and cause makes them part of data-class equality and copy.
   */
  data class Unauthorized(
      override val message: String? = null,
      override val cause: Throwable? = null) : HttpError(401, message, cause)

  data class Forbidden(
      override val message: String? = null,
      override val cause: Throwable? = null) : HttpError(403, message, cause)

  companion object {
    fun throwHttpErrorForUser(
        isAdultResource: Boolean,
        isGuest: Boolean,
        isAdultUser: Boolean): Boolean {
      // Guest is checked first, so a guest on an adult resource gets 401 rather than 403. For
      // example, (true, false, false) throws Forbidden, and (false, false, false) returns true.
      when {
        isGuest -> throw Unauthorized("401 Unauthorized: Authentication is required for resource to guest.")
        isAdultResource && !isAdultUser -> throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
      }

      return true
    }

    /**
     * Checks only the guest flag; adult status plays no part.
     */
    fun throwHttpErrorForUser(isGuest: Boolean): Boolean {
      when {
        isGuest -> throw Unauthorized("401 Unauthorized: Authentication is required to guest.")
      }

      return true
    }

    fun throwHttpErrorForAdultResource(
        isAdultResource: Boolean,
        isGuest: Boolean,
        isAdultUser: Boolean,
        isBypass: Boolean): Boolean {
      // When isBypass is true or the resource is not adult, nothing is checked. For example,
      // (false, true, false, false) returns true even for a guest.
      if (!isBypass && isAdultResource) {
        when {
          isGuest -> throw Unauthorized("401 Unauthorized: Authentication is required for adult resource to guest.")
          !isAdultUser -> throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
        }
      }

      return true
    }
  }

}
