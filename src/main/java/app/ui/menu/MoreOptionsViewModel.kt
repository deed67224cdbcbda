package app.ui.menu

import android.app.Application
import app.credentials.CredentialListHandler

/**
 * The view model of the more-options sheet: its delete is the credential screens' one
 * ([CredentialListHandler.delete]), which finishes after the sheet has closed.
 */
class MoreOptionsViewModel(application: Application) : CredentialListHandler(application)
