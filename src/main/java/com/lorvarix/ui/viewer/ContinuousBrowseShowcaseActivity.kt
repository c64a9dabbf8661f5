/*
 * Shows the continuous-browse showcase layout and closes the activity on the first click on its
 * content frame; onStop and onDestroy only call the superclass.
 */
package com.lorvarix.ui.viewer

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding2.view.RxView
import com.lorvarix.comics.R

class ContinuousBrowseShowcaseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.grm_activity_continuous_browse_showcase)
        // If the frame is not found, no click handler is attached and clicking never closes the
        // screen.
        findViewById<View>(R.id.fl_grm_activity_continuous_browse_showcase)?.let { contentFrame ->
            // Closes the showcase on the first click.
            RxView.clicks(contentFrame).take(1).subscribe { finish() }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
