/*
 * Holds one row of a logo list: an image view, a name view, the WebsiteLogo the row shows and the
 * LogoClickHolder that receives its clicks. inflate lets the data-binding library build the
 * concrete subclass. That subclass's setters store the two values and request a rebind. The
 * barrier and guideline passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.account.LogoClickHolder;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.repository.network.WebsiteLogo;
import androidx.databinding.DataBindingUtil;

public abstract class CustomViewLogoBinding extends ViewDataBinding {

    public final ImageView logoView;

    public final TextView nameView;
    /**
     * Public and read by the subclass on each rebind and on each click; null until set.
     */
    public WebsiteLogo logo;
    public LogoClickHolder presenter;

    /**
     * Only the logo image and the name text are kept from the four view arguments.
     */
    public CustomViewLogoBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Guideline guideline, ImageView logoView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }

    /**
     * Uses the default binding component and casts the result to this base type.
     */
    public static CustomViewLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ((CustomViewLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_logo, parent, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Abstract, so the concrete binding decides how a new logo marks itself dirty and triggers a
     * redraw.
     */
    public abstract void setLogo(WebsiteLogo logo);

    public abstract void setPresenter(LogoClickHolder presenter);
}
