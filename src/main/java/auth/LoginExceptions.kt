package auth

/** Thrown when a sign-in through one provider's SDK fails or is cancelled. */
class GoogleLoginException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class YahooLoginException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class LineLoginException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class KakaoLoginException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
