/*
 * Holds the image view of one accent logo list item, plus the logo and name it shows. The setters
 * are abstract and left to the generated subclass. The protected fields keep the last values, and
 * the getters return them unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.logo.AccentLogo;

import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class LogoItemBinding extends ViewDataBinding {
    public final ImageView logoImage;

    protected AccentLogo logo;
    protected String logoName;

    /**
     * Inflates the accent logo row layout with the default binding component.
     */
    public static LogoItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_logo_accent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public LogoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }

    public abstract void setLogoName(String logoName);
    public abstract void setLogo(AccentLogo logo);

    public String getLogoName() {
        return logoName;
    }

    public AccentLogo getLogo() {
        return logo;
    }
}
