package app.social2

class ToggleObserver(
    private val fragment: SocialAccountFragment,
    private val what: Int
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // A false flag is ignored. Only true triggers the reload or the refresh.
        if (flag) {
            // Observer 7 reloads the social view model, every other one refreshes the account view model.
            when (what) {
                7 -> fragment.socialViewModel.resetSocialState()
                else -> fragment.accountViewModel.refresh()
            }
        }
    }
}
