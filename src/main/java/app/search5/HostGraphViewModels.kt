package app.search5

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menu.NavFragmentKt

/**
 * navGraphViewModels for a result tab: the graph's entry is looked up with NavFragmentKt.findBackStackEntry, in the
 * tab's own nav controller first, else in the activity's nav host of the graph's id. The tabs sit in their own nav host
 * (nav_graph_search_result), while the query lives in the search screen's graph (nav_graph_search).
 */
inline fun <reified VM : ViewModel> Fragment.hostGraphViewModels(
    @IdRes graphId: Int,
    noinline factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = createViewModelLazy(
    VM::class,
    { NavFragmentKt.findBackStackEntry(this, graphId, graphId).viewModelStore },
    factoryProducer = factoryProducer
)
