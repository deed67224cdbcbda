@file:JvmName("FragmentUtils")

package app.account

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.main.utils.extensions.navigate as navigateTo
import app.ui.main.utils.extensions.showMessage as show

// The names the Java screens of app.account and app.ui.add use for the helpers in
// app.ui.main.utils.extensions.

fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)

/**
 * Shows [message] as a short toast.
 */
fun showMessage(fragment: Fragment, message: String) = fragment.show(message)
