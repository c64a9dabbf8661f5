package auth

/** The server refused the e-mail sign-in; message carries its text when it sent one. */
class SignInFailureException(message: String? = null) : Exception(message)

/** A social provider refused or failed the authorization. */
class SnsAuthorizationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
