package app.di11;

/**
 * The component type of RankingComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface RankingComicsComponent {
}
