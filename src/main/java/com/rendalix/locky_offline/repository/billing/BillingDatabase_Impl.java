package com.rendalix.locky_offline.repository.billing;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import p.w.i;
import p.w.l;

/**
 * Describes a single table, augmented_skuDetails. If the CREATE statement in a() and the expected
 * columns in g() drift apart, g() reports a mismatch.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
  @Override
  public p.y.a.c_2 f(p.w.c_2 config) {
    final l _openHelper = new l(config, new l.a(1) {
      @Override
      public void a(p.y.a.b _db) {
        ((p.y.a.f.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `augmented_skuDetails` (`sku` TEXT NOT NULL, `purchased` INTEGER NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        p.y.a.f.a sqLiteDatabase = (p.y.a.f.a) _db;
        sqLiteDatabase.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps one row no matter how often this runs. The
        // hash string is the same one passed first to l below, so keep the two identical.
        sqLiteDatabase.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2691b7ff511a24108c74995abdfd4c04')");
      }

      // Drops only the table a() creates, so every stored row is lost and a later a() starts from
      // an empty table.
      @Override
      public void b(p.y.a.b _db) {
        ((p.y.a.f.a) _db).f.execSQL("DROP TABLE IF EXISTS `augmented_skuDetails`");
        // Only checks h for null entries. A null entry throws NullPointerException, and non-null
        // entries are left untouched.
        if(BillingDatabase_Impl.this.h!= null) {
          int _size = BillingDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
    }

      @Override
      public void c(p.y.a.b _db) {
        if(BillingDatabase_Impl.this.h!= null) {
          int _size = BillingDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void d(p.y.a.b _db) {
        // a_4 is assigned before i(_db) runs, so it already holds this handle during that call.
        BillingDatabase_Impl.this.a_4 = _db;
        BillingDatabase_Impl.this.i(_db);
        if(BillingDatabase_Impl.this.h!= null) {
          int _size = BillingDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            if (BillingDatabase_Impl.this.h.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void e(p.y.a.b _db) {
      }

      @Override
      public void f(p.y.a.b _db) {
        p.w.u.b.a(_db);
      }

      @Override
      public l.b g(p.y.a.b _db) {
        // The capacity of 7 matches the seven columns declared in a().
        final HashMap<String, p.w.u.c_2.a> _columnsAugmentedSkuDetails = new HashMap<String, p.w.u.c_2.a>(7);
        // The boolean mirrors NOT NULL, and the int is 1 only on the primary-key column. For
        // example, sku gives true and 1, while the nullable type column gives false and 0.
        _columnsAugmentedSkuDetails.put("sku", new p.w.u.c_2.a("sku", "TEXT", true, 1, null, 1));
        _columnsAugmentedSkuDetails.put("purchased", new p.w.u.c_2.a("purchased", "INTEGER", true, 0, null, 1));
        _columnsAugmentedSkuDetails.put("type", new p.w.u.c_2.a("type", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("price", new p.w.u.c_2.a("price", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("title", new p.w.u.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("description", new p.w.u.c_2.a("description", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("originalJson", new p.w.u.c_2.a("originalJson", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statement declares no foreign keys and no
        // indices.
        final HashSet<p.w.u.c_2.b> _foreignKeysAugmentedSkuDetails = new HashSet<p.w.u.c_2.b>(0);
        final HashSet<p.w.u.c_2.d> _indicesAugmentedSkuDetails = new HashSet<p.w.u.c_2.d>(0);
        final p.w.u.c_2 _infoAugmentedSkuDetails = new p.w.u.c_2("augmented_skuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final p.w.u.c_2 _existingAugmentedSkuDetails = p.w.u.c_2.a(_db, "augmented_skuDetails");
        // Any difference from what is read back from _db yields false, with the expected and found
        // descriptions in the message.
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new l.b(false, "augmented_skuDetails(com.rendalix.locky_offline.repository.billing.AugmentedSkuDetails).\n"
              + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
              + " Found:\n" + _existingAugmentedSkuDetails);
        }
        return new l.b(true, null);
      }
    }, "2691b7ff511a24108c74995abdfd4c04", "773575d27cfe0ce1ca6c35234aa26865");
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
    // Empty maps mean no shadow tables and no views, leaving only augmented_skuDetails to list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i(this, _shadowTablesMap, _viewTables, "augmented_skuDetails");
  }
}
