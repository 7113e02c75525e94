/*
 * String constants that select form sets, plus a list grouping the selectors that are not family
 * codes.
 */
package org.pelvizo.research.grants.ggintegration

object GgFormSet {
    const val ALL = "all"
    const val SF424_INDIVIDUAL_FAMILY = "12"
    const val RR_FAMILY = "14"
    const val SF424_FAMILY = "15"
    const val SF424_MANDATORY_FAMILY = "16"
    const val SF424_SHORT_ORGANIZATION_FAMILY = "17"
    const val POST_AWARD_REPORTING = "postAwardForms"
    const val RETIRED_FORMS = "retiredForms"

    /**
     * Holds ALL with the post-award and retired selectors, and none of the numeric family codes.
     */
    val ALL_FORMS = listOf(ALL, POST_AWARD_REPORTING, RETIRED_FORMS)
}
