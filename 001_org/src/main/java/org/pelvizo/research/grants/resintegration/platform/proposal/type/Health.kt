/*
 * Declares the GraphQL object type Health for Apollo, with no interfaces.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.ObjectType

public class Health {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Health")
      .build()
  }
}
