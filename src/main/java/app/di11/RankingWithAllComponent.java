package app.di11;

/**
 * The component type of RankingWithAllComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface RankingWithAllComponent {
}
