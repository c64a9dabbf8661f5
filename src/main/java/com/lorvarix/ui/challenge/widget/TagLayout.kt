/*
 * Flow layout of toggleable tag buttons inside a ConstraintLayout, built from a TagAdapter.
 * Setting adapter flags a rebuild. The next onLayout removes all children, adds an optional header
 * button and one item button per index, and writes each button's position into one ConstraintSet.
 * A button goes to the right of the previous one while the running lineWidth fits the layout
 * width; otherwise it starts a new row below the previous button. The constraints are applied in a
 * posted call, so the layout settles on a later pass.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lorvarix.comics.R

class TagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    var adapter: TagAdapter? = null
        set(value) {
            value?.let {
                it.tagLayout = this
            }
            field = value
            layoutPending = true
            requestLayout()
        }

    private var layoutPending = true

    private var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0
    /**
     * Width in pixels of the row being filled, spacing included; reset by removeAllViews and on
     * each wrap.
     */
    private var lineWidth: Int = 0

    init {
        attrs?.let {
            // Spacings come from the TagLayout styleable and stay 0 when unset or when no attrs
            // are given; the array is recycled even if reading fails.
            context.theme.obtainStyledAttributes(it, R.styleable.TagLayout, 0, 0).apply {
                try {
                    horizontalSpacing = getDimensionPixelSize(R.styleable.TagLayout_horizontalSpacing, 0)
                    verticalSpacing = getDimensionPixelSize(R.styleable.TagLayout_verticalSpacing, 0)
                } finally {
                    recycle()
                }
            }
        }
    }

    abstract class TagAdapter {

        var tagLayout: TagLayout? = null

        /**
         * Set to true once a header button is created; nothing here resets it.
         */
        var headerAdded = false

        abstract fun count(): Int

        abstract fun selectedPositions(): List<Int>

        /**
         * Receives the item index and the selection a click would produce, and decides whether
         * that toggle is allowed.
         */
        abstract fun isSelectable(index: Int, selected: Boolean): Boolean

        /**
         * Returning null leaves the header out.
         */
        abstract fun createHeaderButton(layout: TagLayout): AppCompatButton?

        abstract fun createItemButton(layout: TagLayout): AppCompatButton

        abstract fun bindButton(button: AppCompatButton, index: Int)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!layoutPending) {
            super.onLayout(changed, l, t, r, b)
            return
        }

        layoutPending = false

        adapter?.let { adapter ->
            val layout = adapter.tagLayout ?: return
            layout.removeAllViews()

            val constraints = ConstraintSet()
            constraints.clone(constraints)

            // Local helper that writes this button's constraints into the shared set. It must run
            // after addView, since it reads the button's child index and does nothing for a button
            // not in the layout.
            fun AppCompatButton.position() {
                val index = layout.indexOfChild(this)
                if (index == -1) {
                    return
                }

                val id = this.id
                val width = this.layoutParams.width
                val height = this.layoutParams.height
                // Clears any earlier constraints for this id and sizes it from its layout params.
                constraints.clear(id)
                constraints.constrainWidth(id, width)
                constraints.constrainHeight(id, height)

                val previous: View? = if (index == 0) null else layout.getChildAt(index - 1)

                if (previous == null) {
                    this.measure(layout.width, layout.height)
                    layout.lineWidth = this.measuredWidth
                    // 0 is the parent id in ConstraintSet, so the first child is pinned to the
                    // parent's start and top.
                    constraints.connect(id, ConstraintSet.START, 0, ConstraintSet.START, 0)
                    constraints.connect(id, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)

                } else {
                    this.measure(layout.width, layout.height)
                    // Example: with layout width 300, spacing 8 and lineWidth 200, an 80 px button
                    // gives 288, which fits beside the previous button; a following 50 px button
                    // gives 346, so it wraps and lineWidth restarts at 50.
                    val lineWidth = layout.lineWidth + layout.horizontalSpacing + this.measuredWidth
                    layout.lineWidth = lineWidth
                    if (layout.width >= lineWidth) {
                        val previousId = previous.id
                        constraints.connect(id, ConstraintSet.START, previousId, ConstraintSet.END, layout.horizontalSpacing)
                        // Same row: the top is aligned with the previous button, and the start
                        // follows its end plus the spacing.
                        constraints.connect(id, ConstraintSet.TOP, previousId, ConstraintSet.TOP, 0)

                    } else {
                        // Wraps to a new row below the previous button.
                        layout.lineWidth = this.measuredWidth
                        val previousId = previous.id
                        // Because the top links to the previous button, a new row starts below the
                        // last button of the row before.
                        constraints.connect(id, ConstraintSet.START, 0, ConstraintSet.START, 0)
                        constraints.connect(id, ConstraintSet.TOP, previousId, ConstraintSet.BOTTOM, layout.verticalSpacing)
                    }
                }
            }

            adapter.createHeaderButton(layout)?.let {
                it.id = View.generateViewId()

                adapter.headerAdded = true

                // The header starts selected only when there are no selected positions.
                it.isSelected = adapter.selectedPositions().isEmpty()

                // Clicking the header deselects every child, items included, and selects the
                // header; the adapter is not consulted.
                it.setOnClickListener { _ ->
                    adapter.tagLayout?.let { tagLayout ->
                        for (child in 0 until tagLayout.childCount) {
                            tagLayout.getChildAt(child).isSelected = false
                        }
                    }
                    it.isSelected = true
                }

                layout.addView(it)

                it.position()
            }

            adapter.count().let { count ->
                if (count > 0) {
                    var index = 0
                    do {
                        adapter.createItemButton(layout).let {
                            val position = index

                            it.id = View.generateViewId()

                            // selectedPositions is queried afresh for every item.
                            it.isSelected = adapter.selectedPositions().contains(index)

                            adapter.bindButton(it, index)

                            // Each click proposes the opposite selection and applies it only if
                            // isSelectable accepts it.
                            it.setOnClickListener { _ ->
                                val selected = !it.isSelected
                                if (adapter.isSelectable(position, selected)) {
                                    it.isSelected = selected
                                }
                            }

                            layout.addView(it)

                            it.position()
                        }
                    } while (++index < count)
                }
            }

            layout.layoutPending = false

            // Constraints are applied after this pass returns; the rebuild pass itself skips
            // super.onLayout.
            layout.post { constraints.applyTo(layout) }
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Resets the row width so the first button of a rebuild starts a fresh row.
        lineWidth = 0
    }
}
