/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are handled as plain text.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "ID", className = "kotlin.String")
  }
}
