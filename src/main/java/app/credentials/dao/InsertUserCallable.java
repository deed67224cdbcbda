package app.credentials.dao;

import com.rendalix.locky_offline.core.others.User;

import java.util.concurrent.Callable;

public class InsertUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final User user;

    @Override
    public Object call() {
        // l() runs only if the insert returns normally; g() in finally runs in every case.
        dao.db.c();
        try {
            dao.insertAdapter.e(user);
            dao.db.l();
            return m.q_2.a;
        } finally {
            dao.db.g();
        }
    }

    public InsertUserCallable(UserDaoImpl dao, User user) {
        this.dao = dao;
        this.user = user;
    }
}
