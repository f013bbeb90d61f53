package com.elvoto.xfzpm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.CacheCleaner
import app.cache.dao.CacheScanner
import app.core.globals.FragmentHelper
import app.video.entity.PhotoEntity
import app.video.entity.VideoEntity
import com.strings.codec.StringDecoder

@Database(entities = [PhotoEntity::class, VideoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        private var instance: AppDatabase? = null

        @Synchronized
        fun getDatabase(): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    FragmentHelper.getApplication(),
                    AppDatabase::class.java,
                    StringDecoder.decode(byteArrayOf(), 221)
                ).allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }

        fun getPhotoDao(): CacheScanner {
            return getDatabase().photoDao()
        }

        fun getVideoDao(): CacheCleaner {
            return getDatabase().videoDao()
        }
    }

    abstract fun photoDao(): CacheScanner

    abstract fun videoDao(): CacheCleaner
}
