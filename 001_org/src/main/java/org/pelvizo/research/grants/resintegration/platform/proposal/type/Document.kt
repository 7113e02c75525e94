/*
 * Declares the GraphQL object type Document for Apollo, listing Node as an interface it
 * implements.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.type

import com.apollographql.apollo.api.ObjectType

public class Document {
  public companion object {
    /**
     * Reading Node.type here loads Node's companion first, so the interface is built before
     * Document.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Document")
      .interfaces(listOf(
        Node.type
      ))
      .build()
  }
}
