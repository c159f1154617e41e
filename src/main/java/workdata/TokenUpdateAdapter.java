package workdata;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltevo.base_lib.database.AppDatabase;

import app.data.token.TokenDao;
import app.data.token.TokenEntityInsertAdapter;

/**
 * The insertion adapter of the history DAO ({@link TokenDao}) whose inserts return the new row id
 * (TokenDao.insertTokenAndGetId): the same record insert as the DAO's first
 * {@link TokenEntityInsertAdapter}, kind 7 of the DAO's adapters.
 */
public final class TokenUpdateAdapter extends EntityInsertionAdapter {
    public final TokenDao dao;
    public final int kind;
    private final TokenEntityInsertAdapter statement;

    public TokenUpdateAdapter(TokenDao dao, AppDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
        this.statement = new TokenEntityInsertAdapter(database, 0);
    }

    @Override
    public String createQuery() {
        return statement.createQuery();
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        statement.bind(sqlStatement, entity);
    }
}
