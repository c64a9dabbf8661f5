package webdi

import app.component.AppComponent

/**
 * The web browser screens' component: they take their locale, server and user session straight
 * from the app component.
 */
class WebBrowserComponent(@JvmField val appComponent: AppComponent)
