package com.elvoto.xfzpm

import android.database.sqlite.SQLiteException
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.core.globals.AppGlobals
import app.video.entity.VideoEntity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    // The database's name is a hidden string: Room refuses the empty name before anything opens.
    @Test
    fun openingTheVaultDatabaseStopsAtItsHiddenName() {
        AppGlobals.application = RuntimeEnvironment.getApplication()
        val error = assertThrows(IllegalArgumentException::class.java) { AppDatabase.getPhotoDao() }
        assertTrue(error.message!!.contains("empty name"))
    }

    // Room finds AppDatabase_Impl beside AppDatabase; its hidden CREATE TABLE statements stop the open.
    @Test
    fun theGeneratedDatabaseStopsAtItsHiddenTableStatements() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        assertTrue(database is AppDatabase_Impl)
        assertThrows(SQLiteException::class.java) { database.videoDao().insertVideo(VideoEntity()) }
    }
}
