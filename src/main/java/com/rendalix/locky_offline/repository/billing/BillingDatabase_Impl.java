/*
 * Implements a Room database with a single table of SKU rows, reached through one DAO that is
 * built on first request. createOpenHelper wraps a RoomOpenHelper delegate in the helper made by
 * the configuration's factory. The delegate creates the table and the identity row for a new file,
 * drops the table when asked, starts the invalidation tracker on open, and compares the table on
 * disk with the expected layout. clearAllTables deletes every row inside one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.rendalix.locky_offline.repository.billing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Describes a single table, augmented_skuDetails. If the CREATE statement in createAllTables() and
 * the expected columns in onValidateSchema() drift apart, onValidateSchema() reports a mismatch.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * Stays null until skuDetailsDao() first runs, then holds that one instance; volatile makes the
   * assignment visible to other threads.
   */
  public volatile AugmentedSkuDetailsDao _skuDetailsDao;

  /**
   * Builds the DAO on the first call and returns the same instance afterwards; synchronized, so
   * two threads calling at once cannot each build one.
   */
  @Override
  public synchronized AugmentedSkuDetailsDao skuDetailsDao() {
    if (_skuDetailsDao == null) {
      _skuDetailsDao = new AugmentedSkuDetailsDaoImpl(this);
    }
    return _skuDetailsDao;
  }

  /**
   * The delegate carries schema version 1, and the two hash strings let RoomOpenHelper tell
   * whether the schema stored in the file matches this one.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS means running this against a file that already has the table leaves the
      // table and its rows as they are.
      @Override
      protected void createAllTables(SupportSQLiteDatabase _db) {
        // sku is the primary key, so at most one row exists per sku; purchased must be non-null
        // and is stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `augmented_skuDetails` (`sku` TEXT NOT NULL, `purchased` INTEGER NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one row no matter how often this runs. The
        // hash string is the same one passed first to RoomOpenHelper below, so keep the two
        // identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2691b7ff511a24108c74995abdfd4c04')");
      }

      // Drops only the table createAllTables() creates, so every stored row is lost and a later
      // createAllTables() starts from an empty table.
      @Override
      protected void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `augmented_skuDetails`");
        // Only checks mCallbacks for null entries. A null entry throws NullPointerException, and
        // non-null entries are left untouched.
        if(BillingDatabase_Impl.this.mCallbacks!= null) {
          int _size = BillingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Runs after createAllTables() on a new file; its only work is the same null scan of
      // mCallbacks done in the other hooks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if(BillingDatabase_Impl.this.mCallbacks!= null) {
          int _size = BillingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) runs, so it already
        // holds this handle during that call.
        BillingDatabase_Impl.this.mDatabase = _db;
        BillingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if(BillingDatabase_Impl.this.mCallbacks!= null) {
          int _size = BillingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Left empty, so no extra work follows a migration.
      @Override
      protected void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Clears Room's FTS content-sync triggers before any migration runs.
      @Override
      protected void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected description of the table, reads the real one with TableInfo.read and
      // compares them; a mismatch returns false with both descriptions in the message, otherwise
      // the result is true.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 7 matches the seven columns declared in createAllTables().
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(7);
        // The fourth argument is the column's position in the primary key: 1 for sku, the only key
        // column, and 0 for every other column.
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The CREATE statement declares no foreign keys or indices, so both expected sets are
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("augmented_skuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "augmented_skuDetails");
        // Any difference in a column's name, type, not-null flag or key position, or in the sets,
        // fails the check.
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "augmented_skuDetails(com.rendalix.locky_offline.repository.billing.AugmentedSkuDetails).\n"
              + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
              + " Found:\n" + _existingAugmentedSkuDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2691b7ff511a24108c74995abdfd4c04", "773575d27cfe0ce1ca6c35234aa26865");
    // Passes the RoomOpenHelper as the callback, so the create, open and upgrade events of the
    // factory-built helper reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only augmented_skuDetails is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "augmented_skuDetails");
  }

  /**
   * Must not run on the main thread, which assertNotMainThread enforces.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `augmented_skuDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the DELETE throws. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
