/*
 * Describes the navigation from the search screen to the bank account detail screen, carrying the
 * chosen bank account under the key "BANKACCOUNT_toVIEW". The navigation controller takes the
 * destination from getActionId and the payload from getArguments. Equality and hashing combine
 * only the stored bank account with the fixed action id.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchToViewBankAccount implements NavDirections {
   /**
    * The constructor puts exactly one entry here: the non-null bank account.
    */
   public final HashMap arguments = new HashMap();

   /**
    * A null bank account fails at construction with IllegalArgumentException instead of producing
    * an empty Bundle later.
    */
   public ActionSearchToViewBankAccount(BankAccount account, EmptyNavArgs args) {
      if (account == null) {
         throw new IllegalArgumentException("Argument \"BANKACCOUNT_toVIEW\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("BANKACCOUNT_toVIEW", account);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionSearchToViewBankAccount.class == other.getClass()) {
         ActionSearchToViewBankAccount that = (ActionSearchToViewBankAccount)other;
         // Presence of the key is compared first. Then the values go through BankAccount.equals,
         // with null matching only null.
         if (this.arguments.containsKey("BANKACCOUNT_toVIEW") != that.arguments.containsKey("BANKACCOUNT_toVIEW")) {
            return false;
         } else {
            return this.getBankAccount() != null ? this.getBankAccount().equals(that.getBankAccount()) : that.getBankAccount() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_Fragment_Search_to_Fragment_View_BankAccount;
   }

   @Override
   public Bundle getArguments() {
      // Builds a new Bundle on each call, holding the single key when it is present.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("BANKACCOUNT_toVIEW")) {
         BankAccount account = (BankAccount)this.arguments.get("BANKACCOUNT_toVIEW");
         // Parcelable is tried first and Serializable second. A type with neither throws
         // UnsupportedOperationException. A null value is written through putParcelable.
         if (!Parcelable.class.isAssignableFrom(BankAccount.class) && account != null) {
            if (Serializable.class.isAssignableFrom(BankAccount.class)) {
               bundle.putSerializable("BANKACCOUNT_toVIEW", Serializable.class.cast(account));
            } else {
               throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("BANKACCOUNT_toVIEW", Parcelable.class.cast(account));
         }
      }

      return bundle;
   }

   public BankAccount getBankAccount() {
      return (BankAccount)this.arguments.get("BANKACCOUNT_toVIEW");
   }

   @Override
   public int hashCode() {
      int accountHash = 0;
      if (this.getBankAccount() != null) {
         accountHash = this.getBankAccount().hashCode();
      }

      // This matches equals: equal bank accounts give equal hashes. With a hash of 7 the result is
      // (7 + 31) * 31 = 1178, plus the action id.
      return (accountHash + 31) * 31 + R.id.action_Fragment_Search_to_Fragment_View_BankAccount;
   }

   @Override
   public String toString() {
      // The output puts the action id in parentheses and the bank account inside braces.
      StringBuilder builder = new StringBuilder("ActionFragmentSearchToFragmentViewBankAccount(actionId=").append(R.id.action_Fragment_Search_to_Fragment_View_BankAccount).append("){BANKACCOUNTToVIEW=");
      builder.append(this.getBankAccount());
      builder.append("}");
      return builder.toString();
   }
}
