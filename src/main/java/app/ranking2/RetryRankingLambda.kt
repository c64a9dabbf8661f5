/*
 * Retry action that reruns repository.load with the genre, allowAll and forceRefresh captured when
 * the error occurred.
 */
package app.ranking2

class RetryRankingLambda(
    private val repository: GenreViewModel,
    private val genreId: String?,
    private val allowAll: Boolean,
    private val forceRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        repository.load(genreId, allowAll, forceRefresh)
    }
}
