/*
 * Runs the init, exec and finalize phases of a map action, each through a manual wrapper on
 * actionHelperService with a lambda that returns an updated copy of the action. Init and finalize
 * pass each ActionLink among the mapping source, target and input sources to
 * actionLinkInitFinalizeService. Exec loads mapping definitions and input, either as JSON from
 * links or from inline values on the action. It sends them to mapperService, writes the filtered
 * output as JSON to the target link and records rejected outputs as warnings.
 */
package org.pelvizo.research.pdf.mapper

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.mapper.internal.MapRequest
import org.pelvizo.research.pdf.mapper.internal.MapResponse
import org.pelvizo.research.pdf.mapper.internal.MapperService
import org.pelvizo.research.pdf.sys.model.Level
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class MapActionServiceImpl (
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService,
    @Autowired val mapperService: MapperService,
    @Autowired val objectMapper: ObjectMapper,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
) : ActionService<MapAction>, Logging {
    /**
     * Only ActionLink values are initialised; other links, and a null mapping source or target,
     * are copied unchanged.
     */
    override fun init(action: MapAction): MapAction =
        actionHelperService.initManual(action) { executingAction: MapAction ->
            executingAction.copy(
                mappingSource = if (executingAction.mappingSource is ActionLink) {
                    actionLinkInitFinalizeService.init(executingAction.mappingSource, executingAction)
                } else {
                    executingAction.mappingSource
                },
                target = if (executingAction.target is ActionLink) {
                    actionLinkInitFinalizeService.init(executingAction.target, executingAction)
                } else {
                    executingAction.target
                },
                inputSources = executingAction.inputSources.map {
                    // The map is rebuilt entry by entry so keys are kept. The explicit cast is
                    // needed because a Map.Entry value cannot be smart-cast.
                    it.key to if (it.value is ActionLink) {
                        actionLinkInitFinalizeService.init(it.value as ActionLink, executingAction)
                    } else {
                        it.value
                    }
                }.toMap()
            )
        }

    /**
     * Messages start from the action's existing list, so earlier messages are kept and mapper
     * warnings are appended after them.
     */
    override fun exec(action: MapAction): MapAction =
        actionHelperService.execManual(action) { executingAction: MapAction ->
            val executedMessages = executingAction.messages.toMutableList()
            val mapRequest = MapRequest(
                mappings = fetchMappings(executingAction),
                input = fetchInput(executingAction)
            )

            // Example: with three mapping definitions but no input sources and an empty inline
            // input, the mapper is skipped, only the warning is added and the target stays as it
            // was.
            if (mapRequest.mappings.isNotEmpty() && mapRequest.input.isNotEmpty()) {
                // In the result, first is the filtered response and second is the warnings from
                // rejected outputs.
                val mapResult = stripErrors(mapperService.map(mapRequest))
                executedMessages.addAll(mapResult.second)
                // When no target is set, one is created from the job and action ids, so both must
                // be non-null here.
                val target = linkService.newIfNull(executingAction.target, executingAction.jobId!!, executingAction.actionId!!, "0")
                // use closes the stream after the JSON is written. The copy is the block's value,
                // so the created target is stored on the returned action.
                linkService.output(target).use {
                    objectMapper.writeValue(it, mapResult.first.output)
                    executingAction.copy(
                        target = target,
                        messages = executedMessages
                    )
                }
            } else {
                executedMessages += Message.warn(
                    "Nothing to map",
                    "mapping.or.data.empty"
                )

                executingAction.copy (
                    messages = executedMessages
                )
            }
        }

    /**
     * Mirrors init, handing each ActionLink to the finalize side of the same service.
     */
    override fun finalize(action: MapAction): MapAction =
        actionHelperService.finalizeManual(action) { executingAction: MapAction ->
            executingAction.copy(
                mappingSource = if (executingAction.mappingSource is ActionLink) {
                    actionLinkInitFinalizeService.finalize(executingAction.mappingSource, executingAction)
                } else {
                    executingAction.mappingSource
                },
                target = if (executingAction.target is ActionLink) {
                    actionLinkInitFinalizeService.finalize(executingAction.target, executingAction)
                } else {
                    executingAction.target
                },
                inputSources = executingAction.inputSources.map {
                    it.key to if (it.value is ActionLink) {
                        actionLinkInitFinalizeService.finalize(it.value as ActionLink, executingAction)
                    } else {
                        it.value
                    }
                }.toMap()
            )
        }

    /**
     * Input sources, when present, replace the inline input entirely. Each is read as JSON into an
     * untyped value under its original key.
     */
    private fun fetchInput(action: MapAction): Map<String, Any> =
        if (action.inputSources.isNotEmpty()) {
            action.inputSources.map {
                it.key to linkService.input(it.value).use { input ->
                    objectMapper.readValue<Any>(input)
                }
            }.toMap()
        } else {
            action.input
        }

    /**
     * A set mapping source takes precedence over inline mappings and must hold a JSON list of
     * MappingDefinition.
     */
    private fun fetchMappings(action: MapAction): List<MappingDefinition> =
        if (action.mappingSource != null) {
            linkService.input(action.mappingSource!!).use { input ->
                objectMapper.readValue<List<MappingDefinition>>(input)
            }
        } else {
            action.mappings
        }

    // Keeps only clean, non-null outputs and collects the messages of failed outputs as warnings.
    private fun stripErrors(mapResponse: MapResponse): Pair<MapResponse, List<Message>> =
        Pair (
            MapResponse(
                output = mapResponse.output.mapValues {
                    // An output with no messages but a null value is dropped without a warning.
                    // Names left with no outputs are removed from the map.
                    it.value.filter { output ->
                        output.messages.isEmpty() && output.value != null
                    }
                }.filterNot { it.value.isEmpty() },
                status = mapResponse.status
            ),
            mapResponse.output.flatMap {
                // Every output that carries messages contributes all of them, each re-levelled to
                // WARN whatever its original level.
                it.value.filterNot { output ->
                    output.messages.isEmpty()
                }.map {
                    output -> output.messages
                }
            }.flatten().map { it.copy(level = Level.WARN) }
        )

}
