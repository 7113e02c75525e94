package gov.nih.era.external;

import gov.nih.era.submissionimageservice.ImageGenerationFault;

import jakarta.xml.ws.WebFault;

/**
 * Shared by every image operation of the stub, so a caller cannot tell from the type which
 * operation failed.
 */
@WebFault(name = "ImageGenerationFault", targetNamespace = "http://era.nih.gov/submissionimageservice")
public class ImageGenerationFaultException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ImageGenerationFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public ImageGenerationFaultException(String message, ImageGenerationFault faultInfo) {
        super(message);
        // The fault bean is kept apart from the message so callers can read structured detail
        // through getFaultInfo.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public ImageGenerationFaultException(String message, ImageGenerationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: gov.nih.era.submissionimageservice.ImageGenerationFault
     */
    public ImageGenerationFault getFaultInfo() {
        return faultInfo;
    }

}
