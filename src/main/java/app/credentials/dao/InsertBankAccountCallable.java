package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.concurrent.Callable;

public class InsertBankAccountCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final BankAccount account;

    /**
     * l() runs only if the insert returns normally; g() in finally runs whether or not the insert
     * throws.
     */
    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.insertAdapter.e(account);
            dao.db.l();
            return m.q_2.a;
        } finally {
            dao.db.g();
        }
    }

    public InsertBankAccountCallable(BankAccountDaoImpl dao, BankAccount account) {
        this.dao = dao;
        this.account = account;
    }
}
