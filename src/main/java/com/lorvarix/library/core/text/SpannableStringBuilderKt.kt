package com.lorvarix.library.core.text

/** The search highlight color, the app's text_red. */
private const val HIGHLIGHT_COLOR = 0xFFE53935.toInt()

/** [text] with every occurrence of [query] (ignoring case) drawn in the search highlight color. */
fun highlight(text: String, query: String?): CharSequence = highlight(HIGHLIGHT_COLOR, text, query, null)
