/*
 * Turns the card bound in the viewing fragment into a list of label and value rows and submits it
 * to the fragment's credential adapter. create and invoke each build a fresh instance carrying the
 * same fragment and adapter plus the launching scope; invoke then runs invokeSuspend at once.
 * invokeSuspend reads the view model, binding and card, builds the rows in fixed order, and
 * returns Unit without suspending.
 */
package app.ui.credential.card;

import app.ui.binding.CredentialsListBinding;
import app.account.AppHelpers;
import app.credentials.CredentialAdapter;
import app.credentials.CredentialItem;
import app.credentials.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.card.ViewCardFragment;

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
 * Builds the field rows for the card currently bound in fragment and hands them to adapter.
 */
@DebugMetadata(c = "com.rendalix.locky_offline.ui.main.view.card.ViewCardFragment$subscribeUi$2", f = "ViewCardFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCardUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ViewCardFragment fragment;
    public final CredentialAdapter adapter;

    public ViewCardUiCoroutine(ViewCardFragment viewCardFragment, CredentialAdapter credentialAdapter, Continuation completion) {
        super(2, completion);
        this.fragment = viewCardFragment;
        this.adapter = credentialAdapter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A new instance is made on each call so this one stays unchanged and can be launched
        // again; the scope argument is stored on the copy, not on this.
        ViewCardUiCoroutine copy = new ViewCardUiCoroutine(this.fragment, this.adapter, continuation);
        copy.scope = (CoroutineScope) value;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; on a normal start the result is Unit
        // and the body continues.
        ResultKt.throwOnFailure(result);
        CredentialListHandler handler = this.fragment.viewModel;
        Intrinsics.checkNotNull(handler);
        CredentialsListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        Credentials credentials = binding.credentials;
        Intrinsics.checkNotNull(credentials);
        // The cast assumes the fragment binds a Card; any other credentials type fails here with
        // ClassCastException.
        Card card = (Card) credentials;
        Intrinsics.checkNotNullParameter(card, "card");
        ArrayList rows = new ArrayList();
        String numberLabel = AppHelpers.getString(handler, R.string.field_card_number);
        String number = card.getNumber();
        // Empty number, bank and PIN values are replaced with the empty-field placeholder string
        // so each row shows some text; for example a card whose bank is "" shows the placeholder
        // as its bank value.
        if (number.length() == 0) {
            number = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        // the two trailing arguments are the default-argument mask and marker
        rows.add(new CredentialItem(numberLabel, number, false, false, true, false, 44, null));
        String bankLabel = AppHelpers.getString(handler, R.string.field_card_bank);
        String bank = card.getBank();
        if (bank.length() == 0) {
            bank = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(bankLabel, bank, false, false, true, false, 44, null));
        String pinLabel = AppHelpers.getString(handler, R.string.field_card_pin);
        String pin = card.getPin();
        if (pin.length() == 0) {
            pin = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        // PIN and CVC rows pass true as the sixth argument where the other rows pass false, and
        // carry a different trailing mask.
        rows.add(new CredentialItem(pinLabel, pin, false, false, true, true, 12, null));
        // CVC, holder and the two dates are passed as they are, with no placeholder for empty
        // values.
        rows.add(new CredentialItem(AppHelpers.getString(handler, R.string.field_card_cvc), card.getCvc(), false, false, true, true, 12, null));
        rows.add(new CredentialItem(AppHelpers.getString(handler, R.string.field_card_holder), card.getCardHolderName(), false, false, true, false, 44, null));
        rows.add(new CredentialItem(AppHelpers.getString(handler, R.string.field_card_date_issued), card.getIssuedDate(), false, false, true, false, 44, null));
        rows.add(new CredentialItem(AppHelpers.getString(handler, R.string.field_card_date_expiry), card.getExpiryDate(), false, false, true, false, 44, null));
        String additionalLabel = AppHelpers.getString(handler, R.string.field_card_additional);
        String additionalInfo = card.getAdditionalInfo();
        // Additional info may be null as well as empty, and both give the placeholder; this last
        // row passes false as its fifth argument, unlike the rows above.
        if (additionalInfo == null || additionalInfo.length() == 0) {
            additionalInfo = AppHelpers.getString(handler, R.string.field_placeholder_empty);
        }
        rows.add(new CredentialItem(additionalLabel, additionalInfo, false, false, false, false, 60, null));
        // The finished list of eight rows replaces the adapter's current list; it is built fresh
        // on each run and not kept here.
        this.adapter.submitList(rows);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ViewCardUiCoroutine copy = new ViewCardUiCoroutine(this.fragment, this.adapter, completion);
        copy.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) copy;
    }
}
