/*
 * On each retry, asks the registration manager to request registration, passing 2.
 */
package channel

import tasks.RetryTask

class ChannelRetryTask(private val registrar: ChannelRegistrationManager) : RetryTask() {
    override fun onRetry(delay: Long) {
        registrar.requestRegistration(2)
    }
}
