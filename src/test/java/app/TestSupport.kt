/*
 * Helpers for the Robolectric tests: a reflective reset of a library static field and a polling
 * wait on the main looper.
 */
package app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared by the screen tests. ViewModelProvider's AndroidViewModelFactory keeps the first
 * Application it was given in a static field, while Robolectric makes a new Application for each
 * test: [freshApp] drops it so that view models get the current one.
 */
object TestSupport {
    fun freshApp() {
        // The field is static, so set gets a null receiver.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }

    /** Runs the main looper (and the background work it waits for) until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds, which is 10 seconds of looper time with at least 4 seconds of real
        // sleep. The real sleep lets background threads make progress.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
