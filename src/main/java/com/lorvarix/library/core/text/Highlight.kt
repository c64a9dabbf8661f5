package com.lorvarix.library.core.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * [text] behind the optional [prefix], with every occurrence of [query] (ignoring case) drawn in
 * [color]. A null or blank query leaves the text plain.
 */
fun highlight(color: Int, text: String, query: String?, prefix: String?): CharSequence {
    val builder = SpannableStringBuilder()
    prefix?.let { builder.append(it) }
    val start = builder.length
    builder.append(text)
    val keyword = query?.trim().orEmpty()
    if (keyword.isEmpty()) return builder
    var index = text.indexOf(keyword, ignoreCase = true)
    while (index >= 0) {
        builder.setSpan(
            ForegroundColorSpan(color),
            start + index,
            start + index + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index = text.indexOf(keyword, index + keyword.length, ignoreCase = true)
    }
    return builder
}
