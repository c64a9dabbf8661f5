package app.library.comics;

/**
 * Module of the books list's view-model factory; ComicsLibraryFactory builds its binding.
 */
public final class ComicsLibraryModule {
}
