/*
 * Gives synchronous user storage. Both methods build a callable and invoke call() directly on the
 * caller's thread, with no coroutine hand-off, so the caller's thread carries the database work.
 * The insert adapter built in the constructor is read by InsertUserCallable through the public
 * field.
 */
package app.credentials.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.locky_offline.core.others.User;

@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<User> insertAdapter;

    public UserDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that conflicts on a key instead of failing, so
                // inserting a user again overwrites the stored row.
                return "INSERT OR REPLACE INTO `user_table` (`email`,`dateJoined`) VALUES (?,?)";
            }

            // Each field is bound as NULL or as its text, in the column order of the insert.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getEmail() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmail());
                }
                if (value.getDateJoined() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateJoined());
                }
            }
        };
    }

    @Override
    public User getUserByEmail(String email) {
        // A null email is bound as NULL. In SQL, email = NULL never matches, so the lookup returns
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table WHERE email = ?", 1);
        if (email == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, email);
        }
        // GetUserCallable releases the query in its finally, so nothing further is released here.
        return (User) new GetUserCallable(this, query).call();
    }

    @Override
    public void insertUser(User user) {
        // The insert runs in its own transaction inside InsertUserCallable, on the current thread.
        new InsertUserCallable(this, user).call();
    }
}
