/*
 * A list screen holds one value to pick its visible view.
 */
package app.ui.state;

/**
 * What a list screen shows: the loading view, the list, or the empty view.
 */
public enum ListState {
    LOADING,
    LIST,
    EMPTY_VIEW
}
