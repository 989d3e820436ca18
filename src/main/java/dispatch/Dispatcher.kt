/*
 * Base for coroutine interceptors. It wraps each continuation in an InterceptedContinuation bound
 * to this dispatcher and leaves scheduling to the subclass's dispatch. Lookup and removal use the
 * polymorphic key helpers, so the Key companion matches subclasses.
 */
package dispatch

import continuations.InterceptedContinuation
import symbols.Symbols
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * Base class for continuation interceptors that dispatch blocks of work for a given context.
 */
@OptIn(ExperimentalStdlibApi::class)
abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

  final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
    return InterceptedContinuation(this, continuation)
  }

  final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    return getPolymorphicElement(key)
  }

  final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    return minusPolymorphicKey(key)
  }

  /**
   * Spins with no pause until the state is no longer CLAIMED, then detaches any reusable
   * continuation stored there. The cast throws for continuations not made by
   * interceptContinuation.
   */
  final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    val future = continuation as InterceptedContinuation<*>

    // Wait until the continuation is no longer claimed
    do {
    } while (InterceptedContinuation.stateUpdater.get(future) === Symbols.CLAIMED)

    (InterceptedContinuation.stateUpdater.get(future) as? ReusableContinuation<*>)?.detach()
  }

  override fun toString(): String {
    return javaClass.simpleName + '@' + DebugStrings.hexAddress(this)
  }

  /**
   * Yields fall back to an ordinary dispatch unless overridden.
   */
  open fun dispatchYield(context: CoroutineContext, block: Runnable) {
    dispatch(context, block)
  }

  /**
   * Only DirectDispatcher instances report that no dispatch is needed.
   */
  open fun isDispatchNeeded(): Boolean {
    return this !is DirectDispatcher
  }

  abstract fun dispatch(context: CoroutineContext, block: Runnable)

  companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
    ContinuationInterceptor,
    { it as? Dispatcher }
  )
}
