// Stands in for the Airship SDK's result of an operation (renamed results.Outcome): the value it produced.
package results;

public final class Outcome<T> {
    public final T value;

    public Outcome(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Outcome(value=" + value + ")";
    }
}
