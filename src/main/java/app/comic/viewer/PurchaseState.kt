package app.comic.viewer

/**
 * One-off messages of the viewer about purchases and page moves, shown as snackbars by the viewer
 * fragment.
 */
abstract class PurchaseState {
    object PageNoMoreNext : PurchaseState()
    object PageProceedNext : PurchaseState()
    object PageNoMorePrevious : PurchaseState()
    object PageProceedPrevious : PurchaseState()
}
