/*
 * Service endpoint interface for the submission image service: the proxy from
 * SubmissionImageService.getHttpSoap11Endpoint implements it and turns each method call into one
 * SOAP request. With BARE parameter style, each method's single argument is marshalled as the
 * whole body element named in its @WebParam, and the reply body is unmarshalled into the
 * @WebResult type. Four operations produce an ImageResponse, and getAttachmentMetadata produces an
 * AttachmentMetadataResponse. A returned SOAP fault whose detail is an ImageGenerationFault or
 * AttachmentMetadataGenerationFault is rethrown as the matching checked exception carrying that
 * detail. Each @Action names the WS-Addressing action for the input, output and fault messages.
 */
package gov.nih.era.external;

import gov.nih.era.submissionimageservice.AttachmentMetadataRequest;
import gov.nih.era.submissionimageservice.AttachmentMetadataResponse;
import gov.nih.era.submissionimageservice.ComponentRequest;
import gov.nih.era.submissionimageservice.FormWithAttachmentsRequest;
import gov.nih.era.submissionimageservice.GrantImageRequest;
import gov.nih.era.submissionimageservice.ImageResponse;
import gov.nih.era.submissionimageservice.ObjectFactory;
import gov.nih.era.submissionimageservice.PdfWithAttachmentsRequest;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.Action;
import jakarta.xml.ws.FaultAction;

/**
 * This web service defines operations that enable image generation of the form
 * 
 */
@WebService(name = "SubmissionImageServiceStub", targetNamespace = "http://era.nih.gov/external")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Pulls the ObjectFactory of the request and response package into the JAXB context the proxy
    // builds, so every body type named in @WebParam and @WebResult below is known when calls are
    // marshalled and replies unmarshalled.
    ObjectFactory.class
})
public interface SubmissionImageServiceStub {


    /**
     * Builds a HEAD/HTML/Body image for an xml and attachments
     * 
     * @param formWithAttachments
     * @return
     *     returns gov.nih.era.submissionimageservice.ImageResponse
     * @throws ImageGenerationFaultException
     */
    @WebMethod(action = "generateFormImage")
    @WebResult(name = "ImageResponse", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
    @Action(input = "generateFormImage", output = "http://era.nih.gov/external/SubmissionImageServiceStub/generateFormImageResponse", fault = {
        @FaultAction(className = ImageGenerationFaultException.class, value = "http://era.nih.gov/external/SubmissionImageServiceStub/generateFormImage/Fault/ImageGenerationFault_Exception")
    })
    public ImageResponse generateFormImage(
        @WebParam(name = "FormWithAttachmentsRequest", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
        FormWithAttachmentsRequest formWithAttachments)
        throws ImageGenerationFaultException
    ;

    /**
     * Calls to Metadata extractor for attachment
     * 
     * @param attachmentMetadata
     * @return
     *     returns gov.nih.era.submissionimageservice.AttachmentMetadataResponse
     * @throws AttachmentMetadataGenerationFaultException
     */
    @WebMethod(action = "getAttachmentMetadata")
    @WebResult(name = "AttachmentMetadataResponse", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
    @Action(input = "getAttachmentMetadata", output = "http://era.nih.gov/external/SubmissionImageServiceStub/getAttachmentMetadataResponse", fault = {
        @FaultAction(className = AttachmentMetadataGenerationFaultException.class, value = "http://era.nih.gov/external/SubmissionImageServiceStub/getAttachmentMetadata/Fault/AttachmentMetadataGenerationFault_Exception")
    })
    public AttachmentMetadataResponse getAttachmentMetadata(
        @WebParam(name = "AttachmentMetadataRequest", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
        AttachmentMetadataRequest attachmentMetadata)
        throws AttachmentMetadataGenerationFaultException
    ;

    /**
     * Builds an HTML image of ClinicalTrails form and attachment
     * 
     * @param pdfAttachment
     * @return
     *     returns gov.nih.era.submissionimageservice.ImageResponse
     * @throws ImageGenerationFaultException
     */
    @WebMethod(action = "generateClinicalTrialsFormImage")
    @WebResult(name = "ImageResponse", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
    @Action(input = "generateClinicalTrialsFormImage", output = "http://era.nih.gov/external/SubmissionImageServiceStub/generateClinicalTrialsFormImageResponse", fault = {
        @FaultAction(className = ImageGenerationFaultException.class, value = "http://era.nih.gov/external/SubmissionImageServiceStub/generateClinicalTrialsFormImage/Fault/ImageGenerationFault_Exception")
    })
    public ImageResponse generateClinicalTrialsFormImage(
        @WebParam(name = "PdfWithAttachmentsRequest", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
        PdfWithAttachmentsRequest pdfAttachment)
        throws ImageGenerationFaultException
    ;

    /**
     * Builds an HTML image from a grant proposal xml
     * 
     * @param grantImageRequest
     * @return
     *     returns gov.nih.era.submissionimageservice.ImageResponse
     * @throws ImageGenerationFaultException
     */
    @WebMethod(action = "generateGrantImage")
    @WebResult(name = "ImageResponse", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
    @Action(input = "generateGrantImage", output = "http://era.nih.gov/external/SubmissionImageServiceStub/generateGrantImageResponse", fault = {
        @FaultAction(className = ImageGenerationFaultException.class, value = "generateGrantImage")
    })
    public ImageResponse generateGrantImage(
        @WebParam(name = "GrantImageRequest", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
        GrantImageRequest grantImageRequest)
        throws ImageGenerationFaultException
    ;

    /**
     * Builds a HEAD/HTML/Body image for an component xml and attachments
     * 
     * @param componentRequest
     * @return
     *     returns gov.nih.era.submissionimageservice.ImageResponse
     * @throws ImageGenerationFaultException
     */
    @WebMethod(action = "generateComponentImage")
    @WebResult(name = "ImageResponse", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
    @Action(input = "generateComponentImage", output = "http://era.nih.gov/external/SubmissionImageServiceStub/generateComponentImageResponse", fault = {
        @FaultAction(className = ImageGenerationFaultException.class, value = "http://era.nih.gov/external/SubmissionImageServiceStub/generateComponentImage/Fault/ImageGenerationFault_Exception")
    })
    public ImageResponse generateComponentImage(
        @WebParam(name = "ComponentRequest", targetNamespace = "http://era.nih.gov/submissionimageservice", partName = "parameters")
        ComponentRequest componentRequest)
        throws ImageGenerationFaultException
    ;

}
