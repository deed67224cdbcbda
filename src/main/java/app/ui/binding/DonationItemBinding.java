/*
 * Base holder for one donation card: icon, price and title views, plus the SKU details and
 * purchase handler they show. mSkuDetails and mClickHandler are public fields written by the
 * subclass setters, which also schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.about.donation.DonationPurchaser;
import app.billing.model.AugmentedSkuDetails;

import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class DonationItemBinding extends ViewDataBinding {
    public final ImageView donationIcon;
    public final TextView priceText;
    public final TextView titleText;

    public AugmentedSkuDetails mSkuDetails;
    public DonationPurchaser mClickHandler;

    public static DonationItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return (DonationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_donation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts exactly the three views it keeps.
     */
    public DonationItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView donationIcon, TextView priceText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.donationIcon = donationIcon;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    /**
     * For new details, the subclass rebinds the texts, icon and card visibility; a new handler
     * only changes what a tap calls.
     */
    public abstract void setSkuDetails(AugmentedSkuDetails skuDetails);
    public abstract void setClickHandler(DonationPurchaser handler);
}
