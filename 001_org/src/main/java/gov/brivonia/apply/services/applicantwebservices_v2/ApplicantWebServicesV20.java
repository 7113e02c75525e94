/*
 * Builds JAX-WS client proxies for the applicant SOAP service. A static initializer parses the
 * built-in WSDL file URL once and keeps either the URL or the parse failure. Constructors without
 * a URL get the location through __getWsdlLocation, while the others take the caller's location
 * and, optionally, service name. Callers construct the service, then call
 * getApplicantWebServicesSoapPort to get an ApplicantWebServicesPortType proxy bound to the
 * ApplicantWebServicesSoapPort endpoint.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "ApplicantWebServices-V2.0", 
                  targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", 
                  wsdlLocation = "file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/applicantwebservices-v2-0_prod.wsdl")
public class ApplicantWebServicesV20 
    extends Service
{

    private final static URL APPLICANTWEBSERVICESV20_WSDL_LOCATION;
    /**
     * Keeping the parse failure here lets class loading succeed, so the error surfaces only when a
     * constructor that relies on the built-in location runs.
     */
    private final static WebServiceException APPLICANTWEBSERVICESV20_EXCEPTION;
    private final static QName APPLICANTWEBSERVICESV20_QNAME = new QName("http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", "ApplicantWebServices-V2.0");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/applicantwebservices-v2-0_prod.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Exactly one of the two fields ends non-null: a malformed URL leaves the location null
        // and records the wrapped exception instead.
        APPLICANTWEBSERVICESV20_WSDL_LOCATION = url;
        APPLICANTWEBSERVICESV20_EXCEPTION = e;
    }

    public ApplicantWebServicesV20() {
        super(__getWsdlLocation(), APPLICANTWEBSERVICESV20_QNAME);
    }

    public ApplicantWebServicesV20(WebServiceFeature... features) {
        super(__getWsdlLocation(), APPLICANTWEBSERVICESV20_QNAME, features);
    }

    /**
     * Constructors given a URL never consult the stored exception, so they still work if the
     * built-in location failed to parse.
     */
    public ApplicantWebServicesV20(URL wsdlLocation) {
        super(wsdlLocation, APPLICANTWEBSERVICESV20_QNAME);
    }

    public ApplicantWebServicesV20(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, APPLICANTWEBSERVICESV20_QNAME, features);
    }

    public ApplicantWebServicesV20(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ApplicantWebServicesV20(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "ApplicantWebServicesSoapPort")
    public ApplicantWebServicesPortType getApplicantWebServicesSoapPort() {
        // The local part of this QName names the WSDL port that the returned proxy is bound to.
        return super.getPort(new QName("http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", "ApplicantWebServicesSoapPort"), ApplicantWebServicesPortType.class);
    }


    @WebEndpoint(name = "ApplicantWebServicesSoapPort")
    public ApplicantWebServicesPortType getApplicantWebServicesSoapPort(WebServiceFeature... features) {
        // Features passed here apply to this proxy only, while those given to a constructor apply
        // to the whole service.
        return super.getPort(new QName("http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", "ApplicantWebServicesSoapPort"), ApplicantWebServicesPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throwing the stored exception gives callers the MalformedURLException as its cause
        // rather than passing a null location to the Service constructor.
        if (APPLICANTWEBSERVICESV20_EXCEPTION!= null) {
            throw APPLICANTWEBSERVICESV20_EXCEPTION;
        }
        return APPLICANTWEBSERVICESV20_WSDL_LOCATION;
    }

}
