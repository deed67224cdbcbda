/*
 * Checks the data layer inside Robolectric's in-process Android runtime. Each credential kind
 * makes a round trip through its repository singleton, and users are looked up through the shared
 * DAO. The statistics view model is checked to count saves for the signed-in user only, and the
 * database singleton is checked to stay single when first opened from two threads. Every
 * repository comes from getInstance(app), so rows written in one test are still there for later
 * tests unless that test deletes them.
 */
package app.data.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.prefs.PrefsHolder
import app.profile.statistics.StatisticsViewModel
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.core.others.User
import com.rendalix.locky_offline.repository.database.LockyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The Robolectric application. Every repository, the DAO and the view model below are built on
     * it.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun eachKindIsSavedReadBackAndDeleted() = runBlocking {
        val accounts = AccountRepository.getInstance(app)
        accounts.saveAccount(Account("ann", "ann@mail.test", "pw", "", "site.test", id = 9001, entryName = "Mail", user = "u@test"))
        val account = accounts.getAccountById(9001)!!
        assertEquals("Mail", account.entryName)
        assertEquals("pw", account.password)
        accounts.deleteAccount(account.id)
        assertNull(accounts.getAccountById(account.id))

        val banks = BankAccountRepository.getInstance(app)
        banks.saveBankAccount(BankAccount("123", "Ann", "Bank", "#D35C4B6C", "DE00", null, id = 9001, entryName = "Salary", user = "u@test"))
        val bank = banks.getBankAccountById(9001)!!
        assertEquals("DE00", bank.iban)
        banks.deleteBankAccount(bank.id)
        assertNull(banks.getBankAccountById(bank.id))

        val cards = CardRepository.getInstance(app)
        cards.saveCard(Card("4111111111111111", "1234", "Bank", "123", "Ann", "01/20", "01/30", id = 9001, entryName = "Visa", user = "u@test"))
        val card = cards.getCardById(9001)!!
        assertEquals("1234", card.pin)
        cards.deleteCard(card.id)
        assertNull(cards.getCardById(card.id))

        val devices = DeviceRepository.getInstance(app)
        devices.saveDevice(Device("router", "admin", "secret", "#000000", "192.0.2.1", null, id = 9001, entryName = "Router", user = "u@test"))
        val device = devices.getDeviceById(9001)!!
        assertEquals("secret", device.password)
        devices.deleteDevice(device.id)
        assertNull(devices.getDeviceById(device.id))
    }

    @Test
    fun userIsFoundByEmail() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseRepository.getInstance(app).userDao
        dao.insertUser(User("found@test", "2026-12-16"))
        assertEquals("2026-12-16", dao.getUserByEmail("found@test")?.dateJoined)
        assertNull(dao.getUserByEmail("missing@test"))
    }

    @Test
    fun accountCountFollowsSavesOfTheSignedInUser() = runBlocking {
        PrefsHolder.init(app)
        PrefsHolder.put("KEY_USER_ACCOUNT", User("count@test", "2026-12-16"))
        val statistics = StatisticsViewModel(app)
        // await { true } accepts whatever value arrives first, and for this fresh user that value
        // must be empty.
        assertEquals(0, statistics.accountStatistic.await { true }.size)
        val accounts = AccountRepository.getInstance(app)
        accounts.saveAccount(Account(entryName = "Other user", user = "other@test"))
        accounts.saveAccount(Account(entryName = "Mine", user = "count@test"))
        assertEquals(1, statistics.accountStatistic.await { it.size == 1 }.size)
    }

    @Test
    fun threadsOpeningTheDatabaseTogetherShareOneInstance() {
        // The static INSTANCE field is cleared through reflection so that both threads find no
        // database. It is restored in finally, so later getInstance calls return the database the
        // other tests have been using.
        val instance = LockyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        val before = LockyDatabase.getInstance(app)
        instance.set(null, null)
        try {
            val opened = arrayOfNulls<LockyDatabase>(2)
            val threads = List(2) { i -> Thread { opened[i] = LockyDatabase.getInstance(app) } }
            synchronized(LockyDatabase.Companion) { // both find no instance, then wait for the lock
                threads.forEach { it.start() }
                // Polling every 5 ms until both threads are BLOCKED on the companion's monitor
                // means neither can have built a database yet. When the synchronized block ends
                // they take the lock one at a time, and assertSame passes only if the second
                // thread reuses what the first one stored.
                while (threads.any { it.state != Thread.State.BLOCKED }) Thread.sleep(5)
            }
            threads.forEach { it.join() }
            assertSame(opened[0], opened[1])
        } finally {
            instance.set(null, before)
        }
    }

    /** Runs the main looper until the LiveData holds a value that [done] accepts. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var value: T? = null
        observeForever { value = it }
        // Each round drains the main looper, which delivers LiveData updates to the observer. It
        // then sleeps 20 ms so background database work can finish. 200 rounds allow about four
        // seconds before the AssertionError reports the last value seen. The return inside let
        // leaves await itself, because repeat is inline.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value arrived, last: $value")
    }
}
