package analytics2

import analytics.starts
import events.Property
import events.PropertyKey

/**
 * To check if the name of a [Property] is in [names] property
 * or matches one of them, and if so return true
 */
class KnownNameChecker(
    @JvmField val names: Set<PropertyKey>
) : Function1<Property, Boolean> {
  /**
   * Same test as KnownNameFilter: exact key match, or starts against any value.
   */
  override fun invoke(field: Property): Boolean {
    return PropertyKey(field.name) in names || names.any { it.value starts field.name }
  }
}
