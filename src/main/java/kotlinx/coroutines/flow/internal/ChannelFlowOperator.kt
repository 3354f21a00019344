/*
 * Base for flow operators that wrap an upstream flow and can either collect it directly or route
 * it through a channel. collect picks the path. With the optional-channel capacity, a collector
 * whose context is unchanged gets flowCollect directly. A context that differs but keeps the same
 * dispatcher is switched without redispatching. Every other case falls through to ChannelFlow's
 * channel-based collect, where collectTo feeds flowCollect's output into the producer scope.
 * Subclasses only define flowCollect, which is used on every path.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/** @suppress */
@Suppress("KDocMissingDocumentation")
public abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Changes collecting context upstream to the specified newContext, while collecting in the same coroutine
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext): Unit =
        kotlinx.coroutines.flow.internal.withContextUndispatched(
            newContext,
            kotlinx.coroutines.flow.internal.withUndispatchedContextCollector(collector, coroutineContext)
        ) {
            flowCollect(it)
        }

    override suspend fun collect(collector: FlowCollector<T>) {
        // -3 marks the optional-channel capacity
        if (capacity == -3) {
            val collectContext = coroutineContext
            // The operator's context is merged onto the collector's. For example, if it only adds
            // a CoroutineName, the dispatcher stays the same and the second fast path is taken.
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            if (newContext == collectContext) return flowCollect(collector) // fast-path -- same context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext) // fast-path - same dispatcher
            }
            // Slow-path
        }
        // This is reached when capacity is not -3 or the dispatcher differs; ChannelFlow's collect
        // then gathers values through collectTo below.
        return super.collect(collector) // slow-path default
    }

    /**
     * Each upstream value is sent into the producer scope's channel by SendingCollector.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    /**
     * Prints the upstream flow, then " -> ", then ChannelFlow's own description.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
