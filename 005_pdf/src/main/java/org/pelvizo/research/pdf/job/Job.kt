/*
 * Models a stored job as a dry-run flag plus a list of actions, with status, update time and
 * messages that JSON clients can read but not set. The actions become, on first use, a graph of
 * their ids that follows their dependencies. The dry-run flag and the per-action keys form the
 * job's cache key.
 */
package org.pelvizo.research.pdf.job

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.graph.Graph
import com.google.common.graph.GraphBuilder
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.sys.model.CacheKeyAware
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Processable
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.data.annotation.Id
import org.springframework.data.annotation.Transient
import org.springframework.data.mongodb.core.mapping.Document

@Document
data class Job (
    @Id
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,
    val dryRun: Boolean = false,
    val actions: List<Action<*>>,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = listOf(),
) : Processable, JobAware, CacheKeyAware {
    companion object {

        fun toGraph(actions: List<Action<*>>): Graph<String> {
            // Only dependencies that name a listed action become edges. If two actions share an
            // id, the later one wins. Any action with a null id fails here with a
            // NullPointerException.
            val actionsMap = actions.associateBy { it.actionId!! }
            // Self-loops are disallowed, so an action that lists its own id as a dependency makes
            // putEdge throw.
            val actionsGraphBuilder = GraphBuilder.directed().allowsSelfLoops(false).immutable<String>()
            actions.forEach { action ->
                val actionId = action.actionId!!
                actionsGraphBuilder.addNode(actionId)
                action.dependsOnActionIds().forEach { dependsOnId ->
                    actionsMap[dependsOnId]?.let { dependsOnAction ->
                        actionsGraphBuilder.putEdge(dependsOnAction.actionId!!, action.actionId!!)
                    }
                }
            }
            return actionsGraphBuilder.build()
        }
    }

    /**
     * directed graph of the action ids.
     * each dependency has an edge to the action that depends on it;
     * dependencies on unknown action ids are ignored
     */
    @get:JsonIgnore
    @delegate:Transient
    val actionGraph: Graph<String> by lazy { toGraph(actions) }

    override fun cacheKey(): String {
        // Built only from dryRun and the per-action keys in list order, so jobId, status, time and
        // messages don't change it, but reordering the actions does.
        return Objects.hash(dryRun, actions.map { defaultKey(it) }).toString()
    }
}
