package app.di11;

/**
 * The component type of UserComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface RankingComponent {
}
