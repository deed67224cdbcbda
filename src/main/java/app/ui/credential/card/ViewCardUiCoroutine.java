package app.ui.credential.card;

import app.ui.binding.CredentialsListBinding;
import app.account.AccentColorAdapter;
import app.main.ui.screen.credential.view.CredentialAdapter;
import app.main.ui.screen.credential.view.CredentialItem;
import app.main.ui.screen.credential.view.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.card.ViewCardFragment;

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
 * Builds the field rows for the card currently bound in fragment and hands them to listener.
 */
@e(c = "com.rendalix.locky_offline.ui.main.view.card.ViewCardFragment$subscribeUi$2", f = "ViewCardFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCardUiCoroutine extends h implements p_2<y, d<? super q_2>, Object> {
    public y scope;
    public final ViewCardFragment fragment;
    public final CredentialAdapter listener;

    public ViewCardUiCoroutine(ViewCardFragment viewCardFragment, CredentialAdapter credentialAdapter, d dVar) {
        super(2, dVar);
        this.fragment = viewCardFragment;
        this.listener = credentialAdapter;
    }

    @Override
    public final Object e(Object value, Object obj) {
        d d1 = (d) obj;
        i.e(d1, "completion");
        ViewCardUiCoroutine copy = new ViewCardUiCoroutine(this.fragment, this.listener, d1);
        copy.scope = (y) value;
        return copy.invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AccentColorAdapter.throwOnFailure(result);
        w adapter = this.listener;
        CredentialListHandler handler = this.fragment.viewModel;
        i.c(handler);
        CredentialsListBinding binding = this.fragment.binding;
        i.c(binding);
        Credentials credentials = binding.credentials;
        i.c(credentials);
        // Throws ClassCastException if the bound credential is not a Card.
        Card card = (Card) credentials;
        i.e(card, "card");
        ArrayList arrayList = new ArrayList();
        String numberLabel = AccentColorAdapter.getString(handler, R.string.field_card_number);
        String number = card.getNumber();
        // Number, bank and PIN are only checked for empty, so a null here throws
        // NullPointerException.
        if (number.length() == 0) {
            number = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        // the two trailing arguments are the default-argument mask and marker
        arrayList.add(new CredentialItem(numberLabel, number, false, false, true, false, 44, null));
        String bankLabel = AccentColorAdapter.getString(handler, R.string.field_card_bank);
        String bank = card.getBank();
        if (bank.length() == 0) {
            bank = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        arrayList.add(new CredentialItem(bankLabel, bank, false, false, true, false, 44, null));
        String pinLabel = AccentColorAdapter.getString(handler, R.string.field_card_pin);
        String pin = card.getPin();
        if (pin.length() == 0) {
            pin = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        // 12 is binary 1100, masking only the third and fourth arguments, so both trailing flags
        // (true, true) are used. Only the PIN and CVC rows set the last one.
        arrayList.add(new CredentialItem(pinLabel, pin, false, false, true, true, 12, null));
        // CVC, holder name and both dates get no placeholder, so an empty value shows as empty.
        arrayList.add(new CredentialItem(AccentColorAdapter.getString(handler, R.string.field_card_cvc), card.getCvc(), false, false, true, true, 12, null));
        arrayList.add(new CredentialItem(AccentColorAdapter.getString(handler, R.string.field_card_holder), card.getCardHolderName(), false, false, true, false, 44, null));
        arrayList.add(new CredentialItem(AccentColorAdapter.getString(handler, R.string.field_card_date_issued), card.getIssuedDate(), false, false, true, false, 44, null));
        arrayList.add(new CredentialItem(AccentColorAdapter.getString(handler, R.string.field_card_date_expiry), card.getExpiryDate(), false, false, true, false, 44, null));
        String additionalLabel = AccentColorAdapter.getString(handler, R.string.field_card_additional);
        String additionalInfo = card.getAdditionalInfo();
        if (additionalInfo == null || additionalInfo.length() == 0) {
            additionalInfo = AccentColorAdapter.getString(handler, R.string.field_placeholder_empty);
        }
        // 60 is binary 111100 and masks the fifth argument too, so the false passed there is not
        // used, unlike the true kept under 44 (binary 101100).
        arrayList.add(new CredentialItem(additionalLabel, additionalInfo, false, false, false, false, 60, null));
        adapter.h(arrayList);
        return q_2.a;
    }

    @Override
    public final d<q_2> create(Object value, d<?> dVar) {
        i.e(dVar, "completion");
        ViewCardUiCoroutine copy = new ViewCardUiCoroutine(this.fragment, this.listener, dVar);
        copy.scope = (y) value;
        return (d<q_2>) (d) copy;
    }
}
