/*
 * Declares the GraphQL root Query type for Apollo, together with the definition of an argument
 * named id.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Query {
  public companion object {
    /**
     * Defines the argument definition named "id" under the name __document_id, for the Query field
     * that looks up a document.
     */
    public val __document_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id")
      .build()

    public val type: ObjectType = ObjectType.Builder(name = "Query")
      .build()
  }
}
