package fragment

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** The nearest ancestor fragment of type [clazz]; throws when there is none. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Fragment.findParentFragment(clazz: KClass<T>): T =
    FragmentViewModelExtensionsKt.findParentFragment(this, clazz) as T
