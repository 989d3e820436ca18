/*
 * Pairs an identifier with contact or channel overrides; records are kept in a value built with
 * the default scheduler.
 */
package audience

import gg.c_2
import util.AppDefaults

class RecordRegistry internal constructor () {
    internal data class Record<T : AudienceState>(
            val identifier: String, val overrides: T)

    internal val records = c_2<Record<*>>(AppDefaults.scheduler)
}
