/*
 * Applies one value to the owner by kind: 0 sets loading, 1 reports it as a Throwable error, and
 * any other kind publishes it as liveData's list.
 */
package app.comics.content

internal class ContentUpdateLambda(private val owner: ContentListViewModel,
                                   private val kind: Int) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                owner.setLoading(true)
                Unit
            }
            1 -> {
                owner.setError(obj as Throwable)
                Unit
            }
            else -> {
                owner.liveData.value = obj as List<*>
                Unit
            }
        }
    }
}
