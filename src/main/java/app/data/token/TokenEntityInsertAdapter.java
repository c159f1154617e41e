/*
 * TokenEntityInsertAdapter binds a TransferRecord to a Room statement in one of two shapes chosen
 * by variant. Variant 0 binds only the row id as argument 1. Any other variant binds nineteen
 * record fields in order and then the row id again as argument 20. createQuery supplies the SQL
 * text for the variant, and Room's EntityInsertionAdapter calls bind after it acquires the
 * compiled statement, so the text and the bound argument count must agree.
 */
package app.data.token;

import com.raltevo.base_lib.database.AppDatabase;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

public final class TokenEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction; TokenDao uses 0 and 1, and any value other than 0 takes the
     * full-field shape.
     */
    public final int variant;

    public TokenEntityInsertAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    /**
     * The switch picks by value, not order, so the default written first still runs only for
     * variants other than 0. Arguments are numbered from 1.
     */
    public final void bindEntityFields(SupportSQLiteStatement statement, TransferRecord entity) {
        switch (this.variant) {
            default:
                statement.bindLong(1, entity.rowId);
                String value = entity.name;
                // Each nullable string field is bound as SQL NULL rather than passed to
                // bindString.
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }

                value = entity.path;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }

                value = entity.uri;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }

                value = entity.thumbnailUri;
                if (value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value);
                }

                value = entity.mimeType;
                if (value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value);
                }

                value = entity.album;
                if (value == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value);
                }

                value = entity.genre;
                if (value == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value);
                }

                // Dates, duration, size and dimensions are all bound as SQLite integers through
                // bindLong.
                statement.bindLong(9, entity.dateAdded);
                statement.bindLong(10, entity.dateModified);
                statement.bindLong(11, entity.durationMillis);
                // The boolean is stored as 1 or 0, since SQLite has no boolean column type.
                int favoriteFlag = entity.isFavorite ? 1 : 0;
                statement.bindLong(12, (long) favoriteFlag);
                statement.bindLong(13, entity.width);
                statement.bindLong(14, entity.height);
                statement.bindLong(15, entity.sizeBytes);
                value = entity.author;
                if (value == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value);
                }

                value = entity.description;
                if (value == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value);
                }

                value = entity.language;
                if (value == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value);
                }

                value = entity.license;
                if (value == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value);
                }
                // The row id is bound again as the last argument.
                statement.bindLong(20, entity.rowId);
                break;
            case 0:
                statement.bindLong(1, entity.rowId);
                break;
        }

    }

    @Override
    public final String createQuery() {
        // Room asks for this text when it compiles the statement, then reuses the compiled
        // statement on later acquires.
        switch (this.variant) {
            case 0:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Both branches call the same method, which picks the binding shape by variant; any entity
        // that is not a TransferRecord fails the cast with a ClassCastException.
        switch (this.variant) {
            case 0:
                this.bindEntityFields(statement, (TransferRecord) entity);
                break;
            default:
                this.bindEntityFields(statement, (TransferRecord) entity);
        }

    }
}
