package org.pelvizo.research.pdf.job

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used by pmap: applies [f] to a single [item].
 */
internal class PmapItemBlock<A, B>(
    private val f: suspend (A) -> B,
    private val item: A
) : suspend (CoroutineScope) -> B {
    /**
     * The scope is ignored; the item was bound when the block was built.
     */
    override suspend fun invoke(scope: CoroutineScope): B = f(item)
}
