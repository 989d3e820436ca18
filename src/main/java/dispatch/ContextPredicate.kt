package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step: stays true once any element is a CopyableThreadContextElement.
 */
object ContextPredicate : (Boolean, CoroutineContext.Element) -> Boolean {
  override fun invoke(x: Boolean, y: CoroutineContext.Element): Boolean {
    return x || y is CopyableThreadContextElement<*>
  }
}
