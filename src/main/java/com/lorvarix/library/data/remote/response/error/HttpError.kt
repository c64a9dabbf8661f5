package com.lorvarix.library.data.remote.response.error

/**
 * code holds the HTTP status for each subtype. Fail uses -1 because it has no status.
 */
abstract class HttpError(message: String?, cause: Throwable?,
                         val code: Int) : Error(message, cause) {

  data class Unauthorized(override val message: String?, override val cause: Throwable? = null)
    : HttpError(message, null, 401)

  data class Forbidden(override val message: String?, override val cause: Throwable? = null)
    : HttpError(message, null, 403)

  /**
   * Gone is the only subtype that supplies a default message.
   */
  data class Gone(override val message: String = "410 Gone: Target resource is no longer available at the origin server.",
                  override val cause: Throwable? = null)
    : HttpError(message, null, 410)

  data class NotFound(override val message: String? = null, override val cause: Throwable? = null)
    : HttpError(null, null, 404)

  data class Fail(override val message: String? = null, override val cause: Throwable? = null)
    : HttpError(null, null, -1)

  companion object {
    /**
     * This method throws an exceptions.
     * If user is a guest and the resource has adult authorization.
     * If the user has not the adult authorization and the resource has adult authorization.
     */
    fun checkAdultResource(isAdult: Boolean, hasAuthorization: Boolean, hasAdultAuthorization: Boolean, isGuest: Boolean = false) {
      // Guest users and non-adult resources return without throwing.
      if (!isGuest && isAdult) {
        // This is checked before adult authorization, so Unauthorized wins when both apply.
        if (hasAuthorization) {
          throw Unauthorized("401 Unauthorized: Authentication is required for adult resource to guest.")
        } else if (!hasAdultAuthorization) {
          throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
        }
      }
    }

    /**
     * This method throws an exception.
     * If the user is a guest.
     */
    fun checkGuest(hasAuthorization: Boolean) {
      if (hasAuthorization) {
        throw Unauthorized("401 Unauthorized: Authentication is required to guest.")
      }
    }

    /**
     * Throws Unauthorized when the user is a guest, as checkGuest does; returns true otherwise.
     */
    fun throwHttpErrorForUser(isGuest: Boolean): Boolean {
      checkGuest(isGuest)
      return true
    }

    /**
     * This method throws an exception.
     * If the user is a guest.
     * If the user has not the adult authorization and the resource has adult authorization.
     */
    fun checkResource(isAdult: Boolean, hasAuthorization: Boolean, hasAdultAuthorization: Boolean) {
      // The 401 check runs first, so Unauthorized takes precedence over Forbidden when both
      // conditions hold.
      if (hasAuthorization) {
        throw Unauthorized("401 Unauthorized: Authentication is required for resource to guest.")
      }
      if (isAdult && !hasAdultAuthorization) {
        throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
      }
    }
  }
}
