/*
 * Wraps a query so it can run as a Callable, delegating to readCount, whose cursor logic
 * CardCountQuery shares. The one query object is kept across calls and released only in
 * finalize().
 */
package app.credentials.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the single count that the query returns, or null when there is none; the query is
 * released once this callable is collected, as the LiveData that runs it may call it again.
 */
public class AccountCountQuery implements Callable<Integer> {
    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AccountCountQuery(AccountDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        return readCount(dao.database, query);
    }

    /**
     * The first column of the query's first row, or null when there is no row or it holds NULL.
     */
    public static Integer readCount(RoomDatabase database, RoomSQLiteQuery query) {
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            // Closed in finally, so the cursor is released even when reading column 0 throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
