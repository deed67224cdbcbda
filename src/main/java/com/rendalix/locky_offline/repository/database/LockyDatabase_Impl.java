package com.rendalix.locky_offline.repository.database;

import android.content.Context;

import app.credentials.dao.AccountDao;
import app.credentials.dao.CardDao2;
import app.credentials.dao.DaoMarker;
import app.credentials.dao.DeviceSource;
import app.credentials.dao.UserDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import p.w.i;
import p.w.l;

/**
 * Describes five tables. The CREATE statements in a(), the DROP list in b(), the expected columns
 * in g() and the names in e() must cover the same set.
 */
public final class LockyDatabase_Impl extends LockyDatabase {
  /**
   * These fields are volatile, so a value written by one thread is visible to others without
   * further locking.
   */
  public volatile AccountDao _accountDao;

  public volatile CardDao2 _cardDao;

  public volatile UserDao _userDao;

  public volatile DeviceSource _deviceSource;

  public volatile DaoMarker _daoMarker;

  @Override
  public p.y.a.c_2 f(p.w.c_2 config) {
    final l _openHelper = new l(config, new l.a(3) {
      @Override
      public void a(p.y.a.b _db) {
        ((p.y.a.f.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `account_table` (`username` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `website` TEXT NOT NULL, `authType` TEXT, `secretKeys` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        p.y.a.f.a sqLiteDatabase = (p.y.a.f.a) _db;
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS `card_table` (`number` TEXT NOT NULL, `pin` TEXT NOT NULL, `bank` TEXT NOT NULL, `cvc` TEXT NOT NULL, `cardHolderName` TEXT NOT NULL, `issuedDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_table` (`accountNumber` TEXT NOT NULL, `accountOwner` TEXT NOT NULL, `bank` TEXT NOT NULL, `accent` TEXT NOT NULL, `iban` TEXT, `swiftCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS `device_table` (`icon` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `accent` TEXT NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)");
        // user_table is keyed by email text rather than an assigned id, so inserting a second row
        // with the same email breaks the key.
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`email` TEXT NOT NULL, `dateJoined` TEXT NOT NULL, PRIMARY KEY(`email`))");
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one row no matter how often this runs. The
        // hash string is the same one passed first to l below, so keep the two identical.
        sqLiteDatabase.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17a368bcfd45345b03cafa2ef530ba78')");
      }

      // Drops all five tables, so every stored row in each of them is lost. A later a() recreates
      // them empty.
      @Override
      public void b(p.y.a.b _db) {
        p.y.a.f.a sqLiteDatabase = ((p.y.a.f.a) _db);
        sqLiteDatabase.f.execSQL("DROP TABLE IF EXISTS `account_table`");
        sqLiteDatabase.f.execSQL("DROP TABLE IF EXISTS `card_table`");
        sqLiteDatabase.f.execSQL("DROP TABLE IF EXISTS `bank_account_table`");
        sqLiteDatabase.f.execSQL("DROP TABLE IF EXISTS `device_table`");
        sqLiteDatabase.f.execSQL("DROP TABLE IF EXISTS `user_table`");
        // Only checks h for null entries. A null entry throws NullPointerException, and non-null
        // entries are left untouched.
        if(LockyDatabase_Impl.this.h!= null) {
          int _size = LockyDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void c(p.y.a.b _db) {
        if(LockyDatabase_Impl.this.h!= null) {
          int _size = LockyDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void d(p.y.a.b _db) {
        // a_4 is assigned before i(_db) runs, so it already holds this handle during that call.
        LockyDatabase_Impl.this.a_4 = _db;
        LockyDatabase_Impl.this.i(_db);
        if(LockyDatabase_Impl.this.h!= null) {
          int _size = LockyDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (LockyDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void e(p.y.a.b _db) {
      }

      // This runs after the checks in g() only as far as the shown callbacks allow. It simply
      // forwards _db to p.w.u.b.a.
      @Override
      public void f(p.y.a.b _db) {
        p.w.u.b.a(_db);
      }

      @Override
      public l.b g(p.y.a.b _db) {
        // The capacity of 11 equals the account_table column count. The later maps likewise use
        // 11, 10, 10 and 2.
        final HashMap<String, p.w.u.c_2.a> _columnsAccountTable = new HashMap<String, p.w.u.c_2.a>(11);
        // The boolean mirrors NOT NULL, and the int is 1 only on the primary-key column. For
        // example, username gives true and 0, while authType gives false and 0.
        _columnsAccountTable.put("username", new p.w.u.c_2.a("username", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("email", new p.w.u.c_2.a("email", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("password", new p.w.u.c_2.a("password", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("logoUrl", new p.w.u.c_2.a("logoUrl", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("website", new p.w.u.c_2.a("website", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("authType", new p.w.u.c_2.a("authType", "TEXT", false, 0, null, 1));
        _columnsAccountTable.put("secretKeys", new p.w.u.c_2.a("secretKeys", "TEXT", false, 0, null, 1));
        // id is the only key column here, so it alone carries 1. It is NOT NULL in the CREATE
        // statement, hence true.
        _columnsAccountTable.put("id", new p.w.u.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAccountTable.put("entryName", new p.w.u.c_2.a("entryName", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("userID", new p.w.u.c_2.a("userID", "TEXT", true, 0, null, 1));
        _columnsAccountTable.put("moreInfo", new p.w.u.c_2.a("moreInfo", "TEXT", false, 0, null, 1));
        // The sets are empty because no CREATE statement in a() declares foreign keys or indices.
        // This holds for every table below.
        final HashSet<p.w.u.c_2.b> _foreignKeysAccountTable = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesAccountTable = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoAccountTable = new p.w.u.c_2("account_table", _columnsAccountTable, _foreignKeysAccountTable, _indicesAccountTable);
        final p.w.u.c_2 _existingAccountTable = p.w.u.c_2.a(_db, "account_table");
        // Tables are checked in order, and the first mismatch returns at once. A fault in
        // account_table therefore hides any fault in the four tables after it.
        if (!_infoAccountTable.equals(_existingAccountTable)) {
          return new l.b(false, "account_table(com.rendalix.locky_offline.core.credentials.Account).\n"
              + " Expected:\n" + _infoAccountTable + "\n"
              + " Found:\n" + _existingAccountTable);
        }
        final HashMap<String, p.w.u.c_2.a> _columnsCardTable = new HashMap<String, p.w.u.c_2.a>(11);
        _columnsCardTable.put("number", new p.w.u.c_2.a("number", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("pin", new p.w.u.c_2.a("pin", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("bank", new p.w.u.c_2.a("bank", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("cvc", new p.w.u.c_2.a("cvc", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("cardHolderName", new p.w.u.c_2.a("cardHolderName", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("issuedDate", new p.w.u.c_2.a("issuedDate", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("expiryDate", new p.w.u.c_2.a("expiryDate", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("id", new p.w.u.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCardTable.put("entryName", new p.w.u.c_2.a("entryName", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("userID", new p.w.u.c_2.a("userID", "TEXT", true, 0, null, 1));
        _columnsCardTable.put("moreInfo", new p.w.u.c_2.a("moreInfo", "TEXT", false, 0, null, 1));
        final HashSet<p.w.u.c_2.b> _foreignKeysCardTable = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesCardTable = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoCardTable = new p.w.u.c_2("card_table", _columnsCardTable, _foreignKeysCardTable, _indicesCardTable);
        final p.w.u.c_2 _existingCardTable = p.w.u.c_2.a(_db, "card_table");
        if (!_infoCardTable.equals(_existingCardTable)) {
          return new l.b(false, "card_table(com.rendalix.locky_offline.core.credentials.Card).\n"
              + " Expected:\n" + _infoCardTable + "\n"
              + " Found:\n" + _existingCardTable);
        }
        final HashMap<String, p.w.u.c_2.a> _columnsBankAccountTable = new HashMap<String, p.w.u.c_2.a>(10);
        _columnsBankAccountTable.put("accountNumber", new p.w.u.c_2.a("accountNumber", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("accountOwner", new p.w.u.c_2.a("accountOwner", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("bank", new p.w.u.c_2.a("bank", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("accent", new p.w.u.c_2.a("accent", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("iban", new p.w.u.c_2.a("iban", "TEXT", false, 0, null, 1));
        _columnsBankAccountTable.put("swiftCode", new p.w.u.c_2.a("swiftCode", "TEXT", false, 0, null, 1));
        _columnsBankAccountTable.put("id", new p.w.u.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsBankAccountTable.put("entryName", new p.w.u.c_2.a("entryName", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("userID", new p.w.u.c_2.a("userID", "TEXT", true, 0, null, 1));
        _columnsBankAccountTable.put("moreInfo", new p.w.u.c_2.a("moreInfo", "TEXT", false, 0, null, 1));
        final HashSet<p.w.u.c_2.b> _foreignKeysBankAccountTable = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesBankAccountTable = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoBankAccountTable = new p.w.u.c_2("bank_account_table", _columnsBankAccountTable, _foreignKeysBankAccountTable, _indicesBankAccountTable);
        final p.w.u.c_2 _existingBankAccountTable = p.w.u.c_2.a(_db, "bank_account_table");
        if (!_infoBankAccountTable.equals(_existingBankAccountTable)) {
          return new l.b(false, "bank_account_table(com.rendalix.locky_offline.core.credentials.BankAccount).\n"
              + " Expected:\n" + _infoBankAccountTable + "\n"
              + " Found:\n" + _existingBankAccountTable);
        }
        final HashMap<String, p.w.u.c_2.a> _columnsDeviceTable = new HashMap<String, p.w.u.c_2.a>(10);
        _columnsDeviceTable.put("icon", new p.w.u.c_2.a("icon", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("username", new p.w.u.c_2.a("username", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("password", new p.w.u.c_2.a("password", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("accent", new p.w.u.c_2.a("accent", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("ipAddress", new p.w.u.c_2.a("ipAddress", "TEXT", false, 0, null, 1));
        _columnsDeviceTable.put("macAddress", new p.w.u.c_2.a("macAddress", "TEXT", false, 0, null, 1));
        _columnsDeviceTable.put("id", new p.w.u.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDeviceTable.put("entryName", new p.w.u.c_2.a("entryName", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("userID", new p.w.u.c_2.a("userID", "TEXT", true, 0, null, 1));
        _columnsDeviceTable.put("moreInfo", new p.w.u.c_2.a("moreInfo", "TEXT", false, 0, null, 1));
        final HashSet<p.w.u.c_2.b> _foreignKeysDeviceTable = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesDeviceTable = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoDeviceTable = new p.w.u.c_2("device_table", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final p.w.u.c_2 _existingDeviceTable = p.w.u.c_2.a(_db, "device_table");
        if (!_infoDeviceTable.equals(_existingDeviceTable)) {
          return new l.b(false, "device_table(com.rendalix.locky_offline.core.credentials.Device).\n"
              + " Expected:\n" + _infoDeviceTable + "\n"
              + " Found:\n" + _existingDeviceTable);
        }
        final HashMap<String, p.w.u.c_2.a> _columnsUserTable = new HashMap<String, p.w.u.c_2.a>(2);
        // email is the primary key of user_table, so it carries 1, while dateJoined carries 0.
        _columnsUserTable.put("email", new p.w.u.c_2.a("email", "TEXT", true, 1, null, 1));
        _columnsUserTable.put("dateJoined", new p.w.u.c_2.a("dateJoined", "TEXT", true, 0, null, 1));
        final HashSet<p.w.u.c_2.b> _foreignKeysUserTable = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesUserTable = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoUserTable = new p.w.u.c_2("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final p.w.u.c_2 _existingUserTable = p.w.u.c_2.a(_db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new l.b(false, "user_table(com.rendalix.locky_offline.core.others.User).\n"
              + " Expected:\n" + _infoUserTable + "\n"
              + " Found:\n" + _existingUserTable);
        }
        // This is reached only when all five tables match, and the message is then null.
        return new l.b(true, null);
      }
    }, "17a368bcfd45345b03cafa2ef530ba78", "3fe57781b6f99fee0972dfee14dc5cad");
    final Context _context = config.b;
    String _name = config.c;
    // This runs after l is built but before config.a is called, so a null context fails with no
    // database handed over.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    p.y.a.c_2.b config1 = new p.y.a.c_2.b(_context, _name, _openHelper);
    return config.a.a(config1);
  }

  @Override
  public i e() {
    // Empty maps mean no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same five table names that a() creates and b() drops, in the same order.
    return new i(this, _shadowTablesMap, _viewTables, "account_table","card_table","bank_account_table","device_table","user_table");
  }
}
