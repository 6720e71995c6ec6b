/*
 * Ends itself only through lifecycle events, so it does nothing until added as an observer, which
 * lifecycleScope() does on the main thread.
 */
package c.p

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The scope that lifecycleScope() in LifecycleScope.kt stores on a lifecycle: cancelled once the lifecycle is destroyed.
 */
class LifecycleCoroutineScopeImpl(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this holds only once the lifecycle is destroyed.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
