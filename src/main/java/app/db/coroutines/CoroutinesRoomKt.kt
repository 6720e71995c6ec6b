package app.db.coroutines

import androidx.room.RoomDatabase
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
