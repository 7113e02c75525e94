/*
 * Writes the query's variables as a JSON object for the Apollo client.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.pelvizo.research.grants.resintegration.platform.proposal.GRANTS_fetch_proposalQuery

/**
 * Writes the variables of the query: its one variable, $id.
 */
internal object GRANTS_fetch_proposalQuery_VariablesAdapter {
  /**
   * The adapters and default-value flag go unused because the single variable is a plain string.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: GRANTS_fetch_proposalQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must equal the query's $id variable name.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
