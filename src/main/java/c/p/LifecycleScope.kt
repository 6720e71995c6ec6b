/*
 * Gives each lifecycle one lazily made coroutine scope on the main dispatcher, kept in
 * internalScopeRef; its SupervisorJob lets one child fail without cancelling the others.
 */
package c.p

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loops until a scope is stored on the lifecycle, so every caller gets the same instance.
 */
fun LifecycleOwner.lifecycleScope(): LifecycleCoroutineScope {
    val lifecycle: Lifecycle = this.lifecycle
    while (true) {
        // Reading and then compareAndSet on the same reference lets racing callers agree on one
        // scope without a lock.
        val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        // immediate skips a re-dispatch when already on the main thread.
        val mainDispatcher = Dispatchers.Main.immediate
        val newScope = LifecycleCoroutineScopeImpl(
            lifecycle,
            SupervisorJob() + mainDispatcher
        )
        // Only the scope stored first registers itself; otherwise retry and return the stored one
        if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
            // Registration is launched on the main dispatcher because Lifecycle.addObserver must
            // be called on the main thread.
            newScope.launch(mainDispatcher) {
                // If the lifecycle is already DESTROYED, the scope is cancelled instead of
                // observing.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(newScope)
                } else {
                    coroutineContext.cancel()
                }
            }
            return newScope
        }
    }
}
