/*
 * Room migration from schema 1 to 2 that runs one SQL statement, decoded when migrate is called.
 */
package app.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.codec.base64.Base64Decoder

/**
 * 数据库迁移 - 版本1到版本2
 */
class KvMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(Base64Decoder.decode(byteArrayOf(), 238))
    }
}
