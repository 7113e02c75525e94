/*
 * Describes the GRANTS_health GraphQL operation, which takes no variables and reads health.status
 * into Data. The client sends id() and document(), and serializeVariables writes nothing. The
 * reply is parsed with adapter() against rootField()'s selections. Both health and status may be
 * null.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.pelvizo.research.grants.resintegration.platform.proposal.adapter.GRANTS_healthQuery_ResponseAdapter
import org.pelvizo.research.grants.resintegration.platform.proposal.selections.GRANTS_healthQuerySelections

class GRANTS_healthQuery : Query<GRANTS_healthQuery.Data> {
    /**
     * With no properties, every instance equals any other instance of exactly this class.
     * Comparing ::class rejects subclasses, and hashCode stays consistent by using the class hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // do nothing
    }

    override fun adapter(): Adapter<Data> = GRANTS_healthQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = org.pelvizo.research.grants.resintegration.platform.proposal.type.Query.type
    )
        .selections(GRANTS_healthQuerySelections.__root)
        .build()

    data class Data(
        val health: Health?
    ) : Query.Data

    /**
     * status is nullable, so callers must handle a missing value.
     */
    data class Health(
        val status: String?
    )

    companion object {
        const val OPERATION_ID: String =
            "3af954286f9b119ad35d645ab5b0cc760b04a70411ecb1ce3aa92ca440581e02"

        const val OPERATION_NAME: String = "GRANTS_health"

        val OPERATION_DOCUMENT: String
            get() = "query GRANTS_health { health { status } }"
    }
}
