@file:JvmName("CoroutinesRoomKt")

package app.db.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

suspend fun <R> RoomDatabase.execute(inTransaction: Boolean, callable: Callable<R>): R {
    // When already inside an open transaction, the callable runs on the caller's thread, because
    // the transaction is held by that thread.
    return if (isOpen && inTransaction()) {
        callable.call()
    } else {
        // The transaction element is looked up but not used; the dispatcher depends only on
        // whether the call runs in a transaction.
        val transactionElement = coroutineContext[TransactionContextElement]
        val dispatcher = if (inTransaction) getTransactionDispatcher() else getQueryDispatcher()
        withContext(dispatcher) {
            callable.call()
        }
    }
}

// room-ktx keeps its dispatchers internal: these run on the database's own executors.
fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher = queryExecutor.asCoroutineDispatcher()

fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher = transactionExecutor.asCoroutineDispatcher()
