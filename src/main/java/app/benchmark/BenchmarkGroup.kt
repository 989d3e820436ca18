package app.benchmark

/**
 * A named group of benchmarks; its name heads each logged result.
 */
class BenchmarkGroup(val name: String)
