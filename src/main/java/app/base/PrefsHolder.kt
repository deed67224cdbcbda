package app.base

/** PasswordToggleListener imports PrefsHolder from here; it is the one in app.prefs. */
typealias PrefsHolder = app.prefs.PrefsHolder
