/*
 * Binds one AugmentedSkuDetails to a donation card and turns a tap on the card into a purchase.
 * Setters record dirty bits under the instance lock and request a rebind. executeBindings
 * snapshots and clears the bits, sets price and title, picks an icon from the SKU string and hides
 * the card once the item is purchased. The click listener is attached on the first pass after
 * invalidateAll, and onClick reads the current handler and details when the tap happens.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.about.donation.DonationPurchaser;
import app.billing.model.AugmentedSkuDetails;
import app.ui.click.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DonationItemBindingImpl extends DonationItemBinding implements ClickListener.ClickHandler {
    /**
     * The root card at slot 0; it receives the click listener and the purchased visibility.
     */
    public final MaterialCardView cardView;
    public final View.OnClickListener cardViewAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the details, 0x2 the handler and 0x4 full invalidation.
     */
    public long mDirtyFlags;

    public DonationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views are found through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DonationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the card, 1 titleText, 2 donationIcon, 3 priceText.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.donationIcon.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1; onClick ignores the id because the card is the only clickable view.
        this.cardViewAndroidViewViewOnClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(final DonationPurchaser clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        // 2 and 13 are the ids that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSkuDetails(final AugmentedSkuDetails skuDetails) {
        this.mSkuDetails = skuDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending bits, yet 4 is in the 0x5 mask, so the details are rebound
            // as well.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean skuDetailsPurchased = false;
        // 0 is View.VISIBLE, so an unpurchased or missing item leaves the card shown.
        int cardViewVis = 0;
        String skuDetailsPrice = null;
        String skuDetailsSku = null;
        String skuDetailsTitle = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AugmentedSkuDetails skuDetails = mSkuDetails;
        // Mask 0x5 means new details or full invalidation; a change to the handler alone skips
        // every view update.
        if ((dirtyFlags & 0x5) != 0) {

            // With null details, price, title and SKU stay null and purchased stays false.
            if (skuDetails != null) {
                skuDetailsPrice = skuDetails.price;
                skuDetailsSku = skuDetails.sku;
                skuDetailsTitle = skuDetails.title;
                skuDetailsPurchased = skuDetails.purchased;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (skuDetailsPurchased) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }

            // Example: purchased true gives GONE, so the card takes no space in its parent.
            if (skuDetailsPurchased) {
                cardViewVis = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5) != 0) {

            // picks the icon for the sku; a missing sku throws
            Resources resources;
            switch (skuDetailsSku) {
                case "com.sampledev.locky_offline.gift01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_gift, null));
                    break;
                case "com.sampledev.locky_offline.star01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_rate, null));
                    break;
                case "com.sampledev.locky_offline.milkshake01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_soda, null));
                    break;
                case "com.sampledev.locky_offline.sandwich01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_sandwich, null));
                    break;
                case "com.sampledev.locky_offline.burger01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_burger, null));
                    break;
                case "com.sampledev.locky_offline.cookie01":
                    resources = this.donationIcon.getResources();
                    this.donationIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_cookie, null));
                    break;
                // Any other SKU leaves the current drawable unchanged.
                default:
                    break;
            }
            TextViewBindingAdapter.setText(this.priceText, skuDetailsPrice);
            TextViewBindingAdapter.setText(this.titleText, skuDetailsTitle);
            // Set on every such pass, so a card hidden earlier shows again when newly bound
            // details are unpurchased.
            this.cardView.setVisibility(cardViewVis);
        }
        if ((dirtyFlags & 0x4) != 0) {

            // Once attached, the listener is not replaced; later handler changes still take effect
            // because onClick reads mClickHandler.
            this.cardView.setOnClickListener(this.cardViewAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        final AugmentedSkuDetails skuDetails = mSkuDetails;

        final DonationPurchaser clickHandler = mClickHandler;
        final boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        if (clickHandlerJavaLangObjectNull) {
            // skuDetails may be null here and is passed on as is.
            clickHandler.purchase(skuDetails);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 selects the details and 2 the handler; anything else returns false.
        if (13 == variableId) {
            setSkuDetails((AugmentedSkuDetails) variable);
        }
        else if (2 == variableId) {
            setClickHandler((DonationPurchaser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
