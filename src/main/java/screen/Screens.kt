package screen

import app.navigation.Route
import app.navigation.SearchResultScreen

/** The screen routes the search screens are tracked under. */
object Screens {
    @JvmField
    val SearchResult: Route = SearchResultScreen.instance
}
