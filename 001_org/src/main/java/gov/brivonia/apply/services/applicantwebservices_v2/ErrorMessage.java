/*
 * Checked exception that JAX-WS raises for the SOAP fault named fault in the WSDL SOAP namespace,
 * carrying the fault detail as a TFault alongside the message.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.ws.WebFault;

import org.xmlsoap.schemas.wsdl.soap.TFault;

@WebFault(name = "fault", targetNamespace = "http://schemas.xmlsoap.org/wsdl/soap/")
public class ErrorMessage
    extends Exception
{

    private TFault faultInfo;

    public ErrorMessage(String message, TFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ErrorMessage(String message, TFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TFault getFaultInfo() {
        return faultInfo;
    }

}
