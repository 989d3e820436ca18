/*
 * Adds one throwable to another as a suppressed exception by reflection. The nested holder looks
 * up Throwable's addSuppressed(Throwable) once, and addSuppressedSafely calls it on the cause.
 */
package app.errors

import java.lang.reflect.Method

open class ThrowableSuppressor {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If the lookup found no matching method, the safe call skips the invoke and nothing
        // happens.
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressMethodHolder {
        val addSuppressedMethod: Method? = Throwable::class.java.methods.let { throwableMethods ->
            throwableMethods
                .find {
                    it.name == "addSuppressed" &&
                            it.parameterTypes.let { p ->
                                p.size == 1 &&
                                        p[0] == Throwable::class.java
                            }
                }
                .also {
                    // Also scans for getSuppressed; the match is not kept
                    for (m in throwableMethods) {
                        if (m.name == "getSuppressed") break
                    }
                }
        }
    }
}
