/*
 * Context element holding one mutable boolean flag, found by its companion key.
 */
package dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContextElement : AbstractCoroutineContextElement(FlagContextElement) {

  @JvmField
  var flag = false

  companion object Key : CoroutineContext.Key<FlagContextElement>
}
