package app.ranking.di;

/**
 * The component type of RankingDependencies (the empty search result screen's ranking
 * component); its providers are read through the public fields of the implementation.
 */
public interface PresenterComponent {
}
