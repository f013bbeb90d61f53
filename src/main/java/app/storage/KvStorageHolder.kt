/*
 * Lazily builds one Room KvDatabase under a decoded name, with multi-instance invalidation and the
 * 1-to-2 migration, and exposes its DAO and two more lazy holders. kvDao reads database.value, so
 * the first DAO access triggers the database build. Nothing is built until a lazy value is read.
 */
package app.storage

import androidx.room.Room
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import com.common.text.StringDecoder
import com.slzn.KvDatabase
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * 持有者 - 延迟初始化模式
 */
object KvStorageHolder {
    val database = lazy {
        Room.databaseBuilder(AppContextHolder.application, KvDatabase::class.java, Base64Decoder.decode(byteArrayOf(), 148))
            .enableMultiInstanceInvalidation()
            .addMigrations(KvMigration1To2())
            .build()
    }

    val kvDao = lazy { database.value.kvDao() }

    /**
     * 空持有者
     */
    val emptyHolder = lazy { EmptyHolder() }

    /**
     * 协程作用域持有者
     */
    val scopeHolder = lazy { CoroutineScopeHolder() }

    init {
        StringDecoder.decode(byteArrayOf(), 212)
    }

    class EmptyHolder

    class CoroutineScopeHolder {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        /**
         * A plain Job, not a SupervisorJob, so a failing child cancels the job and with it every
         * coroutine in scope.
         */
        val job: CompletableJob = Job()
        val context: CoroutineContext = dispatcher + job
        val scope: CoroutineScope = CoroutineScope(context)
    }
}
