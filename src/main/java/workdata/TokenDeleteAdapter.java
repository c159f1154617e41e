package workdata;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltevo.base_lib.database.AppDatabase;

import app.data.token.TokenStatement;
import app.data.token.TransferRecord;

/**
 * The history DAO's ({@link app.data.token.TokenDao}) adapter that deletes records one by one
 * (CollectionSyncAction): the DAO's third prepared statement, which takes the record's row id.
 */
public final class TokenDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    private final TokenStatement statement;

    public TokenDeleteAdapter(AppDatabase database) {
        super(database);
        this.statement = new TokenStatement(database, 2);
    }

    @Override
    public String createQuery() {
        return statement.createQuery();
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        sqlStatement.bindLong(1, ((TransferRecord) entity).rowId);
    }
}
