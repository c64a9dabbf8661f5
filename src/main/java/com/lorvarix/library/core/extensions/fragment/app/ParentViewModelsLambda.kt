/*
 * Supplies the wrapped fragment's parent as the ViewModelStoreOwner; requireParentFragment throws
 * when there is no parent fragment.
 */
package com.lorvarix.library.core.extensions.fragment.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ParentViewModelsLambda(private val thisParentViewModels: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = thisParentViewModels.requireParentFragment()
}
