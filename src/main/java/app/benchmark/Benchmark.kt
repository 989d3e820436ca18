/*
 * Named benchmark base whose measure returns a duration; lastDuration stays -1 until assigned.
 */
package app.benchmark

abstract class Benchmark(
    val name: String = "",
    val enabled: Boolean = false
) {

    lateinit var group: BenchmarkGroup

    var lastDuration = -1L

    final override fun toString(): String = name

    abstract fun measure(): Long

}
