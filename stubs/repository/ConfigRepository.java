// Stands in for Airship's runtime config repository (what the runtime config reads its settings from).
package repository;

public interface ConfigRepository {
}
