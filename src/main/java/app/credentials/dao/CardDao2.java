/*
 * Declares an empty interface with no methods.
 */
package app.credentials.dao;

public interface CardDao2 {

}
