package org.pelvizo.research.grants.resintegration.platform.proposal

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.pelvizo.research.grants.resintegration.platform.proposal.adapter.GRANTS_fetch_proposalQuery_ResponseAdapter
import org.pelvizo.research.grants.resintegration.platform.proposal.adapter.GRANTS_fetch_proposalQuery_VariablesAdapter
import org.pelvizo.research.grants.resintegration.platform.proposal.selections.GRANTS_fetch_proposalQuerySelections

/**
 * Apollo operation for one platform document by id; equality and hashing come from the data class,
 * so two queries for the same id are equal.
 */
data class GRANTS_fetch_proposalQuery(
    val id: String,
) : Query<GRANTS_fetch_proposalQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GRANTS_fetch_proposalQuery_VariablesAdapter.serializeVariables(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,

            withDefaultValues = withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = GRANTS_fetch_proposalQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = org.pelvizo.research.grants.resintegration.platform.proposal.type.Query.type
    )
        .selections(GRANTS_fetch_proposalQuerySelections.__root)
        .build()

    /**
     * document is null when the server finds no document for the id.
     */
    data class Data(
        val document: Document?
    ) : Query.Data

    data class Document(
        val id: String,
        val documentSetId: String?,
        val data: Any?
    )

    companion object {
        /**
         * Identifies this exact operation text; it must change whenever OPERATION_DOCUMENT
         * changes, or the server may match the id to a different query.
         */
        const val OPERATION_ID: String =
            "b112304746f9c749bae816ba770bffcb387b54121c5cc7630415d379c2ee67e0"

        const val OPERATION_NAME: String = "GRANTS_fetch_proposal"

        /**
         * Variable name $id here must match the key the variables adapter writes, or the server
         * rejects the request.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GRANTS_fetch_proposal(\$id: ID!) { document(id: \$id) { id documentSetId data } }"
    }
}
