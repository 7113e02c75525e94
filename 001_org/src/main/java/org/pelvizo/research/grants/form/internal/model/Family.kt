/*
 * Holds a form family's id, name and short name, as listed in FormDetailsModel.families.
 */
package org.pelvizo.research.grants.form.internal.model

data class Family (val id: String, val name: String, val shortName: String)
