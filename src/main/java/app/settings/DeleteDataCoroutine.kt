package app.settings

import app.state.LoadState
import kotlinx.coroutines.delay

/**
 * A coroutine for making the I/O operations when clearing application data.
 *
 * @property viewModel A reference to the current instance of [SettingsViewModel], used to access
 * the methods provided by the ViewModel.
 */
class DeleteDataCoroutine(private val viewModel: SettingsViewModel) {

    /**
     * Steps run in order; any failure skips the remaining steps and sets ERROR instead of DONE.
     */
    suspend fun deleteData() {
        try {
            viewModel.loadState.value = LoadState.LOADING
            viewModel.clearCache()
            viewModel.deleteDatabase()
            viewModel.deleteFiles()
            viewModel.resetPreferences()
            // LOADING stays visible at least three seconds after the work ends.
            delay(3000L)
            viewModel.loadState.value = LoadState.DONE
        }
        catch (e: Exception) {
            viewModel.loadState.value = LoadState.ERROR
        }
    }
}
