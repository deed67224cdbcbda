/*
 * Classifies a card number by issuer prefix. Spaces and dashes are stripped, then the prefixes are
 * tested in a fixed order and the first match wins, with prefixBetween comparing the leading
 * digits as a number.
 */
package app.ui.locker.screens.main.add.common;

/**
 * Tells a card's brand from the first digits of its number.
 */
public final class CardUtils {

    /**
     * The brands a card form can show a logo for; DEFAULT when the number fits none.
     */
    public enum CardType {
        VISA,
        MASTERCARD,
        AMEX,
        JCB,
        DISCOVER,
        DINERS,
        DEFAULT
    }

    private CardUtils() {
    }

    /**
     * The brand of a card number by its issuer prefix; spaces and dashes are ignored, and a
     * missing or unknown number gives DEFAULT.
     */
    public static CardType getCardType(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        // Anything but ASCII digits, including an empty string, gives DEFAULT.
        if (!digits.matches("\\d+")) {
            return CardType.DEFAULT;
        }
        if (digits.startsWith("4")) {
            return CardType.VISA;
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return CardType.AMEX;
        }
        // For example, "2221 0000" becomes "22210000"; 51 to 55 fails on 22, then 2221 to 2720
        // matches the first four digits, so MASTERCARD.
        if (prefixBetween(digits, 51, 55) || prefixBetween(digits, 2221, 2720)) {
            return CardType.MASTERCARD;
        }
        if (prefixBetween(digits, 3528, 3589)) {
            return CardType.JCB;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || prefixBetween(digits, 644, 649)) {
            return CardType.DISCOVER;
        }
        if (prefixBetween(digits, 300, 305) || digits.startsWith("36") || digits.startsWith("38") || digits.startsWith("39")) {
            return CardType.DINERS;
        }
        return CardType.DEFAULT;
    }

    private static boolean prefixBetween(String digits, int low, int high) {
        // The prefix length is taken from low, so low and high must have the same number of
        // digits.
        int length = String.valueOf(low).length();
        // A number shorter than the prefix never matches.
        if (digits.length() < length) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
