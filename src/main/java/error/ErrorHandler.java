package error;

/**
 * Marker for a view that handles the failures of its presenter's requests.
 */
public interface ErrorHandler {
}
