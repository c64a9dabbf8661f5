package subscriptions

class SubscriptionsRefreshHandler(val fragment: SubscriptionsFragment) : (Boolean?) -> Unit {

    /**
     * The value is ignored. Any emission clears the search and redraws the whole list.
     */
    override fun invoke(bool: Boolean?) {
        fragment.getViewModel().resetSearch(null)
        fragment.binding?.list?.adapter?.notifyDataSetChanged()
    }
}
