/*
 * Exposes moduleData, built once on first read from the given module context.
 */
package app.module.data

import org.jetbrains.kotlin.descriptors.runtime.components.RuntimeModuleData

internal abstract class ModuleDataHolder(moduleContext: ModuleContext) {

    val moduleData: RuntimeModuleData by lazy(VelsaRiaBindLambda(moduleContext, 15))

}
