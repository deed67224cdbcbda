/*
 * Implements a Room database of five tables. Four share an auto-assigned id plus entryName, userID
 * and moreInfo columns, and one is keyed by email. Each table has a DAO that is created on its
 * first request and kept afterwards. createOpenHelper supplies a version-3 RoomOpenHelper delegate
 * that creates the tables and the identity row, drops them when asked and starts the invalidation
 * tracker on open. On validation it compares each expected table with the one on disk and stops at
 * the first mismatch. clearAllTables empties all five tables in one transaction, then checkpoints
 * the write-ahead log and vacuums the file.
 */
package com.rendalix.locky_offline.repository.database;

import app.credentials.dao.AccountDao;
import app.credentials.dao.AccountDaoImpl;
import app.credentials.dao.BankAccountDao;
import app.credentials.dao.BankAccountDaoImpl;
import app.credentials.dao.CardDao;
import app.credentials.dao.DeviceDao;
import app.credentials.dao.DeviceDaoImpl;
import app.credentials.dao.UserDao;
import app.credentials.dao.UserDaoImpl;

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
 * Describes five tables. The CREATE statements in createAllTables(), the DROP list in
 * dropAllTables(), the expected columns in onValidateSchema() and the names in
 * createInvalidationTracker() must cover the same set.
 */
public final class LockyDatabase_Impl extends LockyDatabase {
  /**
   * Each DAO field stays null until its getter first runs and then holds that one instance;
   * volatile makes the assignment visible to other threads.
   */
  public volatile AccountDao _accountDao;

  public volatile CardDao _cardDao;

  public volatile UserDao _userDao;

  public volatile BankAccountDao _bankAccountDao;

  public volatile DeviceDao _deviceDao;

