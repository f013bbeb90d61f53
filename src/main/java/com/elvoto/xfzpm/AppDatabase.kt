/*
 * Room database over photo and video entities, reached through one lazily built instance cached in
 * the companion. The DAO helpers call getDatabase, so the first DAO request builds the database
 * from FragmentHelper's application, with a decoded string as its name and queries allowed on the
 * main thread.
 */
package com.elvoto.xfzpm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.VideoDao
import app.cache.dao.PhotoDao
import app.core.globals.FragmentHelper
import app.video.entity.PhotoEntity
import app.video.entity.VideoEntity
import com.strings.codec.StringDecoder

@Database(entities = [PhotoEntity::class, VideoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        private var instance: AppDatabase? = null

        /**
         * Synchronized so that threads racing on the first call build only one instance. Every
         * later call returns the cached one.
         */
        @Synchronized
        fun getDatabase(): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    FragmentHelper.application,
                    AppDatabase::class.java,
                    StringDecoder.decode(byteArrayOf(), 221)
                ).allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }

        fun getPhotoDao(): PhotoDao {
            return getDatabase().photoDao()
        }

        fun getVideoDao(): VideoDao {
            return getDatabase().videoDao()
        }
    }

    abstract fun photoDao(): PhotoDao

    abstract fun videoDao(): VideoDao
}
