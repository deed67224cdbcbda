package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.concurrent.Callable;

public class UpdateBankAccountCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final BankAccount account;

    /**
     * setTransactionSuccessful() runs only if the update returns normally; endTransaction() in
     * finally runs whether or not the update throws.
     */
    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(account);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public UpdateBankAccountCallable(BankAccountDaoImpl dao, BankAccount account) {
        this.dao = dao;
        this.account = account;
    }
}
