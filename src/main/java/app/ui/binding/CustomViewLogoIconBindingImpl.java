/*
 * Binds one icon cell. A new icon string (id 8, bit 1) redraws the image, and a new presenter (id
 * 2, bit 2) is only stored. invalidateAll (bit 4) redraws the image and attaches the one click
 * listener to the root. A click reaches onClick, which passes the current icon string to the
 * presenter's listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.account.AppHelpers;
import app.logo.IconPresenter;
import app.ui.click.ClickListener;
import androidx.databinding.DataBindingComponent;

public class CustomViewLogoIconBindingImpl extends CustomViewLogoIconBinding implements ClickListener.ClickHandler {

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public CustomViewLogoIconBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root at 0 and the image at 1; there is no id table because neither view
        // is looked up by layout id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CustomViewLogoIconBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.iconView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not check it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the 0x5 and 0x4 tests, so the first pass sets the icon and attaches
            // the listener.
            dirtyFlags = 4L;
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
        return false;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(IconPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 matches no test in executeBindings, so the pass it triggers redraws nothing.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String icon = this.icon;

        // 0x5 = bits 1 and 4; the helper is called even when the icon is null.
        if ((dirtyFlags & 0x5L) != 0) {
            AppHelpers.setLogoIcon(this.iconView, icon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final String icon = this.icon;
        final IconPresenter presenter = this.presenter;
        final boolean hasPresenter = presenter != null;
        // The icon is passed even when null; only a missing presenter stops the call.
        if (hasPresenter)
            presenter.listener.invoke(icon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setIcon((String) variable);
        }
        else if (2 == variableId) {
            setPresenter((IconPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
