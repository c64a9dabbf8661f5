/*
 * Group of single-choice buttons rebuilt from a SegmentAdapter. Setting adapter links the adapter
 * back to this layout and flags a rebuild. The next onLayout then replaces every child with
 * freshly created and bound buttons instead of laying them out, and posts a second layout request
 * so the new buttons get a normal layout pass.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat

class SegmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs, 0) {

    var adapter: SegmentAdapter? = null
        set(value) {
            value?.let {
                it.segment = this
            }
            field = value
            // Forces the next onLayout to rebuild; requestLayout alone would only re-lay the
            // current buttons.
            layoutPending = true
            requestLayout()
        }

    private var layoutPending = true

    abstract class SegmentAdapter {

        var segment: SegmentLayout? = null

        abstract fun count(): Int

        abstract fun selectedIndex(): Int

        abstract fun isSelectable(index: Int): Boolean

        abstract fun createButton(layout: SegmentLayout): AppCompatButton

        abstract fun bindButton(button: AppCompatButton, index: Int)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!layoutPending) {
            super.onLayout(changed, l, t, r, b)
            return
        }

        layoutPending = false

        adapter?.let { adapter ->
            val segment = adapter.segment ?: return
            segment.removeAllViews()
            adapter.count().let { count ->
                if (count > 0) {
                    var index = 0
                    do {
                        adapter.createButton(segment).let { button ->
                            val position = index

                            button.id = View.generateViewId()

                            // Initial selection comes from selectedIndex, which is queried once
                            // per button.
                            button.isSelected = index == adapter.selectedIndex()

                            adapter.bindButton(button, index)

                            // A click changes only view selection: if the adapter allows the
                            // index, every child is deselected and this button is selected; the
                            // adapter itself is not told.
                            button.setOnClickListener {
                                if (adapter.isSelectable(position)) {
                                    adapter.segment?.let { layout ->
                                        for (child in 0 until layout.childCount) {
                                            layout.getChildAt(child).isSelected = false
                                        }
                                    }
                                    button.isSelected = true
                                }
                            }

                            segment.addView(button)
                        }
                    } while (++index < count)
                }
            }

            segment.layoutPending = false

            // The rebuild pass skips super.onLayout, so this posted request lets the next pass,
            // with layoutPending now false, position the new buttons.
            segment.post { segment.requestLayout() }
        }
    }
}
