/*
 * Supplies the main menu with search and allow-adult items and keeps the allow-adult switch in
 * step with the stored adult state. onPrepareMenu shows and styles the switch only when
 * STORE_ADULT is true, and it keeps a reference that refreshSwitch and AuthErrorHandler later
 * reset from adultStateProvider. bindPresenter routes the presenter's balance errors to
 * AuthErrorHandler, and requestAdultAccess starts a balance update through SwitchCheckedAction.
 * bindPresenter and bindLayout both use the fragment's view lifecycle, so they must be called
 * while its view exists.
 */
package norbezo

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.binding.AdultStoreSettings
import app.flow.throttleFirst as throttled
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LiveData
import app.settings.account.ObserverAdapter
import com.lorvarix.library.core.coroutines.CoroutineState
import app.main2.BalanceSource
import app.comic4.ServerEnvironment

internal class AdultToggleMenu(
    val fragment: Fragment,
    val adultStateProvider: () -> Boolean,
    val onAllowAdultSelected: (AdultToggleMenu) -> Unit,
    val onSearchSelected: (AdultToggleMenu) -> Unit
) : MenuProvider {

    /**
     * Stays null until onPrepareMenu finds a SwitchCompat action view, so refreshSwitch does
     * nothing before then or when STORE_ADULT is false.
     */
    var adultSwitch: SwitchCompat? = null

    fun bindPresenter(presenter: BalanceSource) {
        // Generic types are erased at runtime, so this cast checks nothing about the element type.
        @Suppress("UNCHECKED_CAST")
        val errors = presenter.balance as LiveData<CoroutineState.Error?>
        // Removes every observer this view lifecycle owner has on the LiveData first, so repeated
        // calls leave exactly one handler.
        errors.removeObservers(fragment.viewLifecycleOwner)
        errors.observe(fragment.viewLifecycleOwner, ObserverAdapter(AuthErrorHandler(this, presenter)))
    }

    fun bindLayout(layout: CoordinatorLayout) {
        // Layout clicks go through the throttled operator and then OpenDrawerAction; collection
        // ends with the view lifecycle.
        b0_2.clicks(layout)
            .throttled()
            .onEach(OpenDrawerAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    fun refreshSwitch() {
        adultSwitch?.let {
            it.isChecked = adultStateProvider()
        }
    }

    fun requestAdultAccess(
        presenter: BalanceSource,
        server: ServerEnvironment,
        callback: (Boolean) -> Unit
    ) {
        // When STORE_ADULT is false, nothing is requested and the callback is never invoked.
        if (AdultStoreSettings.STORE_ADULT) {
            presenter.updateBalance(SwitchCheckedAction(this, callback, server, null))
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Menu.clear removes every item already in the menu, including ones another provider
        // added, before main_menu is inflated.
        menu.clear()
        menuInflater.inflate(R.menu.main_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.main_menu_search -> onSearchSelected(this)
            R.id.main_menu_allow_adult -> onAllowAdultSelected(this)
        }
        // Reports every item as handled, including ids neither branch matches.
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.main_menu_allow_adult)?.let {
            when (AdultStoreSettings.STORE_ADULT) {
                false -> {
                    it.isVisible = false
                }
                true -> {
                    it.isVisible = true
                    (it.actionView as? SwitchCompat)?.let { sw ->
                        sw.setPadding(
                            0,
                            0,
                            fragment.resources.getDimensionPixelSize(R.dimen.margin_8),
                            0
                        )

                        fragment.activity?.let { activity ->
                            sw.thumbDrawable =
                                ContextCompat.getDrawable(activity, R.drawable.adult_toggle_thumb)
                            sw.trackDrawable =
                                ContextCompat.getDrawable(activity, R.drawable.adult_toggle_track)
                        }

                        // The checked state is re-read from adultStateProvider each time the menu
                        // is prepared, and the switch is stored for later resets.
                        sw.setOnTouchListener(MenuItemTouchListener(this, it))
                        sw.isChecked = adultStateProvider()
                        adultSwitch = sw
                    }
                }
            }
        }
    }
}
