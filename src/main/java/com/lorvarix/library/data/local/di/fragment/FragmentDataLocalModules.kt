/*
 * Dagger module that adds no bindings itself and only includes the tag local data source module.
 */
package com.lorvarix.library.data.local.di.fragment

import com.lorvarix.library.data.local.tag.di.TagLocalDataSourceModule
import dagger.Module

@Module(
    includes = [
        TagLocalDataSourceModule::class
    ]
)
class FragmentDataLocalModules
