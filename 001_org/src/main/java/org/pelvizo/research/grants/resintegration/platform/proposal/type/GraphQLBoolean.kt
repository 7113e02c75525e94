/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean so Apollo knows which Kotlin type holds its
 * values.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Boolean",
        className = "kotlin.Boolean")
  }
}
