/*
 * Turns a tenant sigil into a name part, replacing each dot with a hyphen.
 */
package org.pelvizo.research.pdf.sys.mongo

fun sanitizedTenant(tenantSigil: String): String = tenantSigil
    .replace(".", "-")
