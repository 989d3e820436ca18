package dispatch

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * Element of a [CoroutineContext] that handles a throwable raised within a given context.
 */
interface ThrowableHandler : CoroutineContext.Element {

  companion object Key : CoroutineContext.Key<ThrowableHandler>

  /**
   * Declared so Java callers must handle these reflection exceptions.
   */
  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  fun handleException(context: CoroutineContext, exception: Throwable)
}
