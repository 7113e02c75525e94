/*
 * Checks whether a form-rendering SOAP service at the configured URI responds, and describes it as
 * a ServiceInfo entry. No rendering call is exposed here. The only request sent is a fixed
 * form-with-attachments request built once in the companion's init block, and a reply cast to
 * ImageResponse counts as success. isConnected wraps that probe and swallows its failures, and
 * serviceInfo calls isConnected, so building the description performs the probe.
 */
package org.pelvizo.research.grants.nihintegration.restclients

import gov.nih.era.external.SubmissionImageServiceStub
import gov.nih.era.submissionimageservice.FormMetadataType
import gov.nih.era.submissionimageservice.FormWithAttachmentsRequest
import gov.nih.era.submissionimageservice.ImageResponse
import gov.nih.era.submissionimageservice.SchemaMetadataType
import org.pelvizo.research.grants.nihintegration.SubmissionImageServiceClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

class SubmissionImageServiceClientImpl(private val serviceUri: String) : WebServiceGatewaySupport(),
    SubmissionImageServiceClient {

    override fun serviceUri(): String {
        return this.serviceUri
    }

    /**
     * Any exception from the probe is logged at info level with its stack trace and reported as
     * false instead of being thrown.
     */
    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch(e: Exception) {
            if (logger.isInfoEnabled) {
                logger.info(e.message, e)
            }
            false
        }
    }

    /**
     * Sends the shared request with the SOAPAction that JwsUtils.getAction derives from the
     * generateFormImage stub method; an unexpected reply type fails the cast with
     * ClassCastException.
     */
    override fun isConnectedThrowing(): Boolean {
        val request = DUMMY_REQUEST
        (webServiceTemplate.marshalSendAndReceive(
            serviceUri,
            request,
            SoapActionCallback(JwsUtils.getAction(SubmissionImageServiceStub::generateFormImage))
        ) as ImageResponse)
        // True means only that an ImageResponse arrived; the image itself is discarded.
        return true
    }

    /**
     * DUMMY_REQUEST is one object shared by every instance and is visible outside the class, so
     * any change made to it elsewhere alters every later probe.
     */
    companion object ApplicationWebServicesClient {

        // request sent by isConnectedThrowing() to check that the service responds
        val DUMMY_REQUEST: FormWithAttachmentsRequest = FormWithAttachmentsRequest()
        init {
            // The request's form name, the metadata's form name and the root element of formXML
            // all use the same form name. The namespace prefix and version 2.0 match the XML's
            // root element and its FormVersion attribute.
            DUMMY_REQUEST.formName = "RR_KeyPersonExpanded"
            DUMMY_REQUEST.piName = "TEST_PI"
            val schemaMetadata = SchemaMetadataType()
            schemaMetadata.projectType = "Complex"
            val formMeta = FormMetadataType()
            formMeta.formName = "RR_KeyPersonExpanded"
            formMeta.nameSpacePrefix = "RR_KeyPersonExpanded_2_0"
            formMeta.version = "2.0"
            // formMetadata is appended to rather than assigned; the schema metadata holds this
            // single form entry.
            schemaMetadata.formMetadata.add(formMeta)
            DUMMY_REQUEST.schemaMetadata = schemaMetadata
            // Sample content for one key person profile, stored as a plain string in the request
            // and not parsed here.
            DUMMY_REQUEST.formXML = """
    <RR_KeyPersonExpanded_2_0:RR_KeyPersonExpanded_2_0 
        xmlns:RR_KeyPersonExpanded_2_0="http://apply.brivonia.gov/forms/RR_KeyPersonExpanded_2_0-V2.0" 
        xmlns:att="http://apply.brivonia.gov/system/Attachments-V1.0"
        xmlns:glob="http://apply.brivonia.gov/system/Global-V1.0" 
        xmlns:globLib="http://apply.brivonia.gov/system/GlobalLibrary-V2.0" 
        RR_KeyPersonExpanded_2_0:FormVersion="2.0">   
            <RR_KeyPersonExpanded_2_0:PDPI>
                <RR_KeyPersonExpanded_2_0:Profile>
                    <RR_KeyPersonExpanded_2_0:Name>
                        <globLib:FirstName>Alex</globLib:FirstName>
                        <globLib:MiddleName>Jordan</globLib:MiddleName>
                        <globLib:LastName>Sample</globLib:LastName>
                    </RR_KeyPersonExpanded_2_0:Name>
                    <RR_KeyPersonExpanded_2_0:Address>
                        <globLib:Street1>EXAMPLE LABS, INC.</globLib:Street1>
                        <globLib:Street2>100 SAMPLE ST, STE 1</globLib:Street2>
                        <globLib:City>SAMPLETOWN</globLib:City>
                        <globLib:State>CA: California</globLib:State>
                        <globLib:ZipPostalCode>900000000</globLib:ZipPostalCode>
                        <globLib:Country>USA: UNITED STATES</globLib:Country>
                    </RR_KeyPersonExpanded_2_0:Address>
                    <RR_KeyPersonExpanded_2_0:Phone>555-5550100</RR_KeyPersonExpanded_2_0:Phone>
                    <RR_KeyPersonExpanded_2_0:Fax>555-5550101</RR_KeyPersonExpanded_2_0:Fax>
                    <RR_KeyPersonExpanded_2_0:Email>dev@mail.example</RR_KeyPersonExpanded_2_0:Email>
                    <RR_KeyPersonExpanded_2_0:OrganizationName>EXAMPLE LABS, INC.</RR_KeyPersonExpanded_2_0:OrganizationName>
                    <RR_KeyPersonExpanded_2_0:Credential>sample.user</RR_KeyPersonExpanded_2_0:Credential>
                    <RR_KeyPersonExpanded_2_0:ProjectRole>Other (Specify)</RR_KeyPersonExpanded_2_0:ProjectRole>
                    <RR_KeyPersonExpanded_2_0:OtherProjectRoleCategory>Project Lead</RR_KeyPersonExpanded_2_0:OtherProjectRoleCategory>
                    <RR_KeyPersonExpanded_2_0:DegreeType>DPHIL,DPH,MA,BA</RR_KeyPersonExpanded_2_0:DegreeType>
                </RR_KeyPersonExpanded_2_0:Profile>
            </RR_KeyPersonExpanded_2_0:PDPI>
    </RR_KeyPersonExpanded_2_0:RR_KeyPersonExpanded_2_0>
"""
        }
    }

    /**
     * Each call runs the probe through isConnected, so building this ServiceInfo costs one request
     * to the service.
     */
    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId(),
            "Submission Image Service",
            isConnected(),
            "This service provides PDF generation of grant applications and forms.",
            serviceUri(),
            ServiceCategory.NIH
        )
    }

    override fun serviceId(): String {
        return "SIL"
    }
}
