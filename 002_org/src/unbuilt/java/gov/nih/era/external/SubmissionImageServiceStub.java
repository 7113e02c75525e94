/*
 * Declares the remote operations of the image service as a Java interface, which the JAX-WS
 * runtime turns into a proxy. Each of the four methods sends one request object and returns an
 * ImageResponse. The methods differ only in request type and SOAP action: form with attachments,
 * PDF with attachments, grant, and component. A fault returned by the service reaches the caller
 * as ImageGenerationFaultException. Each Action input value is a bare operation name, while each
 * output action is a full URI under the port type namespace.
 */
package gov.nih.era.external;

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
 * BARE style maps each method's single argument directly to the SOAP body element named in its
 * WebParam, with no wrapper element, so each method must keep exactly one parameter. The port type
 * namespace given here differs from the submissionimageservice namespace of those request and
 * response elements.
 */
@WebService(name = "SubmissionImageServiceStub", targetNamespace = "http://era.nih.gov/external")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registering ObjectFactory lets the JAXB context find the request and response element types
    // that this interface marshals.
    ObjectFactory.class
})
public interface SubmissionImageServiceStub {


    /**
     * 
     * @param formWithAttachmentsRequest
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
        FormWithAttachmentsRequest formWithAttachmentsRequest)
        throws ImageGenerationFaultException
    ;

    /**
     * 
     * @param pdfWithAttachmentsRequest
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
        PdfWithAttachmentsRequest pdfWithAttachmentsRequest)
        throws ImageGenerationFaultException
    ;

    /**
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
