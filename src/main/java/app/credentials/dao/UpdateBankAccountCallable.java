package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.concurrent.Callable;

public class UpdateBankAccountCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final BankAccount account;

    /**
     * l() runs only if the update returns normally; g() in finally runs whether or not the update
     * throws.
     */
    @Override
    public Object call() {
        dao.db.c();
        try {
            dao.updateAdapter.e(account);
            dao.db.l();
            return m.q_2.a;
        } finally {
            dao.db.g();
        }
    }

    public UpdateBankAccountCallable(BankAccountDaoImpl dao, BankAccount account) {
        this.dao = dao;
        this.account = account;
    }
}
