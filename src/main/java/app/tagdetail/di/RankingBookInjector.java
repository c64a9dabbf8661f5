package app.tagdetail.di;

/**
 * The component type of RankingBookComponent; its providers are read through the public fields of
 * the implementation.
 */
public interface RankingBookInjector {
}
