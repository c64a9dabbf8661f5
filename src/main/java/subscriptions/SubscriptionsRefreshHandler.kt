/*
 * Ignores its argument: it calls toggleSubscription(null) on the view model and then redraws the
 * whole list.
 */
package subscriptions

class SubscriptionsRefreshHandler(val fragment: SubscriptionsFragment) : (Boolean?) -> Unit {

    override fun invoke(bool: Boolean?) {
        fragment.viewModel.toggleSubscription(null)
        fragment.binding?.list?.adapter?.notifyDataSetChanged()
    }
}
