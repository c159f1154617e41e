/*
 * Turns the repository's events into a flow and collects it with a ResultLoader over the page
 * source.
 */
package app.translate.pipeline

import app.flow.FlowUtils

class ActivityFlowCollector(private val owner: TranslationRepository, private val source: PageSource) {
    suspend fun collectEvents() {
        val flow = FlowUtils.asFlow(owner.events)
        val collector = ResultLoader(source, 2)
        flow.collect(collector)
    }
}
