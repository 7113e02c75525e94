/*
 * Turns bean-validation failures raised while fetching GraphQL data into one BAD_REQUEST error for
 * each violated constraint. Each error carries the constraint's property path and message, plus
 * the execution path and source location of the field being fetched. Every other exception goes to
 * the adapter's default handling.
 */
package org.pelvizo.research.grants.sys.graphql

import graphql.GraphQLError
import graphql.GraphqlErrorBuilder
import graphql.schema.DataFetchingEnvironment
import jakarta.validation.ConstraintViolationException
import org.springframework.graphql.execution.DataFetcherExceptionResolverAdapter
import org.springframework.graphql.execution.ErrorType

class GlobalGraphqlExceptionResolver : DataFetcherExceptionResolverAdapter() {
    override fun resolveToMultipleErrors(ex: Throwable, env: DataFetchingEnvironment): List<GraphQLError>? {
        return when (ex) {
            is ConstraintViolationException -> ex.constraintViolations.map {
                // A violation with path 'name' and message 'must not be blank' gives the message
                // 'name must not be blank'.
                GraphqlErrorBuilder.newError()
                    .errorType(ErrorType.BAD_REQUEST)
                    .message("${it.propertyPath} ${it.message}")
                    .path(env.executionStepInfo.path)
                    .location(env.field.sourceLocation)
                    .build()
            }.toMutableList()
            else -> super.resolveToMultipleErrors(ex, env)
        }
    }
}
