package app.benchmark

/**
 * Un benchmark créé à partir d'une lambda qui ne mesure pas son temps d'exécution
 */
class LambdaBenchmark(
    name: String,
    val action: () -> Unit
) : Benchmark(name, true) {

    override fun measure(): Long {
        action()
        // The action runs untimed; -1 means no duration was measured.
        return -1
    }

}
