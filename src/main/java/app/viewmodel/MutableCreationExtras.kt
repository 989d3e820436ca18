/*
 * A CreationExtras that starts with a copy of another's entries, or none.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    constructor() : this(CreationExtras.Empty)
    init {
        extras.putAll(initialExtras.extras)
    }
}
