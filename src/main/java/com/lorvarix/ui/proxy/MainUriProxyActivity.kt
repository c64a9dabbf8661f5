/*
 * Checks an incoming URI and, when it is accepted, forwards it to the main screen as a deep link
 * intent; the activity finishes either way.
 */
package com.lorvarix.ui.proxy

import android.app.Activity
import android.os.Bundle
import app.di15.QuadaRoRouter
import app.free.ui.FreeCategory
import presents.PresentState
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import com.lorvarix.library.data.core.explore.ExplorePreference
import ui.main.MainIntents

class MainUriProxyActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = getIntent()?.data?.let {
            // A URI normalised by QuadaRoRouter wins. Otherwise the raw URI passes only when
            // its authority matches a known value.
            QuadaRoRouter.normalizeUri(it) ?: when {
                // Explore authorities must match both authority and path, whereas library
                // authorities below need only the authority to match.
                ExplorePreference.Authority.values().firstOrNull() { item ->
                    (item.getValue() == it.authority && item.getPath() == it.path)
                } != null -> {
                    it
                }
                it.authority == FreeCategory.Free.value -> {
                    it
                }
                it.authority == PresentState.Presents.value -> {
                    it
                }
                LibraryPreference.Authority.values().firstOrNull() { item ->
                    item.getValue() == it.authority
                } != null -> {
                    it
                }
                else -> {
                    null
                }
            }
        }
        // A missing intent, missing data or unrecognised URI all end here with no screen started.
        if (uri == null) {
            finish()
        } else {
            startActivity(MainIntents.newDeepLinkIntent(this, uri))
            finish()
        }
    }


}
