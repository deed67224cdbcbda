package app.data

/** The one LoadState, under the name the Kotlin callers import. */
typealias LoadState = app.state.LoadState
