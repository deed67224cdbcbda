/*
 * Binds one credential row and routes its clicks to a CredentialActionListener. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings then redraws the texts and the icon
 * when the credentials, the selection or everything changed, and it attaches the three click
 * listeners only on a full rebind. Clicks read the current listener and credentials at the moment
 * they happen, so replacing either one needs no new listener. owner and secret decide per
 * credential type which field fills each text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.AppHelpers;
import app.ui.click.ClickListener;
import app.ui.menu.CredentialActionListener;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.core.credentials.Device;

/**
 * Binds one row of a credential list: the credential's icon, its name, who it belongs to (an
 * account's or device's username, a bank account's owner, a card's holder) and its secret (an
 * account's or device's password, a bank account's or card's number), shown only while the row is
 * selected. A tap, a long tap and the more button go to the action listener. Dirty bits:
 * 0x1 credentials, 0x2 listener, 0x4 selected, 0x8 full rebind.
 */
public class CustomViewRecyclerviewCredentialsBinding extends CustomViewCredentialsBinding implements ClickListener.ClickHandler {

    /**
     * Slots 6 and 7 hold the two barriers. The mapped array has eight slots: 0 is the root and 1
     * to 5 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Barrier_Top, 6);
        sViewsWithIds.put(R.id.Barrier_Bottom, 7);
    }

    /**
     * The row's root layout, which receives both the tap and the long tap.
     */
    @NonNull public final ConstraintLayout mboundView0;

    /**
     * Source id 1 tells onClick that the tap came from the row.
     */
    public final View.OnClickListener rowClickListener;

    /**
     * Source id 2 marks the more button; onClick treats any id other than 1 this way.
     */
    public final View.OnClickListener moreClickListener;

    /**
     * Consumes the long press only when a listener and credentials are both present and the
     * listener itself returns true.
     */
    public final View.OnLongClickListener rowLongClickListener;

    public CustomViewRecyclerviewCredentialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CustomViewRecyclerviewCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (Barrier) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            );
        this.nameView.setTag(null);
        this.usernameView.setTag(null);
        this.iconView.setTag(null);
        this.passwordView.setTag(null);
        this.moreButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are built before invalidateAll, so the first full pass has them ready to
        // attach.
        this.rowClickListener = new ClickListener(this, 1);
        this.moreClickListener = new ClickListener(this, 2);
        this.rowLongClickListener = view -> {
            CredentialActionListener listener = mListener;
            Credentials credentials = mCredentials;
            return listener != null && credentials != null && listener.onCredentialLongClick(credentials);
        };
        // Replaces the all-ones initial flags with 0x8, so the first pass draws the row and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 drops other pending bits, since a full rebind redraws everything
            // anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged calls in the setters, and an unknown id returns
        // false. A value of the wrong type fails its cast.
        if (5 == variableId) {
            setCredentials((Credentials) variable);
        }
        else if (17 == variableId) {
            setListener((CredentialActionListener) variable);
        }
        else if (10 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCredentials(@Nullable Credentials credentials) {
        this.mCredentials = credentials;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CredentialActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Credentials credentials = mCredentials;
        // 0xd: the credentials, the selection or everything changed; a new listener alone (0x2)
        // redraws nothing, as clicks read it when they happen.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null selection unboxes to false, so the secret stays hidden unless the selection
            // is explicitly true.
            boolean selected = ViewDataBinding.safeUnbox(mSelected);
            TextViewBindingAdapter.setText(this.nameView, credentials != null ? credentials.getEntryName() : null);
            TextViewBindingAdapter.setText(this.usernameView, owner(credentials));
            // Example: a selected Card shows its number, and the same row unselected shows the
            // field_placeholder_hidden string. A selected row of an unmatched type shows null.
            TextViewBindingAdapter.setText(this.passwordView, selected ? secret(credentials)
                    : this.passwordView.getResources().getString(R.string.field_placeholder_hidden));
            AppHelpers.setCredentialsIcon(this.iconView, credentials);
        }
        // Listeners are attached only on a full rebind; later setter calls leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(rowClickListener);
            this.mboundView0.setOnLongClickListener(rowLongClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        CredentialActionListener listener = mListener;
        Credentials credentials = mCredentials;
        // A tap with no listener or no credentials does nothing.
        if (listener == null || credentials == null) {
            return;
        }
        if (sourceId == 1) {
            listener.onCredentialClick(credentials);
        } else {
            // Any source other than 1, here the more button, opens the menu and passes the clicked
            // view along.
            listener.onCredentialMenuClick(callbackArg, credentials);
        }
    }

    /**
     * Returns null for null credentials or for any type that none of the branches match.
     */
    private static String owner(Credentials credentials) {
        if (credentials instanceof Account) {
            return ((Account) credentials).getUsername();
        } else if (credentials instanceof BankAccount) {
            return ((BankAccount) credentials).getAccountOwner();
        } else if (credentials instanceof Card) {
            return ((Card) credentials).getCardHolderName();
        } else if (credentials instanceof Device) {
            return ((Device) credentials).getUsername();
        }
        return null;
    }

    /**
     * Uses the same type checks and the same null result as owner; its result appears only while
     * the row is selected.
     */
    private static String secret(Credentials credentials) {
        if (credentials instanceof Account) {
            return ((Account) credentials).getPassword();
        } else if (credentials instanceof BankAccount) {
            return ((BankAccount) credentials).getAccountNumber();
        } else if (credentials instanceof Card) {
            return ((Card) credentials).getNumber();
        } else if (credentials instanceof Device) {
            return ((Device) credentials).getPassword();
        }
        return null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
