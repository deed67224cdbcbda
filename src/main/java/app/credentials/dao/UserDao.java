package app.credentials.dao;

import com.rendalix.locky_offline.core.others.User;

/* The DAO for User entity handling.
 */
public interface UserDao {
    User getUserByEmail(String email);

    void insertUser(User user);

}
