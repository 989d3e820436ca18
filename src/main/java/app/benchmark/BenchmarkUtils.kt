/*
 * Logs results at fine level as group name, message padded to 22 characters and benchmark name,
 * and rounds nanosecond durations to µs, ms or s: 1_499_999 becomes (1_499_999 + 500_000) /
 * 1_000_000 = 1 ms.
 */
package app.benchmark

fun logResult(benchmark: Benchmark, group: BenchmarkGroup, message: String) {
    BenchmarkLogger.logger.fine(
        "${group.name} ${"%-22s".format(message)}: ${benchmark.name}"
    )
}

// Arrondit une durée en nanosecondes à l'unité la plus lisible
fun Long.formatDuration() = "%6s".format(
    if (this <= -999_500_000)
        "${(this - 500_000_000) / 1_000_000_000} s "
    else if (this <= -999_500)
        "${(this - 500_000) / 1_000_000} ms"
    else if (this <= 0)
        "${(this - 500) / 1_000} \u00b5s"
    else if (this < 999_500)
        "${(this + 500) / 1_000} \u00b5s"
    else if (this < 999_500_000)
        "${(this + 500_000) / 1_000_000} ms"
    else
        "${(this + 500_000_000) / 1_000_000_000} s "
)
