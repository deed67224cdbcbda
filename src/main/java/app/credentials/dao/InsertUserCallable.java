package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.others.User;

import java.util.concurrent.Callable;

public class InsertUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final User user;

    @Override
    public Object call() {
        // setTransactionSuccessful() runs only if the insert returns normally; endTransaction() in
        // finally runs in every case.
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(user);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertUserCallable(UserDaoImpl dao, User user) {
        this.dao = dao;
        this.user = user;
    }
}
