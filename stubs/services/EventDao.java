// Stand-in for the service type that EnumLookup.loadServices hands out.
package services;

public interface EventDao {
}
