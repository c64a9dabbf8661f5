package app.explore

class ResetEmitter(
    private val owner: ExploreDetailViewModelImpl
) {
    suspend fun emit() {
        // Unit is a bare signal; collectors receive no payload.
        owner.tagFlow.emit(Unit)
    }
}
