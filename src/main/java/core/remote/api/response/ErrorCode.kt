package core.remote.api.response

/**
 * Why a remote call was turned into an ApiException.Failure.
 */
enum class ErrorCode {
    /** The server answered with a failure code. */
    RESPONSE_FAIL,

    /** The answer carried no data. */
    DATA_NOT_FOUND,

    /** The answer carried an empty list. */
    DATA_IS_EMPTY,

    /** A further page was asked for after the last one. */
    DO_NOT_HAVE_NEXT_PAGE
}
