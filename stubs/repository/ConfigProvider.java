// Stands in for Airship's runtime config provider: a config repository.
package repository;

public interface ConfigProvider extends ConfigRepository {
}
