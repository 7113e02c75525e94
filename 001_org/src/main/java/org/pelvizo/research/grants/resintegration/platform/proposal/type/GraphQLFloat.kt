/*
 * Maps the GraphQL Float scalar to kotlin.Double, so a Float value is held as a Double.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Float", className = "kotlin.Double")
  }
}
