package analytics2

import analytics.starts
import events.Property
import events.PropertyKey

/**
 * Class responsible for checking if the name of a [Property] is in [names]
 * or matches one of them, and if so return `true`
 */
class KnownNameFilter(
    @JvmField val names: Set<PropertyKey>
) : Function1<Property, Boolean> {
  /**
   * True on an exact key match, or when any listed value satisfies starts against the name.
   */
  override fun invoke(field: Property): Boolean {
    return PropertyKey(field.name) in names || names.any { it.value starts field.name }
  }
}
