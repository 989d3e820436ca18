package app.benchmark

import java.util.logging.Logger

/**
 * The logger benchmark results are written to.
 */
object BenchmarkLogger {
    /**
     * Held here so that the logger named "app.benchmark" stays reachable; getLogger calls with
     * that name return it.
     */
    val logger: Logger = Logger.getLogger("app.benchmark")
}
