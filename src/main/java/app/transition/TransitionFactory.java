package app.transition;

/**
 * Creates a transition for a data source and whether or not it's the first resource to be set.
 *
 * @param <R> The resource type.
 */
public interface TransitionFactory<R> {
  /**
   * NoTransitionFactory ignores both arguments and always returns the one shared instance.
   */
  ActivityResultCallback2<R> build(com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource);
}
