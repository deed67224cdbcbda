@file:JvmName("FragmentUtils")

package app.account

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.main.utils.extensions.navigate as navigateTo
import app.ui.main.utils.extensions.showMessage as show

// The names the Java screens of app.account and app.ui.add use for the helpers in
// app.ui.main.utils.extensions.

fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)

/**
 * Shows [message] as a toast; bit 2 of [defaults] set means [duration] is left at its default.
 */
fun showMessage(fragment: Fragment, message: String, duration: Int, defaults: Int) =
    fragment.show(message, if (defaults and 2 != 0) Toast.LENGTH_SHORT else duration)
