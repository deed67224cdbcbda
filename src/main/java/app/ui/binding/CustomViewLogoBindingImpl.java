/*
 * Binds one logo row and forwards clicks on it. Setting the logo (id 12) sets bit 1 and redraws
 * the image and name. Setting the presenter (id 2) sets bit 2, which redraws nothing, because the
 * presenter is read only when a click happens. invalidateAll sets bit 4, which redraws the row and
 * attaches the single click listener to the root layout. That listener calls back into onClick,
 * which passes the logo's URL to the presenter's callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.account.AppHelpers;
import app.account.LogoClickHolder;
import app.ui.click.ClickListener;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.repository.network.WebsiteLogo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomViewLogoBindingImpl extends CustomViewLogoBinding implements ClickListener.ClickHandler {

    /**
     * Only slots 3 and 4 are found by layout id; the constructor clears the tags on the views in
     * slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Created once per binding and attached to the root only on a full rebind.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public CustomViewLogoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4, matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CustomViewLogoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[3], (Guideline) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.logoView.setTag(null);
        this.nameView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not check it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes the 5 mask (4 & 5 = 4) and the 4 mask, so the first pass loads the image,
            // sets the name and attaches the listener.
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
    public void setLogo(WebsiteLogo logo) {
        this.logo = logo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPresenter(LogoClickHolder presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 is in neither mask in executeBindings, so a new presenter causes an empty
            // pass; onClick reads it when a click comes.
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
        WebsiteLogo logo = this.logo;
        String logoLogoUrl = null;
        String logoName = null;

        // 5 = bits 1 and 4. For example, after setLogo the mask is 1, and 5 & 1 = 1, so the logo
        // parts are redrawn while the listener is left as is.
        if ((5L & dirtyFlags) != 0) {

            if (logo != null) {
                // read logo.getLogoUrl()
                logoLogoUrl = logo.getLogoUrl();
                // read logo.getName()
                logoName = logo.getName();
            }
        }
        if ((5L & dirtyFlags) != 0) {

            // Both fallback drawables are fetched on every such pass and given to the loader with
            // the URL, which is null when no logo is set.
            AppHelpers.loadImage(this.logoView, logoLogoUrl, AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ic_image_loading), AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ic_logo_notfound));
            TextViewBindingAdapter.setText(this.nameView, logoName);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only on full rebinds; the listener object never changes, so it does not need to
            // be reset.
            rootLayout.setOnClickListener(clickListener);

        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the fields at click time, so a click uses the latest setLogo and setPresenter
        // values even if no rebind has run yet.
        final WebsiteLogo logo = this.logo;
        final LogoClickHolder presenter = this.presenter;
        final boolean hasLogo = logo != null;
        final boolean hasPresenter = presenter != null;
        // A click before both the logo and the presenter are set does nothing.
        if (hasPresenter && hasLogo)
            presenter.clickListener.invoke(logo.getLogoUrl());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Barrier_Logo, 3);
        sViewsWithIds.put(R.id.Guideline_Title, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setLogo((WebsiteLogo) variable);
        }
        else if (2 == variableId) {
            setPresenter((LogoClickHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
