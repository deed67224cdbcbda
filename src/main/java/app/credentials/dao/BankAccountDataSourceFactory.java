/*
 * Builds paging data sources for bank accounts. Each create() returns a new BankAccountListQuery
 * over the DAO's database and bank_account_table, reusing the single query given to the
 * constructor.
 */
package app.credentials.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.rendalix.locky_offline.core.credentials.BankAccount;

public class BankAccountDataSourceFactory extends DataSource.Factory<Integer, BankAccount> {
    public final BankAccountDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Returns a new BankAccountListQuery on each call, all sharing this one statement and
     * bank_account_table.
     */
    @Override
    public DataSource<Integer, BankAccount> create() {
        return new BankAccountListQuery(this, dao.database, this.statement, false, "bank_account_table");
    }

    /**
     * The statement is held for the factory's lifetime and passed to every data source it creates.
     */
    public BankAccountDataSourceFactory(BankAccountDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
