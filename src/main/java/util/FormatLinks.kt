package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Reads the text as HTML, so its anchors become link spans (clickable under LinkMovementMethod). */
fun String.formatLinks(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
