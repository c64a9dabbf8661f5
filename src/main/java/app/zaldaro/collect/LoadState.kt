package app.zaldaro.collect

/**
 * Network state of a screen's load: running, done with data, failed, or idle after completion.
 */
enum class LoadState {
    LOADING,
    SUCCESS,
    ERROR,
    COMPLETE
}
