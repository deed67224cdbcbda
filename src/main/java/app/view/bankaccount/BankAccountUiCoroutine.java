package app.view.bankaccount;

import app.ui.binding.CredentialsListBinding;
import app.account.AccentColorAdapter;
import app.main.ui.screen.credential.view.CredentialAdapter;
import app.main.ui.screen.credential.view.CredentialItem;
import app.main.ui.screen.credential.view.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.bank_account.ViewBankAccountFragment;

import java.util.ArrayList;

import m.q_2;
import m.u.d;
import m.u.j.a.e;
import m.u.j.a.h;
import m.w.b.p_2;
import m.w.c.i;

import o.a.y;

import p.v.d.w;

/**
 * Builds the field rows for the bank account currently bound in fragment and hands them to
 * listener.
 */
@e(c = "com.rendalix.locky_offline.ui.main.view.bank_account.ViewBankAccountFragment$subscribeUi$2", f = "ViewBankAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class BankAccountUiCoroutine extends h implements p_2<y, d<? super q_2>, Object> {
    public y scope;
    public final ViewBankAccountFragment fragment;
    public final CredentialAdapter listener;

    public BankAccountUiCoroutine(ViewBankAccountFragment viewBankAccountFragment, CredentialAdapter credentialAdapter, d dVar) {
        super(2, dVar);
        this.fragment = viewBankAccountFragment;
        this.listener = credentialAdapter;
    }

    @Override
    public final Object e(Object value, Object obj) {
        d d1 = (d) obj;
        i.e(d1, "completion");
        BankAccountUiCoroutine copy = new BankAccountUiCoroutine(this.fragment, this.listener, d1);
        copy.scope = (y) value;
        return copy.invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to throwOnFailure before any field is read.
        AccentColorAdapter.throwOnFailure(result);
        w adapter = this.listener;
        CredentialListHandler handler = this.fragment.viewModel;
        i.c(handler);
        CredentialsListBinding binding = this.fragment.binding;
        i.c(binding);
        Credentials credentials = binding.credentials;
        i.c(credentials);
        // Throws ClassCastException if the bound credential is not a BankAccount.
        BankAccount bankAccount = (BankAccount) credentials;
        i.e(bankAccount, "bankAccount");
        // Rows are appended in a fixed order: number, owner, bank, IBAN, SWIFT, additional info.
        ArrayList arrayList = new ArrayList();
        String numberLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_number);
        String accountNumber = bankAccount.getAccountNumber();
        // Number, owner and bank are only checked for empty, so a null here throws
        // NullPointerException. An empty value shows the placeholder text instead.
        if (accountNumber.length() == 0) {
            accountNumber = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        // the two trailing arguments are the default-argument mask and marker
        arrayList.add(new CredentialItem(numberLabel, accountNumber, false, false, true, false, 44, null));
        String ownerLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_owner);
        String accountOwner = bankAccount.getAccountOwner();
        if (accountOwner.length() == 0) {
            accountOwner = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        arrayList.add(new CredentialItem(ownerLabel, accountOwner, false, false, true, false, 44, null));
        String bankLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_bank);
        String bank = bankAccount.getBank();
        if (bank.length() == 0) {
            bank = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        arrayList.add(new CredentialItem(bankLabel, bank, false, false, true, false, 44, null));
        String ibanLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_iban);
        String iban = bankAccount.getIban();
        // IBAN, SWIFT and additional info may be null, and both null and empty show the
        // placeholder.
        if (iban == null || iban.length() == 0) {
            iban = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        arrayList.add(new CredentialItem(ibanLabel, iban, false, false, true, false, 44, null));
        String swiftLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_swift);
        String swiftCode = bankAccount.getSwiftCode();
        if (swiftCode == null || swiftCode.length() == 0) {
            swiftCode = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        arrayList.add(new CredentialItem(swiftLabel, swiftCode, false, false, true, false, 44, null));
        String additionalLabel = AccentColorAdapter.getString(handler, R.string.field_bank_account_additional);
        String additionalInfo = bankAccount.getAdditionalInfo();
        if (additionalInfo == null || additionalInfo.length() == 0) {
            additionalInfo = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        // 44 is binary 101100, masking the third, fourth and sixth arguments, so the fifth (true)
        // is used as given. 60 is 111100 and masks the fifth as well, so the false passed there is
        // not used.
        arrayList.add(new CredentialItem(additionalLabel, additionalInfo, false, false, false, false, 60, null));
        adapter.h(arrayList);
        return q_2.a;
    }

    @Override
    public final d<q_2> create(Object value, d<?> dVar) {
        i.e(dVar, "completion");
        BankAccountUiCoroutine copy = new BankAccountUiCoroutine(this.fragment, this.listener, dVar);
        copy.scope = (y) value;
        return (d<q_2>) (d) copy;
    }
}
