package com.locker.app.ui.main.storage.local

/** The one PrefsHolder, under the name the account screens import. */
typealias PrefsHolder = app.prefs.PrefsHolder
