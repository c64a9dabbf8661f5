package app.comic.viewer

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery

/**
 * A request queued in SignedUrlViewModel until the signed URL query arrives: when run (after the
 * query is stored), it hands the query's policy, signature and key pair id to the handler. Kind 0
 * queues a single episode's handler, kind 1 a bulk one; both take the same three values.
 */
class SignedUrlLambda(
    private val handler: (Any?, Any?, Any?) -> Any?,
    private val viewModel: SignedUrlViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing runs without a stored query.
        val query = viewModel.state.value as SignedUrlQuery? ?: return
        handler(query.policy, query.signature, query.keyPairId)
    }
}
