/*
 * Points the app's logo URL property at a local server, then builds the activity and lets the main
 * looper settle. It prints the destination label and every visible non-empty text in the window
 * and in any showing dialog, then stops the server.
 */
package app

import android.os.Looper
import stubs.LogoSuggestServer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendalix.locky_offline.ui.main.LockyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Path
import java.time.Duration

/**
 * The README's start command (not one of the tests): launches LockyActivity under Robolectric,
 * with the logo-suggestion stand-in server running on a loopback port, and prints what the first
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartLocky {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = LogoSuggestServer.start(0, Path.of("stubs", "server", "companies.tsv"))
        // Set before the activity is built, so anything that reads this property at startup sees
        // the local server.
        System.setProperty("locky.logo.url", "http://127.0.0.1:" + server.address.port + "/")
        val activity = Robolectric.buildActivity(LockyActivity::class.java).setup().get()
        // Runs 100 ms of main looper time, so posted work such as navigation finishes before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("Screen: " + activity.navController.currentDestination?.label)
        show(activity.window.decorView)
        // Only the latest dialog is printed, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show(it.window!!.decorView) }
        server.stop(0)
    }

    private fun show(view: View) {
        // An invisible view hides its whole subtree, so none of its children is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  [" + view.javaClass.simpleName + "] " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
