/*
 * Runs a counting query as a Callable, reusing AccountCountQuery.readCount against the card DAO's
 * database. The one query object serves every call until finalize() releases it.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Reads the single count that the query returns, or null when there is none; the query is
 * released once this callable is collected, as the LiveData that runs it may call it again.
 */
public class CardCountQuery implements Callable<Integer> {
    public final CardDao dao;
    public final RoomSQLiteQuery query;

    public CardCountQuery(CardDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        // Same rules as readCount: no row or a NULL column gives null.
        return AccountCountQuery.readCount(dao.database, query);
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
