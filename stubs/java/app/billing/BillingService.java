/*
 * Stand-in for the app-store billing service that sells the donation items (no store can be
 * reached here, and billing is not rebuilt). It serves the details of the donation items (the SKUs
 * the donation rows know) and answers every purchase unpaid, with the message the Donate screen
 * shows. Only a test's own call to markPurchased marks an item bought; the app never calls it.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.billing.model.AugmentedSkuDetails;

public final class BillingService {
    /** The answer to a purchase: whether it was paid, and the message to show. */
    public static final class Answer {
        public final String sku;
        public final boolean paid;
        public final String message;

        Answer(String sku, boolean paid, String message) {
            this.sku = sku;
            this.paid = paid;
            this.message = message;
        }
    }

    private static final String[][] ITEMS = {
            {"com.sampledev.locky_offline.cookie01", "Cookie", "$0.99"},
            {"com.sampledev.locky_offline.milkshake01", "Milkshake", "$1.99"},
            {"com.sampledev.locky_offline.sandwich01", "Sandwich", "$2.99"},
            {"com.sampledev.locky_offline.burger01", "Burger", "$4.99"},
            {"com.sampledev.locky_offline.gift01", "Gift", "$9.99"},
            {"com.sampledev.locky_offline.star01", "Star", "$19.99"},
    };

    private static final Set<String> PURCHASED = ConcurrentHashMap.newKeySet();

    private BillingService() {
    }

    /** The donation items, each marked bought when markPurchased named it. */
    public static List<AugmentedSkuDetails> querySkuDetails() {
        List<AugmentedSkuDetails> details = new ArrayList<>();
        for (String[] item : ITEMS) {
            details.add(new AugmentedSkuDetails(item[0], PURCHASED.contains(item[0]), "inapp", item[2], item[1], null, null));
        }
        return details;
    }

    /** Every purchase is answered unpaid: nothing is charged here. */
    public static Answer purchase(String sku) {
        return new Answer(sku, false, "Not paid: no billing service is available, nothing was charged.");
    }

    /** For tests only: marks an item bought, as a completed purchase would. */
    public static void markPurchased(String sku) {
        PURCHASED.add(sku);
    }
}
