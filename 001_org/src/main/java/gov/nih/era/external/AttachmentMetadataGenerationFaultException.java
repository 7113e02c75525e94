package gov.nih.era.external;

import gov.nih.era.submissionimageservice.AttachmentMetadataGenerationFault;

import jakarta.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL, or the runtime cannot map the
 * SOAP fault detail to this exception.
 */
@WebFault(name = "AttachmentMetadataGenerationFault", targetNamespace = "http://era.nih.gov/submissionimageservice")
public class AttachmentMetadataGenerationFaultException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AttachmentMetadataGenerationFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public AttachmentMetadataGenerationFaultException(String message, AttachmentMetadataGenerationFault faultInfo) {
        super(message);
        // faultInfo carries the SOAP fault detail; it may be null when the fault had no detail
        // element.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public AttachmentMetadataGenerationFaultException(String message, AttachmentMetadataGenerationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: gov.nih.era.submissionimageservice.AttachmentMetadataGenerationFault
     */
    public AttachmentMetadataGenerationFault getFaultInfo() {
        return faultInfo;
    }

}
