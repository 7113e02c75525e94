/*
 * Provides a JAX-WS client factory for one SOAP service, built on the base Service class. The
 * service description location is parsed once when the class loads. Each constructor then passes a
 * location and a service QName to the base Service. Callers ask for the SOAP port and get a proxy
 * typed as ApplicantWebServicesPortType, which turns method calls into SOAP messages. If the
 * built-in location fails to parse, class loading still succeeds, and the failure is rethrown only
 * by the constructors that rely on that location.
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

@WebServiceClient(
    name = "ApplicantWebServices-V2.0",
    targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0",
    wsdlLocation = "file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/applicantwebservices-v2-0_prod.wsdl")
public class ApplicantWebServicesV20 extends Service {

    private static final URL APPLICANTWEBSERVICESV20_WSDL_LOCATION;
    /**
     * Holds the wrapped MalformedURLException, or null when the built-in location parsed. After
     * static setup, exactly one of this field and the URL field is non-null.
     */
    private static final WebServiceException APPLICANTWEBSERVICESV20_EXCEPTION;
    private static final QName APPLICANTWEBSERVICESV20_QNAME = new QName(
        "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0",
        "ApplicantWebServices-V2.0");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL(
                "file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/applicantwebservices-v2-0_prod.wsdl");
        } catch (MalformedURLException ex) {
            // The exception is stored rather than thrown, so a bad location cannot break class
            // loading, and callers that pass their own URL are unaffected.
            e = new WebServiceException(ex);
        }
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
     * Uses the caller's location instead of the built-in one, so the stored exception is never
     * checked on this path.
     */
    public ApplicantWebServicesV20(URL wsdlLocation) {
        super(wsdlLocation, APPLICANTWEBSERVICESV20_QNAME);
    }

    public ApplicantWebServicesV20(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, APPLICANTWEBSERVICESV20_QNAME, features);
    }

    /**
     * Replaces the built-in service QName with the caller's, for descriptions that name the
     * service differently.
     */
    public ApplicantWebServicesV20(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ApplicantWebServicesV20(URL wsdlLocation, QName serviceName,
                                   WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns ApplicantWebServicesPortType
     */
    @WebEndpoint(name = "ApplicantWebServicesSoapPort")
    public ApplicantWebServicesPortType getApplicantWebServicesSoapPort() {
        // Asks the base Service for a proxy bound to the ApplicantWebServicesSoapPort port in the
        // service namespace.
        return super.getPort(
            new QName(
                "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0",
                "ApplicantWebServicesSoapPort"),
            ApplicantWebServicesPortType.class);
    }

    /**
     *
     * @param features A list of features to configure on the proxy.
     * @return returns ApplicantWebServicesPortType
     */
    @WebEndpoint(name = "ApplicantWebServicesSoapPort")
    public ApplicantWebServicesPortType getApplicantWebServicesSoapPort(WebServiceFeature... features) {
        return super.getPort(
            new QName(
                "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0",
                "ApplicantWebServicesSoapPort"),
            ApplicantWebServicesPortType.class,
            features);
    }

    private static URL __getWsdlLocation() {
        // Only the constructors without a location argument call this. It rethrows the load-time
        // failure so they fail with a WebServiceException instead of handing a null URL to the
        // base class.
        if (APPLICANTWEBSERVICESV20_EXCEPTION != null) {
            throw APPLICANTWEBSERVICESV20_EXCEPTION;
        }
        return APPLICANTWEBSERVICESV20_WSDL_LOCATION;
    }

}
