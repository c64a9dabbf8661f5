package com.lorvarix.comics.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration

/**
 * Horizontal list whose item spacing comes from dimension resource ids passed to
 * HorizontalItemDecoration.
 */
class LegacyFilterRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // One horizontal row, laid out start to end (reverseLayout false).
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Spacing is given as dimension resource ids.
        addItemDecoration(
            HorizontalItemDecoration(
                resources,
                2131166170,
                2131166170,
                2131166160,
                2131166160,
                2131166167,
                2131166167
            )
        )
    }
}
