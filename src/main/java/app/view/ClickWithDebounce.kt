package app.view

import android.view.View
import app.flow.throttleFirst
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

/** The view's clicks, with the taps that follow a click within the throttle window dropped. */
fun View.clickWithDebounce(): Flow<Unit> = clicks().throttleFirst()
