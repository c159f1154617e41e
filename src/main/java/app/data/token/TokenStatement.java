/*
 * TokenStatement supplies one of three SQL texts to Room's SharedSQLiteStatement, chosen by
 * variant 0, 1 or any other value. Room compiles that text and reuses the compiled statement
 * between acquire and release calls.
 */
package app.data.token;

import com.raltevo.base_lib.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

import strings.StringDecoder;

public final class TokenStatement extends SharedSQLiteStatement {
    public final int variant;

    /**
     * TokenDao(AppDatabase) builds variants 0, 1 and 2 against the same database.
     */
    public TokenStatement(AppDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                StringDecoder.decode("", "");
                return StringDecoder.decode("", "");
            case 1:
                StringDecoder.decode("", "");
                return StringDecoder.decode("", "");
            default:
                StringDecoder.decode("", "");
                return StringDecoder.decode("", "");
        }
    }
}
