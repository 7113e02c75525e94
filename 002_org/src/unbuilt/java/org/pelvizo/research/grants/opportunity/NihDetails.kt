/*
 * Holds one grant opportunity's agency-specific details as an immutable value with no behaviour of
 * its own. Being a data class, it gets equality, hashing, toString and copy from its constructor
 * properties, so two instances with the same field values compare equal.
 */
package org.pelvizo.research.grants.opportunity

/**
 * Every nullable String has no default and must be passed, even as null. Each Boolean flag
 * defaults to false and the component list defaults to empty, so an omitted flag cannot be told
 * apart from an explicit false.
 */
data class NihDetails(val activityCode:                  String?,
                      val phsOrgCode:                    String?,
                      val combinedMechanism:             Boolean = false,
                      val programTypeCode:               String?,
                      val directPhaseII:                 Boolean = false,
                      val noticeTitle:                   String?,
                      val noticeTypeCode:                String?,
                      val collaborativeTypeCode:         String?,
                      val councilMeetingDate:            String?,
                      val agency:                        String?,
                      val aidsRelated:                   Boolean = false,
                      val projectPeriodException:        Boolean = false,
                      val projectCostException:          Boolean = false,
                      val pageLimitException:            Boolean = false,
                      val projectPeriodExcepLT5Y:        Boolean = false,
                      val diversity:                     Boolean = false,
                      val clinicalTrialCode:             String?,
                      val combinedActivityCode:          String?,
                      val dmsPlan:                       String?,
                      val multiProject:                  Boolean = false,
                      val multiProjectComponents:        List<Component> = emptyList())
