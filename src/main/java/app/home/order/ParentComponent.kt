package app.home.order

import app.di.component.HomeComponentContract
import app.free.ui.ComponentProvider

/** The dialog's component (ComponentProvider index 18), or null without a context or app component. */
internal fun ExcludedGenresDialogFragment.parentComponent(): HomeComponentContract? =
    ComponentProvider(this, 18).invoke() as HomeComponentContract?
