/*
 * Collects small view, fragment and snackbar helpers that each wrap one platform or library call.
 */
package app.ui.main.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.rendalix.locky_offline.ui.main.LockyActivity

/**
 * Keeps a screen's content clear of the system bars: the view takes their insets as padding.
 */
fun applyWindowInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.setPadding(insets.systemWindowInsetLeft, v.paddingTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        insets
    }
}

/**
 * The text in the given colour, e.g. a password shown in a dialog.
 */
fun String.colorized(color: Int): CharSequence {
    val text = SpannableString(this)
    // The span covers the whole string, from 0 to its length.
    text.setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

fun Fragment.copyToClipboard(text: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip's label is the copied text itself.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

fun Fragment.showMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, duration).show()
}

/**
 * Throws ClassCastException when the host activity is of another type.
 */
fun Fragment.requireMainActivity(): LockyActivity = requireActivity() as LockyActivity

fun Snackbar.action(text: String, listener: (View) -> Unit) {
    // The lambda becomes the click listener by SAM conversion.
    setAction(text, listener)
}
