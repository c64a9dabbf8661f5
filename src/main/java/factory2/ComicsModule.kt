package factory2

/**
 * The Dagger module of the book list (genres, ranking and paging) graph. It holds no state or
 * bindings: BookListFactory only checks that it is there and builds its factory itself.
 */
class ComicsModule
