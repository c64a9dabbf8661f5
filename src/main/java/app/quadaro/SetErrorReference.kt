/*
 * Forwards each received error to the view model's setError method.
 */
package app.quadaro

class SetErrorReference(private val receiver: BannerViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.setError(error)
}
