/*
 * Declares no members of its own and only inherits what BankAccountDao declares.
 */
package app.credentials.dao;

public interface DeviceSource extends BankAccountDao {
}
