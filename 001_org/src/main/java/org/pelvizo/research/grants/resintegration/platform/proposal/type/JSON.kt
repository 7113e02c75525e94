/*
 * Maps the GraphQL JSON scalar to kotlin.Any, so its values carry no fixed Kotlin type.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.CustomScalarType

public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "JSON", className = "kotlin.Any")
  }
}
