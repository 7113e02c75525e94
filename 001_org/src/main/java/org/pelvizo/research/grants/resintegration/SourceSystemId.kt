package org.pelvizo.research.grants.resintegration

/**
 * The id of a proposal in the tenant's source system (an SP proposal number or a Platform document id).
 */
@JvmInline
value class SourceSystemId(val value: String)
