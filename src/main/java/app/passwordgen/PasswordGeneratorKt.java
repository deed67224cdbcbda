/*
 * Builds random passwords from five static switches that callers set before each call.
 * generatePassword collects characters class by class through addRandomChars, adds a literal dash
 * when asked, then shuffles the whole list and joins it into one string. One SecureRandom serves
 * both the picks and the shuffle.
 */
package app.passwordgen;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordGeneratorKt {
   /**
    * Read only by generatePassword. PasswordGeneratorViewModel.updatePassword copies its own flags
    * into these fields right before each call.
    */
   public static boolean hasLower;
   public static boolean hasUpper;
   public static boolean hasNumbers;
   public static boolean hasDash;
   public static boolean hasSpecials;

   private static final SecureRandom RANDOM = new SecureRandom();

   // Appends `count` characters picked at random from `chars`.
   public static final void addRandomChars(ArrayList<Character> list, String chars, int count) {
      // Picks are independent, so a character can repeat. A count of 0 gives the empty range 1..0
      // and adds nothing. Any count of 1 or more needs a non-empty chars, because nextInt(0)
      // throws IllegalArgumentException.
      kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, count);
      ArrayList indices = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while(iterator.hasNext()) {
         ((IntIterator)iterator).nextInt();
         int length = chars.length();
         indices.add(RANDOM.nextInt(length));
      }

      ArrayList picked = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
      Iterator indexIterator = indices.iterator();

      while(indexIterator.hasNext()) {
         picked.add(chars.charAt((Integer)indexIterator.next()));
      }

      list.addAll(picked);
   }

   /**
    * Length depends only on the switches: 4 lowercase, 4 uppercase, 2 digits, 1 dash and 1
    * special, so all five give 12 characters. Lower plus numbers alone gives 6. With every switch
    * off the list stays empty and the result is "".
    */
   public static final String generatePassword() {
      ArrayList<Character> chars = new ArrayList<>();
      if (hasLower) {
         addRandomChars(chars, "abcdefghijklmnopqrstuvwxyz", 4);
      }

      if (hasUpper) {
         addRandomChars(chars, "ABCDEFGHIJKLMNOPQRSTUVWXYZ", 4);
      }

      if (hasNumbers) {
         addRandomChars(chars, "0123456789", 2);
      }

      if (hasDash) {
         chars.add('-');
      }

      if (hasSpecials) {
         addRandomChars(chars, "!@#$%^*()+=?/|`~", 1);
      }

      Intrinsics.checkNotNullParameter(chars, "$this$shuffled");
      List shuffled = CollectionsKt.toMutableList(chars);
      // Without the shuffle each class would sit in a fixed block, with lowercase first, then
      // uppercase, then digits.
      Collections.shuffle(shuffled, RANDOM);
      return CollectionsKt.joinToString(shuffled, "", "", "", -1, "...", null);
   }
}
