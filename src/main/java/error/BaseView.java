package error;

/**
 * Marker of a screen a presenter can be attached to.
 */
public interface BaseView {
}
