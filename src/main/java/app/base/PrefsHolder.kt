package app.base

/** PasswordToggleListener and AddAccountViewModel import PrefsHolder from here; it is the one in app.prefs. */
typealias PrefsHolder = app.prefs.PrefsHolder
