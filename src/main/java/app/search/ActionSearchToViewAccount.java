/*
 * Describes the navigation from the search screen to the account detail screen, carrying the
 * chosen account. The Navigation component reads getActionId for the destination and getArguments
 * for a Bundle keyed "ACCOUNT_toVIEW". equals, hashCode and toString depend only on that account
 * and the fixed action id.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchToViewAccount implements NavDirections {
   /**
    * Holds only the "ACCOUNT_toVIEW" entry. The constructor always sets it to a non-null account.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Rejects null at once, so the IllegalArgumentException points at the caller rather than
    * surfacing later when the Bundle is built.
    */
   public ActionSearchToViewAccount(Account account, EmptyNavArgs args) {
      if (account == null) {
         throw new IllegalArgumentException("Argument \"ACCOUNT_toVIEW\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("ACCOUNT_toVIEW", account);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionSearchToViewAccount.class == other.getClass()) {
         ActionSearchToViewAccount that = (ActionSearchToViewAccount)other;
         // Two actions differ when only one of them holds the key. Otherwise the accounts are
         // compared with equals, and two nulls count as equal.
         if (this.arguments.containsKey("ACCOUNT_toVIEW") != that.arguments.containsKey("ACCOUNT_toVIEW")) {
            return false;
         } else {
            return this.getAccount() != null ? this.getAccount().equals(that.getAccount()) : that.getAccount() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_Fragment_Search_to_Fragment_View_Account;
   }

   /**
    * Returns a new Bundle on each call.
    */
   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("ACCOUNT_toVIEW")) {
         Account account = (Account)this.arguments.get("ACCOUNT_toVIEW");
         // Parcelable is preferred. Serializable is used only when Account is not Parcelable. A
         // type that is neither throws UnsupportedOperationException. A null value goes down the
         // Parcelable branch.
         if (!Parcelable.class.isAssignableFrom(Account.class) && account != null) {
            if (Serializable.class.isAssignableFrom(Account.class)) {
               bundle.putSerializable("ACCOUNT_toVIEW", Serializable.class.cast(account));
            } else {
               throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("ACCOUNT_toVIEW", Parcelable.class.cast(account));
         }
      }

      return bundle;
   }

   public Account getAccount() {
      return (Account)this.arguments.get("ACCOUNT_toVIEW");
   }

   @Override
   public int hashCode() {
      int accountHash = 0;
      if (this.getAccount() != null) {
         accountHash = this.getAccount().hashCode();
      }

      // For example, an account hash of 0 gives 961 plus the action id. Large hashes wrap around
      // in int arithmetic.
      return (accountHash + 31) * 31 + R.id.action_Fragment_Search_to_Fragment_View_Account;
   }

   @Override
   public String toString() {
      // Produces text such as
      // "ActionFragmentSearchToFragmentViewAccount(actionId=<id>){ACCOUNTToVIEW=<account>}".
      StringBuilder builder = new StringBuilder("ActionFragmentSearchToFragmentViewAccount(actionId=").append(R.id.action_Fragment_Search_to_Fragment_View_Account).append("){ACCOUNTToVIEW=");
      builder.append(this.getAccount());
      builder.append("}");
      return builder.toString();
   }
}
