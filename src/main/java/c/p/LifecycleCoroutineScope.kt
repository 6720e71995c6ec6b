/*
 * Declares an abstract coroutine scope type with no members of its own.
 */
package c.p

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleCoroutineScope: CoroutineScope
