/*
 * Turns the bank account bound in the viewing fragment into label and value rows and submits them
 * to the fragment's credential adapter in one run. create and invoke each make a fresh instance
 * holding the same fragment and adapter plus the launching scope; invoke runs invokeSuspend on it
 * straight away. invokeSuspend takes the bound credentials, fills six rows in fixed order and
 * returns Unit without suspending.
 */
package app.view.bankaccount;

import app.ui.binding.CredentialsListBinding;
import app.account.AppHelpers;
import app.credentials.CredentialAdapter;
import app.credentials.CredentialItem;
import app.credentials.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.bank_account.ViewBankAccountFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the field rows for the bank account currently bound in fragment and hands them to
 * adapter.
 */
@DebugMetadata(c = "com.rendalix.locky_offline.ui.main.view.bank_account.ViewBankAccountFragment$subscribeUi$2", f = "ViewBankAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class BankAccountUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ViewBankAccountFragment fragment;
    public final CredentialAdapter adapter;

    public BankAccountUiCoroutine(ViewBankAccountFragment viewBankAccountFragment, CredentialAdapter credentialAdapter, Continuation completion) {
        super(2, completion);
        this.fragment = viewBankAccountFragment;
        this.adapter = credentialAdapter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A copy per call keeps this instance unchanged, so it can be launched again; only the
        // copy receives the scope.
        BankAccountUiCoroutine copy = new BankAccountUiCoroutine(this.fragment, this.adapter, continuation);
        copy.scope = (CoroutineScope) value;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the result; a normal start passes Unit and continues.
        ResultKt.throwOnFailure(result);
        // The view model is passed to AppHelpers.getString for every label and placeholder below.
        CredentialListHandler handler = this.fragment.viewModel;
        Intrinsics.checkNotNull(handler);
        CredentialsListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        Credentials credentials = binding.credentials;
        Intrinsics.checkNotNull(credentials);
        // The cast requires the fragment to bind a BankAccount; any other credentials type fails
        // with ClassCastException.
        BankAccount bankAccount = (BankAccount) credentials;
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        ArrayList rows = new ArrayList();
        String numberLabel = AppHelpers.getString(handler, R.string.field_bank_account_number);
        String accountNumber = bankAccount.getAccountNumber();
        // Account number, owner and bank are checked only for being empty, so a null from these
        // getters would fail on length(); an empty value becomes the placeholder text.
        if (accountNumber.length() == 0) {
            accountNumber = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        // the two trailing arguments are the default-argument mask and marker
        rows.add(new CredentialItem(numberLabel, accountNumber, false, false, true, false, 44, null));
        String ownerLabel = AppHelpers.getString(handler, R.string.field_bank_account_owner);
        String accountOwner = bankAccount.getAccountOwner();
        if (accountOwner.length() == 0) {
            accountOwner = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(ownerLabel, accountOwner, false, false, true, false, 44, null));
        String bankLabel = AppHelpers.getString(handler, R.string.field_bank_account_bank);
        String bank = bankAccount.getBank();
        if (bank.length() == 0) {
            bank = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(bankLabel, bank, false, false, true, false, 44, null));
        String ibanLabel = AppHelpers.getString(handler, R.string.field_bank_account_iban);
        String iban = bankAccount.getIban();
        // IBAN, SWIFT code and additional info may also be null; null and empty both map to the
        // placeholder, so an account with no IBAN shows the placeholder in the IBAN row.
        if (iban == null || iban.length() == 0) {
            iban = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(ibanLabel, iban, false, false, true, false, 44, null));
        String swiftLabel = AppHelpers.getString(handler, R.string.field_bank_account_swift);
        String swiftCode = bankAccount.getSwiftCode();
        if (swiftCode == null || swiftCode.length() == 0) {
            swiftCode = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(swiftLabel, swiftCode, false, false, true, false, 44, null));
        String additionalLabel = AppHelpers.getString(handler, R.string.field_bank_account_additional);
        String additionalInfo = bankAccount.getAdditionalInfo();
        if (additionalInfo == null || additionalInfo.length() == 0) {
            additionalInfo = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        // The additional info row alone passes false as its fifth argument and uses its own
        // trailing mask.
        rows.add(new CredentialItem(additionalLabel, additionalInfo, false, false, false, false, 60, null));
        // All six rows go to the adapter at once, replacing whatever list it showed before.
        this.adapter.submitList(rows);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds the same kind of copy as invoke but leaves starting it to the caller.
        BankAccountUiCoroutine copy = new BankAccountUiCoroutine(this.fragment, this.adapter, completion);
        copy.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) copy;
    }
}
