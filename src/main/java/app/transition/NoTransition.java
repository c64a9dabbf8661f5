/*
 * Supplies a do-nothing transition and a factory that hands out one shared instance for every
 * resource type.
 */
package app.transition;

/**
 * A transition that does nothing.
 *
 * @param <R> The resource type.
 */
public class NoTransition<R> implements ActivityResultCallback2<R> {
  static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();

  private static final TransitionFactory<?> NO_TRANSITION_FACTORY =
      new NoTransitionFactory<Object>();

  @Override
  public boolean transition(R current, ActivityResultCallback2.Target adapter) {
    // Returns false for every resource and target without touching either.
    return false;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public ActivityResultCallback2<R> build(com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
      // Returns the same shared instance whatever the data source or first-resource flag; one
      // instance fits all types because it stores nothing of type R.
      return (ActivityResultCallback2<R>) NO_TRANSITION;
    }
  }
}
