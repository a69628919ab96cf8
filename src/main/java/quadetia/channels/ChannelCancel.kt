package quadetia.channels

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Cancels the channel with the failure that ended its consumer (null after a normal end).
 */
fun ReceiveChannel<*>.cancel(cause: Throwable?) =
    cancel(cause as? CancellationException ?: cause?.let { CancellationException("Channel was consumed, consumer had failed", it) })
