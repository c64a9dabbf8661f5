package app.collections2

import dagger.Module

/**
 * The collections preference sheet's module: the collections component hands it to
 * CollectionsPreferenceProvider, which builds the preference view model factory from the use cases
 * alone.
 */
@Module
class ComicsModule
