package app.ui.main.view

// The one credential-screen classes of app.credentials, under the names this package's screens import.

typealias CredentialActions = app.credentials.CredentialActions
typealias CredentialAdapter = app.credentials.CredentialAdapter
typealias CredentialListHandler = app.credentials.CredentialListHandler
