package app.credentials.dao;

/* The DAO for User entity handling.
 */
public interface UserDao {

}
