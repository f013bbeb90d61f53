/*
 * Builds three Room statement adapters for KvLiteEntity on the given database: one insertion
 * adapter and two deletion-or-update adapters. Each adapter gets its SQL text from a decode call
 * in createQuery and fills statement parameters in bind, which Room calls for each entity written.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.textcodec.core.ScrambledText;

import app.codec.base64.Base64Decoder;

import java.util.Objects;

public final class EntityAdapters extends BaseDao {
    public EntityAdapters(RoomDatabase __db) {
        new EntityInsertionAdapter<KvLiteEntity>(__db) {
            @Override
            public String createQuery() {
                return Base64Decoder.decode(new byte[]{}, 197);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvLiteEntity value) {
                // A null entity raises NullPointerException before any parameter is bound.
                Objects.requireNonNull(value);
                // Positions 1 to 6 must line up with the placeholder order of the insert query:
                // two nulls, then four zeros.
                stmt.bindNull(1);
                stmt.bindNull(2);
                stmt.bindLong(3, 0);
                stmt.bindLong(4, 0);
                stmt.bindLong(5, 0);
                stmt.bindLong(6, 0);
            }
        };
        new EntityDeletionOrUpdateAdapter<KvLiteEntity>(__db) {
            @Override
            public String createQuery() {
                return ScrambledText.decode(new byte[]{}, 139);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvLiteEntity value) {
                Objects.requireNonNull(value);
                stmt.bindNull(1);
            }
        };
        new EntityDeletionOrUpdateAdapter<KvLiteEntity>(__db) {
            @Override
            public String createQuery() {
                return ScrambledText.decode(new byte[]{}, 94);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvLiteEntity value) {
                Objects.requireNonNull(value);
                stmt.bindNull(1);
                stmt.bindNull(2);
                stmt.bindLong(3, 0);
                stmt.bindLong(4, 0);
                stmt.bindLong(5, 0);
                stmt.bindLong(6, 0);
                // This adapter binds a seventh position beyond the six bound on insert, so its
                // query must have seven placeholders.
                stmt.bindNull(7);
            }
        };
    }
}
