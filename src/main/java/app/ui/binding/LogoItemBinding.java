package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.logo.AccentLogo;

import com.rendalix.locky_offline.R;

/**
 * Binding for one accent logo entry. Only logoImage is kept as a view field.
 */
public abstract class LogoItemBinding extends ViewDataBinding {
    public final ImageView logoImage;

    /**
     * Fields for the layout variables that setLogo and setLogoName supply.
     */
    public AccentLogo mLogo;
    public String mLogoName;

    public static LogoItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return (LogoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_logo_accent, root, attachToRoot, p.l.f.b);
    }

    public LogoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }

    public abstract void setLogoName(String logoName);
    public abstract void setLogo(AccentLogo logo);
}
