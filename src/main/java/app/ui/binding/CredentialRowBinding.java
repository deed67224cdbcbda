/*
 * Binds one credential row: a label, a value, four action buttons and a click on the whole row.
 * setCredentials and setCredentialsField set dirty bits under the lock and request a rebind.
 * executeBindings then reads the item once, derives each button's visibility from the item's
 * flags, and shows either the value or a placeholder. Clicks arrive through ClickListener
 * instances tagged with source ids. onClick forwards the item's value to the CredentialActions
 * handler that is current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.credentials.CredentialActions;
import app.credentials.CredentialItem;
import app.ui.click.ClickListener;

import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CredentialRowBinding extends CustomViewCredentialsFieldBinding implements ClickListener.ClickHandler {
    /**
     * Only the barrier is found by resource id, at slot 7; every other view is located through its
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener rowClickListener;
    public final android.view.View.OnClickListener showButtonClickListener;
    public final android.view.View.OnClickListener editButtonClickListener;
    public final android.view.View.OnClickListener copyButtonClickListener;
    public final android.view.View.OnClickListener openButtonClickListener;
    /**
     * Bit 1 is the item, 2 is the handler and 4 is full invalidation; executeBindings also ORs
     * branch bits above these into its local copy.
     */
    public long mDirtyFlags;

    public CredentialRowBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, six bound views at 1 to 6 and the barrier at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CredentialRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[7], (ImageButton) bindings[6], (TextView) bindings[2],
                (ImageButton) bindings[5], (ImageButton) bindings[4], (TextView) bindings[1], (ImageButton) bindings[3]);
        this.mDirtyFlags = -1L;
        this.openButton.setTag(null);
        this.valueText.setTag(null);
        this.copyButton.setTag(null);
        this.editButton.setTag(null);
        this.labelText.setTag(null);
        this.showButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source id that onClick switches on: 1 row, 2 showButton, 3
        // editButton, 4 copyButton, 5 openButton.
        this.rowClickListener = new ClickListener(this, 1);
        this.openButtonClickListener = new ClickListener(this, 5);
        this.editButtonClickListener = new ClickListener(this, 3);
        this.copyButtonClickListener = new ClickListener(this, 4);
        this.showButtonClickListener = new ClickListener(this, 2);
        // Sets bit 4, so the first pass attaches every click listener.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched.
        return false;
    }

    @Override
    public void setCredentials(CredentialItem credentials) {
        this.credentials = credentials;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 5 is the same variable id that setVariable matches for the item.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 4 is inside the 5 mask, so the row content is
            // rebound as well.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CredentialItem credentials = this.credentials;
        // Mask 5 is nonzero when the item changed or on full invalidation. A handler change alone
        // (bit 2) refreshes no view, since onClick reads the handler when the tap happens.
        long credentialsDirty = dirtyFlags & 5L;
        String label;
        int editButtonVisibility;
        int copyButtonVisibility;
        int openButtonVisibility;
        boolean hidden;
        int showButtonVisibility;
        if (credentialsDirty != 0L) {
            boolean canEdit;
            boolean canCopy;
            boolean canOpen;
            // A null item yields a null label, no hidden state and all three permission flags
            // false, so every action button except none is GONE.
            if (credentials != null) {
                hidden = credentials.hidden;
                canEdit = credentials.canEdit;
                canCopy = credentials.canCopy;
                label = credentials.label;
                canOpen = credentials.canOpen;
            } else {
                label = null;
                canOpen = false;
                hidden = false;
                canEdit = false;
                canCopy = false;
            }
            if (credentialsDirty != 0L) {
                // 0x80 marks a shown value; the value read below checks exactly this bit.
                if (hidden) {
                    dirtyFlags = dirtyFlags | 0x100L | 4096L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 2048L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= (canEdit ? 16L : 8L);
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= (canCopy ? 1024L : 512L);
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= (canOpen ? 64L : 32L);
            }
            // Example: canEdit true, canCopy false, canOpen true and hidden true give edit and
            // open VISIBLE, copy GONE and show VISIBLE.
            editButtonVisibility = canEdit ? View.VISIBLE : View.GONE;
            copyButtonVisibility = canCopy ? View.VISIBLE : View.GONE;
            openButtonVisibility = canOpen ? View.VISIBLE : View.GONE;
            // showButton is shown only while the value is hidden.
            showButtonVisibility = hidden ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because bindDirty below is also 0 in this branch.
            openButtonVisibility = 0;
            label = null;
            hidden = false;
            showButtonVisibility = 0;
            editButtonVisibility = 0;
            copyButtonVisibility = 0;
        }

        // the value is only read while it is not hidden
        String value = (0x80L & dirtyFlags) != 0L && credentials != null ? credentials.value : null;
        long bindDirty = 5L & dirtyFlags;
        if (bindDirty != 0L) {
            // A hidden item shows a placeholder string instead of its value.
            if (hidden) {
                value = this.valueText.getResources().getString(R.string.field_placeholder_hidden);
            }
        } else {
            // Not applied either: every setText below also requires bindDirty.
            value = null;
        }

        // Listeners are attached only on the pass after invalidateAll and later passes leave them
        // in place; each listener reads the current state when it fires.
        if ((4L & dirtyFlags) != 0L) {
            this.openButton.setOnClickListener(this.openButtonClickListener);
            this.copyButton.setOnClickListener(this.copyButtonClickListener);
            this.editButton.setOnClickListener(this.editButtonClickListener);
            this.showButton.setOnClickListener(this.showButtonClickListener);
            this.mboundView0.setOnClickListener(this.rowClickListener);
        }

        if (bindDirty != 0L) {
            this.openButton.setVisibility(openButtonVisibility);
            // With a null item and bit 0x80 set, value stays null and the text is cleared.
            TextViewBindingAdapter.setText(this.valueText, value);
            this.copyButton.setVisibility(copyButtonVisibility);
            this.editButton.setVisibility(editButtonVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
            this.showButton.setVisibility(showButtonVisibility);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        CredentialItem item;
        CredentialActions handler;
        // Each case reads the item and handler at click time and does nothing if either is null;
        // an unknown source id matches no case.
        switch (sourceId) {
            case 1:
                item = this.credentials;
                handler = this.credentialsField;
                if (handler != null && item != null) {
                    // Every action receives the item's value, not the item itself.
                    handler.onItemClick(item.value);
                }
                break;
            case 2:
                item = this.credentials;
                handler = this.credentialsField;
                if (handler != null && item != null) {
                    handler.onShowClick(item.value);
                }
                break;
            case 3:
                item = this.credentials;
                handler = this.credentialsField;
                if (handler != null && item != null) {
                    handler.onEditClick(item.value);
                }
                break;
            case 4:
                item = this.credentials;
                handler = this.credentialsField;
                if (handler != null && item != null) {
                    handler.onCopyClick(item.value);
                }
                break;
            case 5:
                // openButton triggers the same action as a tap on the row
                item = this.credentials;
                handler = this.credentialsField;
                if (handler != null && item != null) {
                    handler.onItemClick(item.value);
                }
                break;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 matches the Barrier cast in the private constructor.
        sViewsWithIds.put(R.id.Barrier_Icons, 7);
    }

    @Override
    public void setCredentialsField(CredentialActions credentialsField) {
        // Marked dirty and notified under id 11, but executeBindings binds no view to it; only
        // onClick uses it.
        this.credentialsField = credentialsField;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 selects the item and 11 the action handler; any other id returns false.
        if (5 == variableId) {
            setCredentials((CredentialItem) variable);
        }
        else if (11 == variableId) {
            setCredentialsField((CredentialActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
