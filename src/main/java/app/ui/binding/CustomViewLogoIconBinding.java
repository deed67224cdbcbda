/*
 * Holds one icon cell: a single image view, an icon string and an IconPresenter that reacts to
 * clicks. inflate lets the data-binding library create the concrete subclass, which implements the
 * two setters. The getters return what those setters stored, or null before they run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.logo.IconPresenter;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class CustomViewLogoIconBinding extends ViewDataBinding {

    public final ImageView iconView;
    /**
     * Protected, so the subclass can write it in its setter and read it during binds and clicks.
     */
    protected String icon;
    protected IconPresenter presenter;

    /**
     * Keeps only the image view; the root is handled by the subclass.
     */
    public CustomViewLogoIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    /**
     * Uses the default binding component and casts the result to this base type.
     */
    public static CustomViewLogoIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ((CustomViewLogoIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_logo_icon, parent, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public abstract void setIcon(String icon);

    public abstract void setPresenter(IconPresenter presenter);

    public String getIcon() {
        return icon;
    }

    public IconPresenter getPresenter() {
        return presenter;
    }
}
