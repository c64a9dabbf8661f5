package error;

/**
 * Marker for screens whose failures reach them through their error handler.
 */
public interface ErrorCallback {
}
