/*
 * Room DAO for tb_video. An insertion adapter and a deletion adapter are built in init; they carry
 * the SQL and bind VideoEntity fields. insertVideo and deleteVideos run them inside a blocking
 * transaction, and getAllVideos returns LiveData that re-runs a query whenever tb_video changes.
 * The SQL texts and column names come from decoder calls, and column indexes are looked up by name
 * on each run.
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
import app.codec.base64.Base64Decoder
import app.video.entity.VideoEntity
import com.app.text.StringDecoder
import java.util.concurrent.Callable

/**
 * Every adapter, query and transaction in this class uses this one database.
 */
class VideoDaoImpl(val __db: RoomDatabase) : VideoDao() {
  /**
   * Created in init, where it binds seven parameters per entity.
   */
  val __insertionAdapterOfVideoEntity: EntityInsertionAdapter<VideoEntity>

  val __deletionAdapterOfVideoEntity: EntityDeletionOrUpdateAdapter<VideoEntity>

    override fun getAllVideos(): LiveData<List<VideoEntity>> {
        // The decoded value of this call is not used.
        StringDecoder.decode(byteArrayOf(), 94)
        // The query has no arguments, hence an acquire with a count of 0.
        val _sql: String = Base64Decoder.decode(byteArrayOf(), 102)
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The LiveData runs the Callable when observed and again each time tb_video is
        // invalidated. false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(arrayOf("tb_video"), false,
            object : Callable<List<VideoEntity>> {
          public override fun call(): List<VideoEntity> {
            // Each run opens a new cursor over the shared statement. The finally block closes it
            // even when a column lookup throws.
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
              // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent
              // from the result.
              val _cursorIndexOfVideoId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(byteArrayOf(), 191))
              val _cursorIndexOfOriginPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decode(byteArrayOf(), 112))
              val _cursorIndexOfOriginName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decode(byteArrayOf(), 195))
              val _cursorIndexOfPrivacyPath: Int = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decode(byteArrayOf(), 117))
              val _cursorIndexOfSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decode(byteArrayOf(), 66))
              val _cursorIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(byteArrayOf(), 47))
              val _cursorIndexOfCreateTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decode(byteArrayOf(), 140))
              // Sized to the row count so the list does not grow while filling.
              val _result: MutableList<VideoEntity> = ArrayList<VideoEntity>(_cursor.getCount())
              while (_cursor.moveToNext()) {
                val _item: VideoEntity
                _item = VideoEntity()
                _item.videoId = _cursor.getLong(_cursorIndexOfVideoId)
                _item.originPath = _cursor.getString(_cursorIndexOfOriginPath)
                _item.originName = _cursor.getString(_cursorIndexOfOriginName)
                // A NULL privacy path is read as empty text instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfPrivacyPath)) {
                  _item.privacyPath = ""
                } else {
                  _item.privacyPath = _cursor.getString(_cursorIndexOfPrivacyPath)
                }
                _item.size = _cursor.getLong(_cursorIndexOfSize)
                _item.duration = _cursor.getLong(_cursorIndexOfDuration)
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime)
                _result.add(_item)
              }
              return _result
            } finally {
              _cursor.close()
            }
          }

          // Releases the pooled statement when the Callable is finalized; until then every
          // recomputation reuses it.
          fun finalize() {
            _statement.release()
          }
        })
    }

    override fun insertVideo(video: VideoEntity): Long {
        // Throws IllegalStateException if the caller is inside a suspending transaction, which
        // this blocking one cannot join.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
      val _result: Long = __insertionAdapterOfVideoEntity.insertAndReturnId(video)
      // Without this call, endTransaction in the finally block rolls the insert back, which is
      // what happens when the insert throws.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
    }

    override fun deleteVideos(video: List<VideoEntity>): Int {
        __db.assertNotSuspendingTransaction()
        // handleMultiple returns how many rows it deleted, so an empty list returns 0.
        var _tmpResult: Int = 0
        __db.beginTransaction()
        try {
      _tmpResult =_tmpResult + (__deletionAdapterOfVideoEntity.handleMultiple(video))
      __db.setTransactionSuccessful()
      return _tmpResult
    } finally {
      __db.endTransaction()
    }
    }

    init {
        this.__insertionAdapterOfVideoEntity = object : EntityInsertionAdapter<VideoEntity>(__db) {
      public override fun createQuery(): String {
        return StringDecoder.decode(byteArrayOf(), 147)
      }

      public override fun bind(statement: SupportSQLiteStatement, value: VideoEntity) {
        // Parameters 1 to 7 must match the placeholder order of the query text. Null text fields
        // bind NULL.
        statement.bindLong(1, value.videoId)
        val originPath = value.originPath
        if (originPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, originPath)
        }
        val originName = value.originName
        if (originName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, originName)
        }
        val privacyPath = value.privacyPath
        // For example, a null privacyPath is stored as NULL and later read back by getAllVideos as
        // empty text.
        if (privacyPath == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, privacyPath)
        }
        statement.bindLong(5, value.size)
        statement.bindLong(6, value.duration)
        statement.bindLong(7, value.createTime)
      }
    }
    // Deletes by a single parameter, the videoId. Any VideoEntity with a matching id removes the
    // row, whatever its other fields hold.
    this.__deletionAdapterOfVideoEntity = object : EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      public override fun createQuery(): String {
        return Base64Decoder.decode(byteArrayOf(), 128)
      }

      public override fun bind(statement: SupportSQLiteStatement, value: VideoEntity) {
        statement.bindLong(1, value.videoId)
      }
    }
    }
}
