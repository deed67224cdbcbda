/*
 * Three states that a screen observes while it waits for work.
 */
package app.state;

/**
 * The state of a piece of work a screen waits for: running, finished, or failed.
 */
public enum LoadState {
    LOADING,
    DONE,
    ERROR
}
