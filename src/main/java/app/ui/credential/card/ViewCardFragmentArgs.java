/*
 * Holds the navigation argument for the card view screen: fromBundle reads the required card from
 * a Bundle into the arguments map, and getCard, equals, hashCode and toString all work off that
 * single entry.
 */
package app.ui.credential.card;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.core.credentials.Card;

import java.io.Serializable;
import java.util.HashMap;

public class ViewCardFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ViewCardFragmentArgs fromBundle(Bundle bundle) {
        ViewCardFragmentArgs __result = new ViewCardFragmentArgs();
        // Setting the class loader first lets the bundle unmarshal the Card class when the value
        // is read below.
        bundle.setClassLoader(ViewCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("CARD_toVIEW")) {
            Card card;
            // Card must be Parcelable or Serializable for the value to be read; otherwise the call
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
                card = (Card) bundle.get("CARD_toVIEW");
            } else {
                throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A missing key and a stored null both end in IllegalArgumentException, so a returned
            // instance always holds a non-null card.
            if (card != null) {
                __result.arguments.put("CARD_toVIEW", card);
            } else {
                throw new IllegalArgumentException("Argument \"CARD_toVIEW\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"CARD_toVIEW\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Card getCard() {
        return (Card) arguments.get("CARD_toVIEW");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewCardFragmentArgs that = (ViewCardFragmentArgs) object;
        if (arguments.containsKey("CARD_toVIEW") != that.arguments.containsKey("CARD_toVIEW")) {
            return false;
        }
        if (getCard() != null ? !getCard().equals(that.getCard()) : that.getCard() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a card with hash h gives 31 + h, and an absent card gives 31.
        result = 31 * result + (getCard() != null ? getCard().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewCardFragmentArgs{"
                + "CARDToVIEW=" + getCard()
                + "}";
    }
}
