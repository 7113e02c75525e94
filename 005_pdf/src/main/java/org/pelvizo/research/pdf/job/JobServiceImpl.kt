package org.pelvizo.research.pdf.job

import java.time.LocalDateTime
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.action.ActionServiceRegistry
import org.pelvizo.research.pdf.job.repository.JobRepository
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.pelvizo.research.pdf.sys.env.EnvService
import org.pelvizo.research.pdf.sys.model.Status
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.ObjectProvider
import org.springframework.stereotype.Service

/**
 * Keeps jobs in MongoDB and runs their actions in the background, in the tenant of the request that
 * submitted them: an action starts once every action it depends on has succeeded; actions that do not
 * depend on each other run at the same time.
 */
@Service
class JobServiceImpl(
    val jobRepository: JobRepository,
    val actionServiceRegistry: ActionServiceRegistry,
    val tenancyService: TenancyService,
    val envService: ObjectProvider<EnvService>,
) : JobService, Logging {
    /**
     * Under a SupervisorJob, one failing job cancels neither the scope nor other running jobs.
     * Jobs run on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keeps the job under a new id and starts it; a job whose actions lack ids or depend on themselves
     * is refused (IllegalArgumentException / NullPointerException) before it is kept.
     */
    override fun submit(job: Job): String {
        val jobId = UUID.randomUUID().toString()
        // Reading actionGraph before save builds the graph, so a self-dependent action throws and
        // nothing is stored. A null actionId throws NullPointerException.
        val submitted = jobRepository.save(
            job.copy(
                jobId = jobId,
                actions = job.actions.map { it.copyWith(jobId, it.actionId!!) },
                status = Status.PENDING,
                updated = LocalDateTime.now(),
                messages = emptyList(),
            ).also { it.actionGraph }
        )
        // the job's actions run in the submitting request's tenant (and env, when env.aware.enabled)
        val context = tenancyService.asContextElement(tenancyService.getTenantSigil()) +
            (envService.ifAvailable?.getEnv()?.let { it.asContextElement(it.get()) } ?: EmptyCoroutineContext)
        // The job is launched, not awaited, so the id returns at once and progress is read through
        // fetch.
        scope.launch(context) { run(submitted) }
        return jobId
    }

    override fun fetchAll(): List<Job> = jobRepository.findAll()

    override fun fetch(jobId: String): Job? = jobRepository.findById(jobId).orElse(null)

    private suspend fun run(submitted: Job) {
        // PROCESSING is stored before any action runs.
        var job = jobRepository.save(submitted.copy(status = Status.PROCESSING, updated = LocalDateTime.now()))
        try {
            val done = mutableMapOf<String, Action<*>>()
            var waiting = job.actions
            while (waiting.isNotEmpty()) {
                // Each round takes the actions whose predecessors are all done. For example, with
                // A, C, and B depending on A, round one runs A and C together and round two runs
                // B.
                val (ready, blocked) = waiting.partition { action ->
                    job.actionGraph.predecessors(action.actionId!!).all { it in done }
                }
                // actions that wait on each other in a circle never become ready
                check(ready.isNotEmpty()) { "Actions ${blocked.map { it.actionId }} depend on each other in a circle" }
                // Dependencies are read from done, so each action sees the status its predecessors
                // ended with, not the submitted one.
                done += ready.pmap { action -> runAction(action, job.dryRun, job.actionGraph.predecessors(action.actionId!!).map { done.getValue(it) }) }
                    .associateBy { it.actionId!! }
                waiting = blocked
                // Saved after every round, so finished actions show while later rounds still run.
                job = jobRepository.save(job.copy(actions = job.actions.map { done[it.actionId!!] ?: it }, updated = LocalDateTime.now()))
            }
            // The job fails when any action failed, even though every round completed.
            val status = if (job.actions.any { it.status == Status.FAIL }) Status.FAIL else Status.SUCCESS
            jobRepository.save(job.copy(status = status, updated = LocalDateTime.now()))
        } catch (e: Exception) {
            logger.error("Job ${job.jobId} failed", e)
            jobRepository.save(
                job.copy(
                    status = Status.FAIL,
                    updated = LocalDateTime.now(),
                    messages = job.messages + Message.error(e.message ?: "unknown", "unknown.error")
                )
            )
        }
    }

    /**
     * init, preValidate, exec, postValidate and finalize, stopping at the first step that fails; a dry
     * run stops after preValidate. An action whose dependency failed (or, in a real run, did not
     * succeed) fails without running.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runAction(action: Action<*>, dryRun: Boolean, dependencies: List<Action<*>>): Action<*> {
        // In a dry run dependencies stop after preValidate and never reach SUCCESS, so there only
        // FAIL blocks. In a real run anything but SUCCESS blocks.
        if (dependencies.any { it.status == Status.FAIL || !dryRun && it.status != Status.SUCCESS }) {
            return action.copyUpdatingProgress(
                Status.FAIL,
                Message.error(
                    "Action ${action.name} ${action.actionId} depends on an action that failed.",
                    "dependency.failed",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }
        // The unchecked cast relies on the registry returning the service for this action's class.
        val service = actionServiceRegistry.find(action::class) as ActionService<Action<*>>
        val steps = if (dryRun) {
            listOf(service::init, service::preValidate)
        } else {
            listOf(service::init, service::preValidate, service::exec, service::postValidate, service::finalize)
        }
        // Once a step returns FAIL, the remaining steps are skipped and that failed action is
        // returned.
        return steps.fold(action) { current, step -> if (current.status == Status.FAIL) current else step(current) }
    }

    /**
     * Inside coroutineScope, one item that throws cancels the others and the exception reaches
     * run.
     */
    private suspend fun <A, B> List<A>.pmap(f: suspend (A) -> B): List<B> = coroutineScope {
        map { async(block = PmapItemBlock(f, it)) }.awaitAll()
    }
}
