package audience

import qf.o0_2
import qf.t_2
import sf.l0_2

/** Tag, attribute and subscription overrides for a contact or a channel. */
sealed class AudienceState {
    /**
     * A null list is distinct from an empty one; both default to null.
     */
    data class Contact(
            val tags: List<o0_2>? = null,
            val attributes: List<t_2>? = null,
            val subscriptions: List<l0_2>? = null) : AudienceState()

    data class Channel(
            val tags: List<o0_2>? = null,
            val attributes: List<t_2>? = null,
            val subscriptions: List<qf.l0_2>? = null) : AudienceState()
}
