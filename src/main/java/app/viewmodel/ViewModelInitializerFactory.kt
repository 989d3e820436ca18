/*
 * A ViewModelProvider factory that builds view models only from CreationExtras, by finding the
 * initializer registered for the requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    val initializers: Array<out ViewModelInitializer<*>> = initializers

    /**
     * The overload without extras always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var initializerViewModel: ViewModel? = null
        // The loop does not stop at a match, so if two initializers share a class the later one's
        // result is returned.
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                initializerViewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        if (initializerViewModel != null) {
            return initializerViewModel as T
        }
        // Example: requesting a class with no registered initializer ends here with its name in
        // the message.
        throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
    }
}
