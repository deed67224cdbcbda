package com.locker.app.ui.main.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar
import app.ui.main.utils.extensions.action as snackbarAction
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.requireMainActivity as mainActivity

// The names the account list uses for the helpers in app.ui.main.utils.extensions.

fun Snackbar.action(text: String, listener: (View) -> Unit) = snackbarAction(text, listener)

fun applyWindowSystemInsets(view: View) = applyWindowInsets(view)

fun String.highlight(color: Int) = colorized(color)

fun navigateTo(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

fun Fragment.requireMainActivity() = mainActivity()
