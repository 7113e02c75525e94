package org.pelvizo.research.gg.fetcher.fetch.status

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * Status record for one form; formId, formName and formVersion are the only fields that cannot be
 * null.
 */
data class FormStatus(val formId: Long,
                      val countourFormId: String?,
                      val agencyCode: String?,
                      /**
                       * Name of the form
                       */
                      val formName:String,
                      /**
                       *  Commonly used name; often cited in SF-424 forms. This field contains the value of FORM_NAME except for older forms that map to the legacy mail schema; see GRANTS_FORMS for more information.
                       */
                      val shortFormName: String?,
                      /**
                       * Description of the form
                       */
                       val description: String?,
                      val formVersion: String,
                      val ombNumber: String?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val oiraExpireDate: Date?,
                      val changeCategory: String?,
                      /**
                       * Current processing phase, values:
                       * REQUEST – Initial stage of every change: requested.
                       * REQUEST RETURNED – Initial stage of every returned change: after the Request Form Change window has been closed, sending any available replies to the iGrants Help Ticket.
                       * REQUEST REJECTED – Blocks the change from moving into production. Only available after a Request has been made. The Precommunication Date approximates the decision date back to the requester.
                       * FORM GENERATION – Form schema and package created.
                       * UAT – Form work released into the UAT environment for requester testing.
                       * UAT SUCCESS – The UAT Testing Complete Date approximates the decision date from the requester; only available after UAT.
                       * UAT FAILED – Blocks change from progressing.
                       * APPROVED FOR PRODUCTION – Any missing Agency Enclosure Files copied from UAT and forms running in production with new version numbers.
                       * PROD VALIDATION – Six month period in which no downlevel schemas can be loaded into production and no uplevel schemas can be loaded into UAT to prevent schema slippage. Monitoring service watches for violations, which are reported via cr.txt files.
                       * COMPLETE – The change statuses to complete once the Production Validation window closes or, if the business owner requested a rollback during Production Validation, after the package is pulled from production and the schema and package are pulled from UAT. Request Rejected statuses also change to complete after a period of time.
                       * ARCHIVED – Pull all Production and UAT objects, including the schema and package, if not already done (for example, in a Production Validation rollback scenario). The archived forms remain searchable by keywords and shown in related outputs.
                       */
                      val currentPhase: String?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val targetSystemIntegrationDate: Date?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val targetProdDate: Date?,
                      val uatEnv: String?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val lastChangeDate: Date?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val createdDate: Date?,
                      @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
                      val lastUpdateDate: Date?,
                      /**
                       * Does this form has a PDF representation?
                       */
                      val hasPdf: Boolean?,

                      /**
                       * Does this form has a Schema representation?
                       */
                      val hasSchema: Boolean?,
                      val status: String?)
