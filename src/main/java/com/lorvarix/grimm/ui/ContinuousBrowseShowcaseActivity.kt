/*
 * Shows the continuous-browse showcase layout and finishes the activity when the subscription
 * built on its overlay view fires. The subscription is kept in a field so onStop can release it,
 * and only while the activity is finishing.
 */
package com.lorvarix.grimm.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lorvarix.grimm.R
import rx.Subscription

class ContinuousBrowseShowcaseActivity : Activity() {

    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.grm_activity_continuous_browse_showcase)
        // Stays null if the layout has no view with this id, so onStop then does nothing.
        subscription = findViewById(R.id.fl_grm_activity_continuous_browse_showcase)?.let {
            // Closes the showcase once the overlay view emits an event
            com.jakewharton.rxbinding.b.a_2.a(it)
                .b(1)
                .l()
                .d {
                    finish()
                }
        }
    }

    override fun onStop() {
        super.onStop()
        subscription?.run {
            if (isFinishing) {
                unsubscribe()
            }
        }
    }
}
