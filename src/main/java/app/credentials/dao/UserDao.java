package app.credentials.dao;

import com.rendalix.locky_offline.core.others.User;

/* The DAO for User entity handling. Both calls block, so callers run them off the main thread.
 */
public interface UserDao {
    User getUserByEmail(String email);

    void insertUser(User user);

}
