package app.credentials.dao;

import com.rendalix.locky_offline.core.others.User;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
    public final p.w.k db;

    public final p.w.e<User> insertAdapter;

    public UserDaoImpl(p.w.k __db) {
        this.db = __db;
        this.insertAdapter = new p.w.e<User>(__db) {
            @Override
            public String b() {
                // There is no id column here. OR REPLACE replaces any row that conflicts on a key,
                // and both email and dateJoined may be bound as NULL.
                return "INSERT OR REPLACE INTO `user_table` (`email`,`dateJoined`) VALUES (?,?)";
            }

            @Override
            public void d(p.y.a.f.f stmt, User value) {
                if (value.getEmail() == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindString(1, value.getEmail());
                }
                if (value.getDateJoined() == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value.getDateJoined());
                }
            }
        };
        new AtomicBoolean(false);
    }
}
