/*
 * Applies one value to the GenreViewModel by kind: 0 sets loading, 1 stores it in freeList as a
 * Genre list, and any other kind reports it as a Throwable.
 */
package app.comics.list

internal class StateUpdateLambda(private val owner: GenreViewModel,
                                 private val kind: Int) : (Any) -> Unit {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                owner.setLoading(true)
                Unit
            }
            1 -> {
                owner.freeList.value = obj as List<Genre>
                Unit
            }
            else -> {
                owner.setError(obj as Throwable)
                Unit
            }
        }
    }
}
