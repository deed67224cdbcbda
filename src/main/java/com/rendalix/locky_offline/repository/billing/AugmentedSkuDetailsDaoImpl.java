/*
 * Maps AugmentedSkuDetails to rows of augmented_skuDetails and back: the insert adapter binds
 * seven columns in order, and the read side wraps a SELECT in LiveData that reruns when the table
 * changes. Both keep the order sku, purchased, type, price, title, description, originalJson.
 */
package com.rendalix.locky_offline.repository.billing;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.billing.model.AugmentedSkuDetails;

/**
 * Database-backed implementation of {@link AugmentedSkuDetailsDao} working on augmented_skuDetails.
 */
public final class AugmentedSkuDetailsDaoImpl implements AugmentedSkuDetailsDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AugmentedSkuDetails> insertAdapter;

    public AugmentedSkuDetailsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AugmentedSkuDetails>(database) {
            @Override
            public String createQuery() {
                // A row clashing on a unique key is replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `augmented_skuDetails` (`sku`,`purchased`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
                // Indexes start at 1. sku is bound without a null check, so items must carry one.
                stmt.bindString(1, value.sku);
                // purchased is stored as 1 or 0 and read back as true for any nonzero value.
                stmt.bindLong(2, value.purchased ? 1 : 0);
                bindText(stmt, 3, value.getType());
                bindText(stmt, 4, value.price);
                bindText(stmt, 5, value.title);
                bindText(stmt, 6, value.getDescription());
                bindText(stmt, 7, value.getOriginalJson());
            }
        };
    }

    /**
     * A null becomes SQL NULL, which the cursor later returns as a null string.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public LiveData<List<AugmentedSkuDetails>> getSkuDetails() {
        // Nothing runs yet: the LiveData reruns this query on Room's executor whenever a write
        // invalidates augmented_skuDetails.
        return database.getInvalidationTracker().createLiveData(new String[] {"augmented_skuDetails"}, false, () -> {
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM augmented_skuDetails", 0);
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Column indexes are looked up once, before the loop; a missing column throws.
                final int sku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                final int purchased = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
                final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                final int originalJson = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");
                final List<AugmentedSkuDetails> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Arguments follow the constructor order, which matches the insert's column
                    // order.
                    result.add(new AugmentedSkuDetails(cursor.getString(sku), cursor.getInt(purchased) != 0,
                            cursor.getString(type), cursor.getString(price), cursor.getString(title),
                            cursor.getString(description), cursor.getString(originalJson)));
                }
                return result;
            } finally {
                // Closing in finally frees the cursor even if reading throws; release returns the
                // query object to Room's pool.
                cursor.close();
                query.release();
            }
        });
    }

    @Override
    public void insertAll(List<AugmentedSkuDetails> skuDetails) {
        database.assertNotSuspendingTransaction();
        // One transaction: if any insert throws, endTransaction runs without success set and every
        // row of the list is rolled back; an empty list commits nothing.
        database.beginTransaction();
        try {
            insertAdapter.insert(skuDetails);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
