package com.lorvarix.ui.proxy

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.analytics2.AppHelpers
import app.binding3.startActivitySafely
import episodelist.ItemArgKey

/**
Only for Episode & Viewer
*/
class ContentUriProxyActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: Uri? = intent.data

        data?.let { dataNotNull ->
            var deepLinkUri: Uri? = null

            when (dataNotNull.authority) {
                "comic" -> {
                    when (dataNotNull.pathSegments.size) {
                        // /comic/{alias} : Episode List
                        1 -> {
                            deepLinkUri = Uri.parse("lorvarix://episode?alias=${dataNotNull.pathSegments[0]}")
                        }

                        // /comic/{alias}/{episode} : Viewer
                        2 -> {
                            deepLinkUri =
                                Uri.parse("lorvarix://viewer?alias=${dataNotNull.pathSegments[0]}&episode=${dataNotNull.pathSegments[1]}")
                        }
                    }
                }
            }

            deepLinkUri?.let { deepLinkUriNotNull ->
                val builder = deepLinkUriNotNull.buildUpon()

                // Type and Source query parameters are copied only when present on the incoming
                // URI; absent ones are not added as empty values.
                dataNotNull.getQueryParameter(ItemArgKey.Type.value)?.let {
                    builder.appendQueryParameter(ItemArgKey.Type.value, it)
                }
                dataNotNull.getQueryParameter(ItemArgKey.Source.value)?.let {
                    builder.appendQueryParameter(ItemArgKey.Source.value, it)
                }

                builder.build()?.let {
                    val deepLinkIntent = AppHelpers.resolveDeepLinkIntent(this, it)
                    // If no intent resolves, nothing is launched and the activity still closes
                    // below.
                    if (deepLinkIntent != null) {
                        startActivitySafely(deepLinkIntent)
                    }
                }
            }

        }
        finish()
    }
}
