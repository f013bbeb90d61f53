/*
 * Room-style data access for photo rows in tb_photo: single-row inserts, bulk deletes by primary
 * key, and an observable list of all rows. The constructor builds one insertion adapter and one
 * deletion adapter that share the database handle with every method. Insert and delete each run in
 * their own transaction on the calling thread. The query instead hands a Callable to the
 * invalidation tracker, which reruns it whenever tb_photo changes while the LiveData is observed.
 */
package app.cache.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.codec.StringDecoder
import app.video.entity.PhotoEntity
import com.text.codec.TextDecoder
import java.util.concurrent.Callable

class PhotoDaoImpl(database: RoomDatabase) : PhotoDao() {
    val __db: RoomDatabase
    val __insertionAdapter: EntityInsertionAdapter<PhotoEntity>
    val __deletionAdapter: EntityDeletionOrUpdateAdapter<PhotoEntity>
    init {
        this.__db = database
        // The SQL from createQuery must have six placeholders in the order that bind fills them.
        this.__insertionAdapter = object : EntityInsertionAdapter<PhotoEntity>(database) {
            override fun createQuery(): String {
                return TextDecoder.decode(byteArrayOf(), 144)
            }

            // Positions 1 to 6 are id, origin path, origin name, privacy path, size and create
            // time, and a null string becomes SQL NULL.
            protected override fun bind(statement: SupportSQLiteStatement, entity: PhotoEntity) {
                statement.bindLong(1, entity.photoId)
                if (entity.originPath == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.originPath)
                }
                if (entity.originName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.originName)
                }
                if (entity.privacyPath == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.privacyPath)
                }
                statement.bindLong(5, entity.size)
                statement.bindLong(6, entity.createTime)
            }
        }
        // Only the primary key is bound, so a delete matches rows by id alone and ignores every
        // other field.
        this.__deletionAdapter = object : EntityDeletionOrUpdateAdapter<PhotoEntity>(database) {
            override fun createQuery(): String {
                return StringDecoder.decode(byteArrayOf(), 90)
            }

            protected override fun bind(statement: SupportSQLiteStatement, entity: PhotoEntity) {
                statement.bindLong(1, entity.photoId)
            }
        }
    }

    override fun insertPhoto(entity: PhotoEntity): Long {
        // Room refuses to open a blocking transaction here if the caller is inside a suspending
        // one.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val id: Long = __insertionAdapter.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            return id
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first, so an exception
            // from the adapter rolls the insert back.
            __db.endTransaction()
        }
    }

    override fun deletePhotos(photoList: List<PhotoEntity>): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple adds up the rows affected for each entity. For example, deleting
            // three photos when one is already gone returns 2, and an empty list returns 0.
            val total: Int = __deletionAdapter.handleMultiple(photoList) + 0
            __db.setTransactionSuccessful()
            return total
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAllPhotos(): LiveData<List<PhotoEntity>> {
        TextDecoder.decode(byteArrayOf(), 88)
        // The query takes no bind arguments, so the acquired statement has zero parameters.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(byteArrayOf(), 110), 0)
        // The Callable reruns whenever tb_photo is invalidated; false means the query is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(arrayOf("tb_photo"), false, object : Callable<List<PhotoEntity>> {
            @Throws(Exception::class)
            override fun call(): List<PhotoEntity> {
                // The cursor is read directly without copying and without a cancellation signal.
                val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up once per run, and a missing column throws
                    // instead of yielding -1.
                    val _cursorIndexOfPhotoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(byteArrayOf(), 41))
                    val _cursorIndexOfOriginPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(byteArrayOf(), 217))
                    val _cursorIndexOfOriginName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(byteArrayOf(), 254))
                    val _cursorIndexOfPrivacyPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(byteArrayOf(), 170))
                    val _cursorIndexOfSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(byteArrayOf(), 121))
                    val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(byteArrayOf(), 79))
                    // The list is presized to the cursor's row count, so it never needs to grow
                    // during the loop.
                    val _result: ArrayList<PhotoEntity> = ArrayList<PhotoEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: PhotoEntity = PhotoEntity()
                        _item.photoId = _cursor.getLong(_cursorIndexOfPhotoId)
                        // getString yields null for a NULL column, and that null is assigned
                        // as-is.
                        _item.originPath = _cursor.getString(_cursorIndexOfOriginPath)
                        _item.originName = _cursor.getString(_cursorIndexOfOriginName)
                        _item.privacyPath = _cursor.getString(_cursorIndexOfPrivacyPath)
                        _item.size = _cursor.getLong(_cursorIndexOfSize)
                        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The same statement serves every rerun, so it is released only when this Callable is
            // collected, not after each call.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
