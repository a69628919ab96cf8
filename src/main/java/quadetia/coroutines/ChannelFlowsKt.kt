@file:JvmName("ChannelFlowsKt")
package quadetia.coroutines

import kotlinx.coroutines.channels.ReceiveChannel
import quadetia.channels.cancel
import quadetia.coroutines.FlowExceptions.rethrowIfFailed

/**
 * Always consumes: the channel is cancelled once collection ends, normally or not.
 */
suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit = emitAllImpl(channel, consume = true)

internal suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    rethrowIfFailed(this)
    var cause: Throwable? = null
    try {
        while (true) {
            val receiveResult = channel.receiveCatching()
            if (receiveResult.isClosed) {
                // A close with a cause fails the collection, a plain close ends it normally
                val e = receiveResult.exceptionOrNull()
                if (e != null) {
                    throw e
                }
                break
            }
            // Cannot throw here, since closed results were handled above.
            emit(receiveResult.getOrThrow())
        }
    } catch (e: Throwable) {
        // Failures thrown by emit downstream are recorded too, so the channel is cancelled with
        // them.
        cause = e
        throw e
    } finally {
        // Only when consuming, the channel is cancelled with the failure cause (null after a normal close).
        if (consume) {
            channel.cancel(cause)
        }
    }
}
