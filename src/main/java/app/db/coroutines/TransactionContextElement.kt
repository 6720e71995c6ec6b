/*
 * Stateless coroutine context element whose companion object serves as its own lookup key.
 */
package app.db.coroutines

import kotlin.coroutines.CoroutineContext

class TransactionContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionContextElement>

    override val key: CoroutineContext.Key<TransactionContextElement> = Key
}
