/*
 * Turns a stored credential into the rows of its detail screen, and deletes credentials through
 * their repositories. loadCredentials picks a row builder by the credential's runtime type. Each
 * builder lists label and value pairs in display order, and field() or the card's plain() decide
 * which buttons each row offers. fieldList is replaced whole on each load, so a screen reads it
 * only after calling loadCredentials.
 */
package app.credentials

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import app.data.repository.BankAccountRepository
import app.data.repository.CardRepository
import app.data.repository.DeviceRepository
import app.messages.MessageType
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.credentials.Device
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * The view model of a credential screen: [fieldList] holds the field rows of the credential that
 * [loadCredentials] was given, [messageType] the banner the screen's header shows, and [delete]
 * removes a credential from the database.
 */
open class CredentialListHandler(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as NONE, the no-banner value; screens observe it to switch the header.
     */
    @JvmField val messageType = MutableLiveData(MessageType.NONE)
    /**
     * A plain property, not LiveData, so observers are not told when loadCredentials replaces it.
     */
    var fieldList: List<CredentialItem> = emptyList()

    fun loadCredentials(credentials: Credentials) {
        // Any Credentials type other than the four listed gets no rows at all.
        fieldList = when (credentials) {
            is Account -> accountFields(credentials)
            is BankAccount -> bankAccountFields(credentials)
            is Device -> deviceFields(credentials)
            is Card -> cardFields(credentials)
            else -> emptyList()
        }
    }

    /**
     * Deletes [credentials]. The deletion finishes even when the screen that asked for it closes
     * at once (the view model is then cleared).
     */
    fun delete(credentials: Credentials) {
        // The repositories are handed the Application, not a screen's context, so the launched
        // work keeps no reference to a closed screen.
        val app = getApplication<Application>()
        viewModelScope.launch(NonCancellable) {
            // A Credentials type outside these four matches no branch, and nothing is deleted.
            when (credentials) {
                is Account -> AccountRepository.getInstance(app).deleteAccount(credentials.id)
                is BankAccount -> BankAccountRepository.getInstance(app).deleteBankAccount(credentials.id)
                is Device -> DeviceRepository.getInstance(app).deleteDevice(credentials.id)
                is Card -> CardRepository.getInstance(app).deleteCard(credentials.id)
            }
        }
    }

    /**
     * Every account row but the notes can be copied. Password and 2FA keys start hidden, and the
     * website row's third button is turned on through canSearch.
     */
    private fun accountFields(account: Account) = listOf(
        field(R.string.field_username, account.username, canCopy = true),
        field(R.string.field_email, account.email, canCopy = true),
        field(R.string.field_password, account.password, canCopy = true, hidden = true),
        field(R.string.field_website, account.website, canCopy = true, canSearch = true),
        field(R.string.field_auth_type, account.authenticationType, canCopy = true),
        field(R.string.field_2fa_keys, account.twoFASecretKeys, canCopy = true, hidden = true),
        field(R.string.field_notes, account.additionalInfo)
    )

    /** A bank account's rows: all but the notes can be copied. */
    private fun bankAccountFields(bankAccount: BankAccount) = listOf(
        field(R.string.field_bank_account_number, bankAccount.accountNumber, canCopy = true),
        field(R.string.field_bank_account_owner, bankAccount.accountOwner, canCopy = true),
        field(R.string.field_bank_account_bank, bankAccount.bank, canCopy = true),
        field(R.string.field_bank_account_iban, bankAccount.iban, canCopy = true),
        field(R.string.field_bank_account_swift, bankAccount.swiftCode, canCopy = true),
        field(R.string.field_bank_account_additional, bankAccount.additionalInfo)
    )

    /** The device rows; the password's third button shares it. */
    private fun deviceFields(device: Device) = listOf(
        field(R.string.field_username, device.username, canCopy = true),
        field(R.string.field_password, device.password, canCopy = true, hidden = true, canSearch = true),
        field(R.string.field_ip_address, device.ipAddress, canCopy = true),
        field(R.string.field_mac_address, device.macAddress, canCopy = true),
        field(R.string.field_notes, device.additionalInfo)
    )

    /**
     * The card's rows: CVC, holder and both dates show their value as it is, even empty.
     */
    private fun cardFields(card: Card): List<CredentialItem> {
        // Unlike field(), shows an empty value as empty text rather than the placeholder and still
        // offers Copy; it never turns on the third button.
        fun plain(label: Int, value: String, hidden: Boolean = false) =
            CredentialItem(getApplication<Application>().getString(label), value, canCopy = true, hidden = hidden)
        // Number, bank and PIN go through field() and fall back to the placeholder when empty; the
        // four plain() rows do not.
        return listOf(
            field(R.string.field_card_number, card.number, canCopy = true),
            field(R.string.field_card_bank, card.bank, canCopy = true),
            field(R.string.field_card_pin, card.pin, canCopy = true, hidden = true),
            plain(R.string.field_card_cvc, card.cvc, hidden = true),
            plain(R.string.field_card_holder, card.cardHolderName),
            plain(R.string.field_card_date_issued, card.issuedDate),
            plain(R.string.field_card_date_expiry, card.expiryDate),
            field(R.string.field_card_additional, card.additionalInfo)
        )
    }

    /**
     * One row; an empty value shows the placeholder and offers no buttons. [canSearch] is the
     * row's third button (CredentialItem.canEdit).
     */
    protected fun field(label: Int, value: String?, canCopy: Boolean = false, hidden: Boolean = false,
                        canSearch: Boolean = false): CredentialItem {
        val app = getApplication<Application>()
        // Null and "" both land here. For example, an account with no email gets its label and the
        // placeholder text with every flag false, so Copy, hidden and the third button are all
        // dropped.
        if (value.isNullOrEmpty()) return CredentialItem(app.getString(label), app.getString(R.string.field_placeholder_empty))
        // Worked through: the device password row becomes hidden = true, canCopy = true and
        // canEdit = true, while canOpen is left false by this method.
        return CredentialItem(app.getString(label), value, canEdit = canSearch, canCopy = canCopy, hidden = hidden)
    }
}
