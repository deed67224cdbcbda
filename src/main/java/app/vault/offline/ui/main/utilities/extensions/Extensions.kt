package app.vault.offline.ui.main.utilities.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.copyToClipboard as copyText
import app.ui.main.utils.extensions.navigate as navigateTo
import app.ui.main.utils.extensions.showMessage

// The names the card and device screens use for the helpers in app.ui.main.utils.extensions.

fun bindRoot(view: View) = applyWindowInsets(view)

fun String.highlightPin(color: Int) = colorized(color)

fun Fragment.copyToClipboard(text: String) = copyText(text)

fun Fragment.navigate(directions: NavDirections) = navigateTo(directions)

fun Fragment.showSuccessToast(message: String) = showMessage(message)
