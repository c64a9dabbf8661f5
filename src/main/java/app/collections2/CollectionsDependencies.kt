package app.collections2

import dagger.Module

/**
 * The collections screen's module: the library component hands it to CollectionsViewModelProvider,
 * which builds the view model factory from the use cases alone.
 */
@Module
class CollectionsDependencies
