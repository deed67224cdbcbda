package com.locker.app.ui.main.screens

/** The one credential list adapter, under the name the account list imports. */
typealias CredentialAdapter = app.ui.menu.CredentialListAdapter
