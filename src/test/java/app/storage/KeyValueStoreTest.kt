package app.storage

import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {
    data class Profile(val name: String = "", val visits: Int = 0) : Serializable

    @Before
    fun initMmkv() {
        // as AppStartupService does at start
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun scopedStoreKeepsValuesAcrossRestart() {
        val settings = SafeKeyValueStore.getInstance().scope("settings")
        settings.putString("theme", "dark")
        settings.putBoolean("locked", true)
        settings.putLong("opened", 42L)
        settings.putObject("profile", Profile("ann", 3))

        // a restarted app builds its stores anew over the same files
        val restarted = SafeKeyValueStore().scope("settings")
        assertEquals("dark", restarted.getString("theme", ""))
        assertTrue(restarted.getBoolean("locked", false))
        assertEquals(42L, restarted.getLong("opened", 0L))
        assertEquals(Profile("ann", 3), restarted.getObject("profile", Profile::class.java))

        val other = restarted.scope("other")
        assertEquals("none", other.getString("theme", "none"))
        assertFalse(other.getBoolean("locked", false))
        assertNull(other.getObject("profile", Profile::class.java))
    }

    @Test
    fun migrationRunsTheHiddenStatement() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name("kv-v1")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        val migration = KvMigration1To2()
        assertEquals(1, migration.startVersion)
        assertEquals(2, migration.endVersion)
        // the statement is hidden: SQLite gets empty text
        val error = assertThrows(SQLiteException::class.java) { migration.migrate(db) }
        assertTrue(error.message!!.contains("not an error"))
    }

    @Test
    fun entitiesThatCompareEqualHashAlike() {
        assertEquals(1, hashSetOf(KvLiteEntity(), KvLiteEntity()).size)
    }

    @Test
    fun kvDatabaseNeedsItsHiddenName() {
        val error = assertThrows(IllegalArgumentException::class.java) { KvStorageHolder.database.value }
        assertTrue(error.message!!.contains("empty name"))
    }
}
