/*
 * Maps the GraphQL String scalar to kotlin.String, the Kotlin type Apollo uses for its values.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "String", className =
        "kotlin.String")
  }
}
