package app.data

/**
 * The state of a long-running job that a screen shows: running, finished, or failed.
 */
enum class LoadState {
    LOADING,
    DONE,
    ERROR
}
