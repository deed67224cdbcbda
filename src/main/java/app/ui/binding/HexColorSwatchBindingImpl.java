/*
 * Binds one cell of the logo list on the LogoItemBinding base. A logo name (id 7, bit 1) picks the
 * image, and an AccentLogo (id 2, bit 2) only supplies the click callback. invalidateAll (bit 4)
 * draws the image and attaches the click listener to the root. On a click, onClick passes the
 * current name to the AccentLogo's listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.logo.AccentLogo;
import app.account.AppHelpers;
import app.ui.click.ClickListener;
import androidx.databinding.DataBindingComponent;

public class HexColorSwatchBindingImpl extends LogoItemBinding implements ClickListener.ClickHandler {

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public HexColorSwatchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots with no id table: the root at 0 and the image at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private HexColorSwatchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.logoImage.setTag(null);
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
            // 4 satisfies both the 5 and 4 tests, so the first pass draws the image and attaches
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
    public void setLogoName(String logoName) {
        this.logoName = logoName;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLogo(AccentLogo logo) {
        this.logo = logo;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings, so the new logo is used only by onClick.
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
        String logoName = this.logoName;

        // 5 = bits 1 and 4. For example, after setLogoName alone, 5 & 1 = 1, so only the image is
        // redrawn.
        if ((5L & dirtyFlags) != 0) {
            AppHelpers.setLogoImage(logoImage, logoName);
        }
        if ((dirtyFlags & 4L) != 0) {
            rootLayout.setOnClickListener(clickListener);

        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final String logoName = this.logoName;
        final AccentLogo logo = this.logo;
        final boolean hasLogo = logo != null;
        // Only the AccentLogo is required; a null name is passed through to its listener.
        if (hasLogo)
            logo.listener.invoke(logoName);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setLogoName((String) variable);
        }
        else if (2 == variableId) {
            setLogo((AccentLogo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
