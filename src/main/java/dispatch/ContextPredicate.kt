package dispatch

import kotlin.coroutines.CoroutineContext

/**
 * Fold step: stays true once any element is a BatchDispatcher.
 */
object ContextPredicate : (Boolean, CoroutineContext.Element) -> Boolean {
  override fun invoke(x: Boolean, y: CoroutineContext.Element): Boolean {
    return x || y is BatchDispatcher
  }
}
