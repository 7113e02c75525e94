/*
 * Makes Spring HATEOAS's LinkBuilderSupport usable with a concrete type that builds links from
 * given URI components. LinkBuilderSupport calls createNewInstance to get a new SimpleLinkBuilder
 * carrying the components and affordances passed to it, and getThis to get this builder as its
 * self type.
 */
package org.pelvizo.research.grants.sys.hateoas

import org.springframework.hateoas.Affordance
import org.springframework.hateoas.server.core.LinkBuilderSupport
import org.springframework.web.util.UriComponents

/**
 * A simple implementation of link-builder to introduce Link objects to HATEOAS resources
 */
class SimpleLinkBuilder: LinkBuilderSupport<SimpleLinkBuilder> {

    constructor(components: UriComponents) : super(components)
    constructor(components: UriComponents, affordances: List<Affordance>) : super(components, affordances)

    override fun createNewInstance(components: UriComponents, affordances: List<Affordance>): SimpleLinkBuilder =
        SimpleLinkBuilder(components, affordances)

    override fun getThis(): SimpleLinkBuilder = this
}
