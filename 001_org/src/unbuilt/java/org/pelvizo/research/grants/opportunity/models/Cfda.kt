/*
 * Pair of cfdaNumber and programTitle, either of which may be null.
 */
package org.pelvizo.research.grants.opportunity.models

data class Cfda (val cfdaNumber: String?, val programTitle:String?) {
}
