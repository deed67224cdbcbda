/*
 * Navigation action to the add-card destination, carrying KEY_CARD and KEY_CARD_PREVIOUS as ints
 * in a public map seeded with -1. The two setters overwrite those defaults and return this, so
 * calls chain. For example, new ActionGlobalFragmentAddCard().setKEYCARD(3) leaves KEY_CARD at 3
 * and KEY_CARD_PREVIOUS at -1. getArguments then copies both values into a Bundle.
 */
package app.databinding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rendalix.locky_offline.R;

import java.util.HashMap;

public class ActionGlobalFragmentAddCard implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * These defaults remain for any key that no setter touches.
     */
    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentAddCard() {
        this.arguments.put("KEY_CARD", -1);
        this.arguments.put("KEY_CARD_PREVIOUS", -1);
    }

    /** The card to edit (0 with KEY_CARD_PREVIOUS: a copy of that card). */
    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentAddCard setKEYCARD(int card) {
        // Replaces any earlier value, so calling it twice keeps only the last card.
        this.arguments.put("KEY_CARD", card);
        return this;
    }

    /** The card a duplicate is made from. */
    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentAddCard setKEYCARDPREVIOUS(int cardPrevious) {
        this.arguments.put("KEY_CARD_PREVIOUS", cardPrevious);
        return this;
    }

    public int getCard() {
        return (Integer) this.arguments.get("KEY_CARD");
    }

    public int getCardPrevious() {
        return (Integer) this.arguments.get("KEY_CARD_PREVIOUS");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_Fragment_Add_Card;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Copies each value as a primitive int; a key absent from the map becomes -1 in the
        // Bundle.
        if (this.arguments.containsKey("KEY_CARD")) {
            __result.putInt("KEY_CARD", ((Integer) this.arguments.get("KEY_CARD")).intValue());
        } else {
            __result.putInt("KEY_CARD", -1);
        }
        if (this.arguments.containsKey("KEY_CARD_PREVIOUS")) {
            __result.putInt("KEY_CARD_PREVIOUS", ((Integer) this.arguments.get("KEY_CARD_PREVIOUS")).intValue());
        } else {
            __result.putInt("KEY_CARD_PREVIOUS", -1);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionGlobalFragmentAddCard.class != object.getClass()) {
            return false;
        }
        ActionGlobalFragmentAddCard that = (ActionGlobalFragmentAddCard) object;
        // Compares key presence and value for each argument. Equal instances also agree in
        // hashCode, which uses the same two values plus a constant id.
        if (this.arguments.containsKey("KEY_CARD") != that.arguments.containsKey("KEY_CARD") || getCard() != that.getCard() || this.arguments.containsKey("KEY_CARD_PREVIOUS") != that.arguments.containsKey("KEY_CARD_PREVIOUS") || getCardPrevious() != that.getCardPrevious()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: after setKEYCARD(3), with KEY_CARD_PREVIOUS still at -1, this gives 31 + 3 =
        // 34, then (34 * 31 - 1) * 31 = 32643, plus the action id.
        int result = (1 * 31) + getCard();
        return (((result * 31) + getCardPrevious()) * 31) + R.id.action_global_Fragment_Add_Card;
    }

    public String toString() {
        return "ActionGlobalFragmentAddCard(actionId=" + R.id.action_global_Fragment_Add_Card + "){KEYCARD=" + getCard() + ", KEYCARDPREVIOUS=" + getCardPrevious() + "}";
    }
}
