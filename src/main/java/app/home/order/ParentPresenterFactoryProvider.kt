/*
 * Returns the fragment's parentPresenterFactory, read anew on each call.
 */
package app.home.order

class ParentPresenterFactoryProvider(
    private val fragment: CurationComicsFragment
) : () -> Any {

    override fun invoke(): Any = fragment.parentPresenterFactory

}