  /**
   * The delegate carries schema version 3, and the two hash strings let RoomOpenHelper tell
   * whether the schema stored in the file matches this one.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Every CREATE uses IF NOT EXISTS, so running this against a file that already holds these
      // tables leaves them and their rows as they are.
      @Override
      protected void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on id makes SQLite hand out increasing ids and never reuse the id of a
        // deleted row. All other columns except authType, secretKeys and moreInfo are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_table` (`username` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `website` TEXT NOT NULL, `authType` TEXT, `secretKeys` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        // Every column except moreInfo is NOT NULL, so a card row needs all its other fields set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_table` (`number` TEXT NOT NULL, `pin` TEXT NOT NULL, `bank` TEXT NOT NULL, `cvc` TEXT NOT NULL, `cardHolderName` TEXT NOT NULL, `issuedDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        // iban, swiftCode and moreInfo may be null; every other column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_table` (`accountNumber` TEXT NOT NULL, `accountOwner` TEXT NOT NULL, `bank` TEXT NOT NULL, `accent` TEXT NOT NULL, `iban` TEXT, `swiftCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        // ipAddress, macAddress and moreInfo may be null; every other column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_table` (`icon` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `accent` TEXT NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        // There is no generated id here: email is the primary key, so the table holds at most one
        // row per email.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`email` TEXT NOT NULL, `dateJoined` TEXT NOT NULL, PRIMARY KEY(`email`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one row no matter how often this runs. The
        // hash string is the same one passed first to RoomOpenHelper below, so keep the two
        // identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17a368bcfd45345b03cafa2ef530ba78')");
      }

      // Drops all five tables, so every stored row in each of them is lost. A later
      // createAllTables() recreates them empty.
      @Override
      protected void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys link the tables, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `account_table`");
        _db.execSQL("DROP TABLE IF EXISTS `card_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_account_table`");
        _db.execSQL("DROP TABLE IF EXISTS `device_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        // Only checks mCallbacks for null entries. A null entry throws NullPointerException, and
        // non-null entries are left untouched.
        if(LockyDatabase_Impl.this.mCallbacks!= null) {
          int _size = LockyDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Runs once after createAllTables() on a new file; its only work is the null scan of
      // mCallbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if(LockyDatabase_Impl.this.mCallbacks!= null) {
          int _size = LockyDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) runs, so it already
        // holds this handle during that call.
        LockyDatabase_Impl.this.mDatabase = _db;
        LockyDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if(LockyDatabase_Impl.this.mCallbacks!= null) {
          int _size = LockyDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Left empty, so no extra work follows a migration.
      @Override
      protected void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // This runs before the migrations and the checks in onValidateSchema(). It simply forwards
      // _db to DBUtil.dropFtsSyncTriggers.
      @Override
      protected void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in the order account, card, bank account, device and user, and returns
      // at the first mismatch. A failure message therefore names only one table even if several
      // differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A capacity of 11 matches the eleven columns of account_table; card_table also has 11,
        // bank_account_table and device_table have 10, and user_table has 2.
        final HashMap<String, TableInfo.Column> _columnsAccountTable = new HashMap<String, TableInfo.Column>(11);
        _columnsAccountTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches authType having no NOT NULL in its CREATE statement; changing only
        // one side makes validation fail.
        _columnsAccountTable.put("authType", new TableInfo.Column("authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("secretKeys", new TableInfo.Column("secretKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the primary-key position: 1 marks id as the only key column, and
        // 0 marks every other column.
        _columnsAccountTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("entryName", new TableInfo.Column("entryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTable.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because no CREATE statement in createAllTables() declares foreign keys
        // or indices. This holds for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountTable = new TableInfo("account_table", _columnsAccountTable, _foreignKeysAccountTable, _indicesAccountTable);
        // TableInfo.read describes what the file really holds; equals compares it with the
        // expected description built above.
        final TableInfo _existingAccountTable = TableInfo.read(_db, "account_table");
        if (!_infoAccountTable.equals(_existingAccountTable)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "account_table(com.rendalix.locky_offline.core.credentials.Account).\n"
              + " Expected:\n" + _infoAccountTable + "\n"
              + " Found:\n" + _existingAccountTable);
        }
        // card_table is checked only after account_table has matched.
        final HashMap<String, TableInfo.Column> _columnsCardTable = new HashMap<String, TableInfo.Column>(11);
        _columnsCardTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("bank", new TableInfo.Column("bank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("cvc", new TableInfo.Column("cvc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("issuedDate", new TableInfo.Column("issuedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("entryName", new TableInfo.Column("entryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardTable.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardTable = new TableInfo("card_table", _columnsCardTable, _foreignKeysCardTable, _indicesCardTable);
        final TableInfo _existingCardTable = TableInfo.read(_db, "card_table");
        if (!_infoCardTable.equals(_existingCardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "card_table(com.rendalix.locky_offline.core.credentials.Card).\n"
              + " Expected:\n" + _infoCardTable + "\n"
              + " Found:\n" + _existingCardTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBankAccountTable = new HashMap<String, TableInfo.Column>(10);
        _columnsBankAccountTable.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("accountOwner", new TableInfo.Column("accountOwner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("bank", new TableInfo.Column("bank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("accent", new TableInfo.Column("accent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("iban", new TableInfo.Column("iban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("swiftCode", new TableInfo.Column("swiftCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("entryName", new TableInfo.Column("entryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountTable.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccountTable = new TableInfo("bank_account_table", _columnsBankAccountTable, _foreignKeysBankAccountTable, _indicesBankAccountTable);
        final TableInfo _existingBankAccountTable = TableInfo.read(_db, "bank_account_table");
        if (!_infoBankAccountTable.equals(_existingBankAccountTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_account_table(com.rendalix.locky_offline.core.credentials.BankAccount).\n"
              + " Expected:\n" + _infoBankAccountTable + "\n"
              + " Found:\n" + _existingBankAccountTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceTable = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("accent", new TableInfo.Column("accent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("entryName", new TableInfo.Column("entryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable = new TableInfo("device_table", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final TableInfo _existingDeviceTable = TableInfo.read(_db, "device_table");
        if (!_infoDeviceTable.equals(_existingDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "device_table(com.rendalix.locky_offline.core.credentials.Device).\n"
              + " Expected:\n" + _infoDeviceTable + "\n"
              + " Found:\n" + _existingDeviceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(2);
        // Key position 1 matches PRIMARY KEY(`email`) in createAllTables().
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("dateJoined", new TableInfo.Column("dateJoined", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.rendalix.locky_offline.core.others.User).\n"
              + " Expected:\n" + _infoUserTable + "\n"
              + " Found:\n" + _existingUserTable);
        }
        // Reached only when all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17a368bcfd45345b03cafa2ef530ba78", "3fe57781b6f99fee0972dfee14dc5cad");
    // The open helper comes from the factory in the configuration, and RoomOpenHelper receives its
    // create, open and upgrade callbacks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same five table names that createAllTables() creates and dropAllTables() drops, in
    // the same order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account_table","card_table","bank_account_table","device_table","user_table");
  }

  /**
   * Must not run on the main thread. The five DELETEs share one transaction, so if one throws the
   * transaction is not marked successful and none of them is kept.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps each table's AUTOINCREMENT counter, so ids continue past the old highest one.
      // For example, if the largest deleted id was 7, the next inserted row gets 8.
      _db.execSQL("DELETE FROM `account_table`");
      _db.execSQL("DELETE FROM `card_table`");
      _db.execSQL("DELETE FROM `bank_account_table`");
      _db.execSQL("DELETE FROM `device_table`");
      _db.execSQL("DELETE FROM `user_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failure. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * All five getters are synchronized on this database object, so only one of them runs at a time;
   * each builds its DAO on the first call and returns the same one afterwards.
   */
  @Override
  public synchronized AccountDao getAccountDao() {
    if (_accountDao == null) {
      _accountDao = new AccountDaoImpl(this);
    }
    return _accountDao;
  }

  /**
   * Returns the cached _bankAccountDao, creating it from this database on the first call.
   */
  @Override
  public synchronized BankAccountDao getBankAccountDao() {
    if (_bankAccountDao == null) {
      _bankAccountDao = new BankAccountDaoImpl(this);
    }
    return _bankAccountDao;
  }

  /**
   * Returns the cached _cardDao, creating it from this database on the first call.
   */
  @Override
  public synchronized CardDao getCardDao() {
    if (_cardDao == null) {
      _cardDao = new CardDao(this);
    }
    return _cardDao;
  }

  /**
   * Returns the cached _deviceDao, creating it from this database on the first call.
   */
  @Override
  public synchronized DeviceDao getDeviceDao() {
    if (_deviceDao == null) {
      _deviceDao = new DeviceDaoImpl(this);
    }
    return _deviceDao;
  }

  /**
   * Returns the cached _userDao, creating it from this database on the first call.
   */
  @Override
  public synchronized UserDao getUserDao() {
    if (_userDao == null) {
      _userDao = new UserDaoImpl(this);
    }
    return _userDao;
  }
}
