/*
 * Binds a credentials card. The entry's icon and name come from a Credentials object, and a
 * message line follows a LiveData<MessageType> held by a CredentialListHandler. The setters set
 * bit 2 (credentials) or bit 4 (handler), a change in the observed LiveData sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 8. executeBindings reads and clears the mask once,
 * then redraws only the groups whose bits are set. The handler's LiveData is registered as local
 * field 0 on each handler-related pass, so later changes to the message type mark the card dirty
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppHelpers;
import app.credentials.CredentialListHandler;
import app.messages.MessageType;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Credentials;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CredentialsCardBindingImpl extends CredentialsListBinding {

    /**
     * Layout ids for slots 4 to 7. Slots 0 to 3 (scroll view, icon, title, subtitle) are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    /**
     * All bits are set until invalidateAll replaces the mask with 8.
     */
    public long dirtyFlags = -1L;

    public CredentialsCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CredentialsCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which executeBindings fills
        // with the handler's LiveData.
        super(bindingComponent, view, 1, (Barrier) bindings[5], (Barrier) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[7]);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies both the 0xd and 0xa masks, so a full rebind runs every group
            // in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable: the handler's message-type LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerMessageType((LiveData<MessageType>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 4 is the library's id for the credentials variable, matched again in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(CredentialListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 17 is the id for the handler variable, matched again in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<MessageType> handlerMessageType = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean handlerMessageTypeIsNone = false;
        int viewVisibility = 0;
        MessageType handlerMessageTypeValue = null;
        CredentialListHandler handler = CredentialsCardBindingImpl.this.handler;
        Credentials credentials = CredentialsCardBindingImpl.this.credentials;
        String credentialsEntryName = null;

        // 0xd = bits 1, 4 and 8: the LiveData value changed, the handler changed, or a full rebind
        // was requested.
        if ((dirtyFlags & 0xdL) != 0) {


            if (handler != null) {
                handlerMessageType = handler.messageType;
            }
            // Called even when the reference is null, so slot 0 follows the current handler's
            // LiveData or, with no handler, observes nothing.
            updateLiveDataRegistration(0, handlerMessageType);


            if (handlerMessageType != null) {
                handlerMessageTypeValue = handlerMessageType.getValue();
            }


            // Only an actual NONE value makes this true; a null handler, LiveData or value leaves
            // it false, so the message stays visible.
            handlerMessageTypeIsNone = handlerMessageTypeValue == MessageType.NONE;
        }
        // 0xa = bits 2 and 8: the credentials changed or a full rebind was requested.
        if ((dirtyFlags & 0xaL) != 0) {



            if (credentials != null) {
                // read credentials.getEntryName()
                credentialsEntryName = credentials.getEntryName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {



            if (handlerMessageTypeIsNone) {
                // The 0x20 or 0x10 bit goes into the local copy only; the field was already
                // cleared, so these bits do not schedule another pass.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }


            // the message is hidden when its type is NONE
            viewVisibility = ((handlerMessageTypeIsNone) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Also runs with null credentials, in which case the icon helper gets null and the
            // title gets a null name.
            AppHelpers.setCredentialsIcon(this.iconView, credentials);
            TextViewBindingAdapter.setText(this.titleText, credentialsEntryName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextView messageView = this.subtitleText;
            // ordinal 1 shows the expired message, ordinal 2 the about-to-expire warning
            // (no value yet, as before a handler is set, counts as NONE's 0)
            int ordinal = handlerMessageTypeValue != null ? handlerMessageTypeValue.ordinal() : 0;
            // For any ordinal other than 1 or 2, the text and background from the previous bind
            // stay in place; only visibility is updated.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    messageView.setText(messageView.getResources().getString(R.string.message_card_warning_willExpire));
                    messageView.setBackgroundColor(ContextCompat.getColor(messageView.getContext(), R.color.colorInfoWarning_Light));
                }
            } else {
                messageView.setText(messageView.getResources().getString(R.string.message_card_error_expired));
                messageView.setBackgroundColor(ContextCompat.getColor(messageView.getContext(), R.color.colorInfoError_Light));
            }
            // Visibility is applied on every handler-related pass, after any text change.
            this.subtitleText.setVisibility(viewVisibility);
        }
    }

    private boolean onChangeHandlerMessageType(LiveData<MessageType> handlerMessageType, int fieldId) {
        // fieldId 0 is the library's whole-object change id, which is what a LiveData update
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is inside 0xd, so the next pass rereads the value and redraws the message.
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the library to schedule a rebind.
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Layout_View_Credential_Parent, 4);
        sViewsWithIds.put(R.id.Barrier_Header, 5);
        sViewsWithIds.put(R.id.Barrier_Messages, 6);
        sViewsWithIds.put(R.id.RecyclerView_Credentials_Field, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and the casts assume each caller passes the matching type.
        if (4 == variableId) {
            setCredentials((Credentials) variable);
        }
        else if (17 == variableId) {
            setHandler((CredentialListHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
