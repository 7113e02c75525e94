package gov.nih.era.external;

import jakarta.xml.ws.WebFault;

/**
 * Error handling in Validation Response
 * 
 */
@WebFault(name = "ValidateApplicationError", targetNamespace = "http://era.nih.gov/svs/types")
public class ValidateApplicationError
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private gov.nih.era.svs.types.ValidateApplicationError faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public ValidateApplicationError(String message, gov.nih.era.svs.types.ValidateApplicationError faultInfo) {
        // This class shares its simple name with the fault bean it carries, so the bean must be
        // referred to by its full name.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public ValidateApplicationError(String message, gov.nih.era.svs.types.ValidateApplicationError faultInfo, Throwable cause) {
        super(message, cause);
        // The cause is kept alongside the fault bean so a transport or parse error is not lost.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: gov.nih.era.svs.types.ValidateApplicationError
     */
    public gov.nih.era.svs.types.ValidateApplicationError getFaultInfo() {
        return faultInfo;
    }

}
