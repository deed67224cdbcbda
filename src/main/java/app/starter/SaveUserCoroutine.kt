/*
 * Inserts one user through the DAO of the DatabaseRepository singleton. LoginCoroutine calls it
 * inside Dispatchers.IO.
 */
package app.starter

import android.app.Application
import app.data.repository.DatabaseRepository
import com.rendalix.locky_offline.core.others.User

class SaveUserCoroutine(private val viewModel: StarterViewModel, private val userToSave: User) {

    suspend operator fun invoke() {
        val application = viewModel.getApplication<Application>()
        val databaseRepository = DatabaseRepository.getInstance(application)
        databaseRepository.userDao.insertUser(userToSave)
    }
}
