package com.slzn

import androidx.room.Database
import androidx.room.RoomDatabase
import app.storage.BaseDao
import app.storage.KvLiteEntity

/** The KV-lite database: the `kvlite` table, version 2 ([app.storage.KvMigration1To2] brings version 1 up). */
@Database(entities = [KvLiteEntity::class], version = 2, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): BaseDao
}
