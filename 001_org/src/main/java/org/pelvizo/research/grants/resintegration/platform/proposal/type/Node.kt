/*
 * Declares the GraphQL interface type Node, which Document lists among its interfaces.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Node")
      .build()
  }
}
