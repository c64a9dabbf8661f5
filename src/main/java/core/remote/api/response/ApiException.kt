package core.remote.api.response

/**
 * Errors the remote data sources raise from a server answer.
 */
sealed class ApiException(message: String?) : Exception(message) {

    class Failure(val errorCode: ErrorCode) : ApiException(errorCode.name)
}
