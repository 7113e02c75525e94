/*
 * Probes the form-image SOAP service the same way the agency data client does, but its probe is a
 * complete form request. That request carries a form name, schema metadata and an inline form XML
 * document. isConnected swallows failures and logs them as false, while isConnectedThrowing lets
 * them propagate to the health check.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.external.SubmissionImageServiceStub
import gov.nih.era.submissionimageservice.FormMetadataType
import gov.nih.era.submissionimageservice.FormWithAttachmentsRequest
import gov.nih.era.submissionimageservice.ImageResponse
import gov.nih.era.submissionimageservice.SchemaMetadataType
import org.pelvizo.research.grants.ws.JwsUtils
import org.pelvizo.research.grants.ws.StandardWebServiceClient
import org.springframework.ws.soap.client.core.SoapActionCallback
import org.springframework.ws.client.core.support.WebServiceGatewaySupport

/**
 * Silences deprecation warnings across the whole class, not just for one call.
 */
@Suppress("DEPRECATION")
class SubmissionImageServiceClient: WebServiceGatewaySupport(), StandardWebServiceClient {
    /**
     * DUMMY_REQUEST is built once when the companion initializes and is reused by every probe.
     * Unlike the agency client's probe, it is public.
     */
    companion object ApplicationWebServicesClient {
        // Probe request used only to check that the service answers
        val DUMMY_REQUEST = FormWithAttachmentsRequest().also {
            // This matches formMetadataType.formName below, so the request and its metadata name
            // the same form.
            it.formName = "RR_KeyPersonExpanded"
            it.piName = "TEST_PI"

            // The metadata describes one form whose values are kept in step with the XML. Prefix
            // RR_KeyPersonExpanded_2_0 matches the elements' namespace prefix, and version 2.0
            // matches the FormVersion attribute.
            val schemaMetadataType = SchemaMetadataType()
            schemaMetadataType.projectType = "Complex"
            val formMetadataType = FormMetadataType()
            formMetadataType.formName = "RR_KeyPersonExpanded"
            formMetadataType.nameSpacePrefix = "RR_KeyPersonExpanded_2_0"
            formMetadataType.version = "2.0"
            // The entry is appended to the list returned by the getter, following the JAXB pattern
            // for list properties that have no setter.
            schemaMetadataType.formMetadata.add(formMetadataType)

            it.schemaMetadata = schemaMetadataType

            // The raw string is not trimmed, so its leading newline and indentation are sent as
            // part of formXML. Every element uses a prefix declared on the root element.
            it.formXML = """
    <RR_KeyPersonExpanded_2_0:RR_KeyPersonExpanded_2_0 
        xmlns:RR_KeyPersonExpanded_2_0="http://apply.brivonia.gov/forms/RR_KeyPersonExpanded_2_0-V2.0" 
        xmlns:att="http://apply.brivonia.gov/system/Attachments-V1.0"
        xmlns:glob="http://apply.brivonia.gov/system/Global-V1.0" 
        xmlns:globLib="http://apply.brivonia.gov/system/GlobalLibrary-V2.0" 
        RR_KeyPersonExpanded_2_0:FormVersion="2.0">   
            <RR_KeyPersonExpanded_2_0:PDPI>
                <RR_KeyPersonExpanded_2_0:Profile>
                    <RR_KeyPersonExpanded_2_0:Name>
                        <globLib:FirstName>Testfirst</globLib:FirstName>
                        <globLib:MiddleName>Testmiddle</globLib:MiddleName>
                        <globLib:LastName>Testlast</globLib:LastName>
                    </RR_KeyPersonExpanded_2_0:Name>
                    <RR_KeyPersonExpanded_2_0:Address>
                        <globLib:Street1>SAMPLE ORG, INC.</globLib:Street1>
                        <globLib:Street2>100 SAMPLE ST, STE 1</globLib:Street2>
                        <globLib:City>ANYTOWN</globLib:City>
                        <globLib:State>CA: California</globLib:State>
                        <globLib:ZipPostalCode>000000000</globLib:ZipPostalCode>
                        <globLib:Country>USA: UNITED STATES</globLib:Country>
                    </RR_KeyPersonExpanded_2_0:Address>
                    <RR_KeyPersonExpanded_2_0:Phone>555-0100000</RR_KeyPersonExpanded_2_0:Phone>
                    <RR_KeyPersonExpanded_2_0:Fax>555-0100001</RR_KeyPersonExpanded_2_0:Fax>
                    <RR_KeyPersonExpanded_2_0:Email>test.contact@mail.example</RR_KeyPersonExpanded_2_0:Email>
                    <RR_KeyPersonExpanded_2_0:OrganizationName>SAMPLE ORG, INC.</RR_KeyPersonExpanded_2_0:OrganizationName>
                    <RR_KeyPersonExpanded_2_0:Credential>test.user</RR_KeyPersonExpanded_2_0:Credential>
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
     * Same pattern as the agency client: any exception becomes false and is logged only at info
     * level.
     */
    override fun isConnected() = try {
        isConnectedThrowing()
    } catch(e: Exception) {
        if (logger.isInfoEnabled) {
            logger.info(e.message, e)
        }
        false
    }

    /**
     * Succeeds only when the reply unmarshals to ImageResponse. A fault, a transport error or a
     * missing reply throws, so this method never returns false.
     */
    override fun isConnectedThrowing(): Boolean {
        webServiceTemplate.marshalSendAndReceive(
            "https://services.external.uat.era.nih.gov/sil/services/V2/SubmissionImageService",
            DUMMY_REQUEST,
            SoapActionCallback(
                JwsUtils.getAction(SubmissionImageServiceStub::generateFormImage)
            )
        ) as ImageResponse
        return true
    }
}
