/*
 * Describes the navigation from the search screen to the card detail screen, carrying the selected
 * card under "CARD_toVIEW". getActionId names the destination and getArguments packs the card into
 * a Bundle. equals and hashCode use only the card and the constant action id, so two actions for
 * equal cards are interchangeable.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchToViewCard implements NavDirections {
   /**
    * Keyed by "CARD_toVIEW". After construction this map always holds a non-null card.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Throws IllegalArgumentException on a null card, so every instance starts out carrying one.
    */
   public ActionSearchToViewCard(Card card, EmptyNavArgs args) {
      if (card == null) {
         throw new IllegalArgumentException("Argument \"CARD_toVIEW\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("CARD_toVIEW", card);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionSearchToViewCard.class == other.getClass()) {
         ActionSearchToViewCard that = (ActionSearchToViewCard)other;
         // A difference in key presence makes the actions unequal. Otherwise the cards decide
         // through Card.equals.
         if (this.arguments.containsKey("CARD_toVIEW") != that.arguments.containsKey("CARD_toVIEW")) {
            return false;
         } else {
            return this.getCard() != null ? this.getCard().equals(that.getCard()) : that.getCard() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_Fragment_Search_to_Fragment_View_Card;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("CARD_toVIEW")) {
         Card card = (Card)this.arguments.get("CARD_toVIEW");
         // Uses putParcelable when Card is Parcelable or the value is null. Otherwise it uses
         // putSerializable, and throws UnsupportedOperationException when Card supports neither.
         if (!Parcelable.class.isAssignableFrom(Card.class) && card != null) {
            if (Serializable.class.isAssignableFrom(Card.class)) {
               bundle.putSerializable("CARD_toVIEW", Serializable.class.cast(card));
            } else {
               throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("CARD_toVIEW", Parcelable.class.cast(card));
         }
      }

      return bundle;
   }

   public Card getCard() {
      return (Card)this.arguments.get("CARD_toVIEW");
   }

   @Override
   public int hashCode() {
      int cardHash = 0;
      if (this.getCard() != null) {
         cardHash = this.getCard().hashCode();
      }

      // A null card would hash as 0, giving 961 plus the action id. Overflow wraps silently.
      return (cardHash + 31) * 31 + R.id.action_Fragment_Search_to_Fragment_View_Card;
   }

   @Override
   public String toString() {
      // Shows the action id and the card's own toString.
      StringBuilder builder = new StringBuilder("ActionFragmentSearchToFragmentViewCard(actionId=").append(R.id.action_Fragment_Search_to_Fragment_View_Card).append("){CARDToVIEW=");
      builder.append(this.getCard());
      builder.append("}");
      return builder.toString();
   }
}
