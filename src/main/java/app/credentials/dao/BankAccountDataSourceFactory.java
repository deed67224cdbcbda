package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.BankAccount;

public class BankAccountDataSourceFactory extends p.t.f.a<Integer, BankAccount> {
    public final BankAccountDaoImpl dao;
    public final p.w.m_2 statement;

    /**
     * Returns a new BankAccountDataSource on each call, all sharing this one statement and
     * bank_account_table.
     */
    @Override
    public p.t.f a() {
        return new BankAccountDataSource(this, dao.db, this.statement, false, "bank_account_table");
    }

    public BankAccountDataSourceFactory(BankAccountDaoImpl dao, p.w.m_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
