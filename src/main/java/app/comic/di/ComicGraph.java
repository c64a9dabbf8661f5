package app.comic.di;

/**
 * The comic screen's graph: ComicComponent builds it in its constructor.
 */
public interface ComicGraph {
}
