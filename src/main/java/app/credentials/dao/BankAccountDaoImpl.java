package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.BankAccount;

@SuppressWarnings("unchecked")
public final class BankAccountDaoImpl implements DeviceSource {
    public final p.w.k db;

    public final p.w.e<BankAccount> insertAdapter;

    public final p.w.d<BankAccount> updateAdapter;

    public final p.w.p_2 deleteByIdStatement;

    public final p.w.p_2 deleteByUserStatement;

    /**
     * Builds one adapter or statement per operation on the same database handle; the bank account
     * callables reuse these instances.
     */
    public BankAccountDaoImpl(p.w.k __db) {
        this.db = __db;
        this.insertAdapter = new p.w.e<BankAccount>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id. OR
                // REPLACE replaces a row that conflicts on a key instead of failing.
                return "INSERT OR REPLACE INTO `bank_account_table` (`accountNumber`,`accountOwner`,`bank`,`accent`,`iban`,`swiftCode`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(p.y.a.f.f stmt, BankAccount value) {
                if (value.getAccountNumber() == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindString(1, value.getAccountNumber());
                }
                if (value.getAccountOwner() == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value.getAccountOwner());
                }
                if (value.getBank() == null) {
                    stmt.f.bindNull(3);
                } else {
                    stmt.f.bindString(3, value.getBank());
                }
                if (value.getAccent() == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.getAccent());
                }
                if (value.getIban() == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.getIban());
                }
                if (value.getSwiftCode() == null) {
                    stmt.f.bindNull(6);
                } else {
                    stmt.f.bindString(6, value.getSwiftCode());
                }
                // Bound even when 0; the nullif in the SQL decides what is stored.
                stmt.f.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.f.bindNull(8);
                } else {
                    stmt.f.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.f.bindNull(9);
                } else {
                    stmt.f.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.f.bindNull(10);
                } else {
                    stmt.f.bindString(10, value.getAdditionalInfo());
                }
            }
        };
        this.updateAdapter = new p.w.d<BankAccount>(__db) {
            @Override
            public String b() {
                // The id is set at position 7 and matched at position 11. OR ABORT fails on a
                // constraint conflict rather than replacing a row as the insert does.
                return "UPDATE OR ABORT `bank_account_table` SET `accountNumber` = ?,`accountOwner` = ?,`bank` = ?,`accent` = ?,`iban` = ?,`swiftCode` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void d(p.y.a.f.f stmt, BankAccount value) {
                if (value.getAccountNumber() == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindString(1, value.getAccountNumber());
                }
                if (value.getAccountOwner() == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value.getAccountOwner());
                }
                if (value.getBank() == null) {
                    stmt.f.bindNull(3);
                } else {
                    stmt.f.bindString(3, value.getBank());
                }
                if (value.getAccent() == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.getAccent());
                }
                if (value.getIban() == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.getIban());
                }
                if (value.getSwiftCode() == null) {
                    stmt.f.bindNull(6);
                } else {
                    stmt.f.bindString(6, value.getSwiftCode());
                }
                stmt.f.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.f.bindNull(8);
                } else {
                    stmt.f.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.f.bindNull(9);
                } else {
                    stmt.f.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.f.bindNull(10);
                } else {
                    stmt.f.bindString(10, value.getAdditionalInfo());
                }
                // Same value as position 7, so the row keeps its id. An account whose id matches
                // no row is left unchanged and nothing is written.
                stmt.f.bindLong(11, value.getId());
            }
        };
        this.deleteByIdStatement = new p.w.p_2(__db) {
            @Override
            public String b() {
                return "DELETE FROM bank_account_table WHERE id = ?";
            }
        };
        this.deleteByUserStatement = new p.w.p_2(__db) {
            @Override
            public String b() {
                return "DELETE FROM bank_account_table WHERE userID = ?";
            }
        };
    }
}
