/*
 * Declares a closable, flushable destination whose write takes byteCount bytes from an okio
 * Buffer.
 */
package app.bytes

import java.io.Closeable
import java.io.Flushable
import okio.Buffer
import okio.Timeout

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)
    override fun flush()
    override fun close()
    fun timeout(): Timeout
}
