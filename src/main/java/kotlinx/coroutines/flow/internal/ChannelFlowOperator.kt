package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.j

/** @suppress */
@Suppress("KDocMissingDocumentation")
public abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Called directly on the fast paths and from the producer coroutine on the channel path.
     */
    protected abstract suspend fun r(collector: FlowCollector<T>)

    // Changes collecting context upstream to the specified newContext, while collecting in the same coroutine
    private suspend fun q(collector: FlowCollector<T>, newContext: CoroutineContext): Unit =
        kotlinx.coroutines.flow.internal.d(
            newContext,
            kotlinx.coroutines.flow.internal.a(collector, coroutineContext)
        ) {
            r(it)
        }

    override suspend fun b(collector: FlowCollector<T>) {
        // -3 marks the optional-channel capacity
        if (b == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext.j(a) // compute resulting collect context
            // With an unchanged context, collection stays in the caller's coroutine with no
            // channel.
            if (newContext == collectContext) return r(collector) // fast-path -- same context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The same interceptor needs no dispatch, so only the context is swapped, still
                // without a channel.
                return q(collector, newContext) // fast-path - same dispatcher
            }
            // Slow-path
        }
        // Any other capacity, or a different dispatcher, goes through ChannelFlow's channel.
        return super.b(collector) // slow-path default
    }

    override suspend fun i(scope: ProducerScope<T>) =
        r(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"
}
