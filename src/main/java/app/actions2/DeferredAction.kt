package app.actions2

import app.explore.ExploreDetailTagsViewModel
import com.lorvarix.library.data.core.explore.ExploreMenu
import kotlin.jvm.internal.Lambda

/**
 * Deferred action whose work is selected by [mode]; the meaning of the
 * captured values depends on the mode.
 */
class DeferredAction(
    value: Any?,
    target: Any?,
    mode: Int,
    context: Any?,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Arguments are reordered into (value, target, mode, context), so each field's meaning depends
     * on which constructor picked the mode.
     */
    constructor(viewModel: ExploreDetailTagsViewModel, menu: ExploreMenu, name: String) : this(name, viewModel, 3, menu)
    private val mode: Int
    private val value: Any?
    private val context: Any?
    private val target: Any?

    init {
        this.mode = mode
        this.value = value
        this.context = context
        this.target = target
    }

    override fun invoke(): Any {
        when (mode) {
            3 -> (target as ExploreDetailTagsViewModel).loadMenu(context as ExploreMenu, value as String)
        }
        return Unit
    }
}
