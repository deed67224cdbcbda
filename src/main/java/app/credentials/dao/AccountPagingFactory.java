/*
 * Supplies LimitOffsetDataSource pages over one prepared query, converting rows with
 * AccountDaoImpl.readAccounts. Each source watches account_table, so a write there invalidates it
 * and the pager calls create() again.
 */
package app.credentials.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.rendalix.locky_offline.core.credentials.Account;

import java.util.List;

/**
 * Pages the rows of an account_table query; each create() builds a new source over the same query.
 */
public class AccountPagingFactory extends DataSource.Factory<Integer, Account> {
	public final AccountDaoImpl dao;
	public final RoomSQLiteQuery query;

	public AccountPagingFactory(AccountDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public DataSource<Integer, Account> create() {
		// false: the page queries do not run inside a transaction.
		return new LimitOffsetDataSource<Account>(dao.database, query, false, "account_table") {
			@Override
			protected List<Account> convertRows(Cursor cursor) {
				return AccountDaoImpl.readAccounts(cursor);
			}
		};
	}
}
