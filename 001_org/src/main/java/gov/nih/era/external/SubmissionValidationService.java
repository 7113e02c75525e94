/*
 * Client handle for the submission validation SOAP service, shaped like the image service client:
 * a constructor settles the WSDL location and service QName, and getHttpSoap11Endpoint yields a
 * SubmissionValidationServiceStub proxy for the actual calls. The built-in WSDL file URL is parsed
 * once at class load, and any parse failure is stored and raised later by the constructors that
 * depend on it.
 */
package gov.nih.era.external;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * This specifies the interface of the Submission validation Webservice
 * 
 */
@WebServiceClient(name = "SubmissionValidationService", targetNamespace = "http://era.nih.gov/external", wsdlLocation = "file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionValidationService.wsdl")
public class SubmissionValidationService
    extends Service
{

    /**
     * After static initialization exactly one of these two holds a value: the parsed URL or the
     * wrapped parse error.
     */
    private final static URL SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SUBMISSIONVALIDATIONSERVICE_EXCEPTION;
    private final static QName SUBMISSIONVALIDATIONSERVICE_QNAME = new QName("http://era.nih.gov/external", "SubmissionValidationService");

    static {
        URL url = null;
        WebServiceException e = null;
        // MalformedURLException is caught and kept so class loading succeeds even with a bad URL,
        // and url is left null.
        try {
            url = new URL("file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionValidationService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION = url;
        SUBMISSIONVALIDATIONSERVICE_EXCEPTION = e;
    }

    /**
     * Relies on the built-in WSDL URL, so a stored parse error is thrown here before the Service
     * is created.
     */
    public SubmissionValidationService() {
        super(__getWsdlLocation(), SUBMISSIONVALIDATIONSERVICE_QNAME);
    }

    public SubmissionValidationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SUBMISSIONVALIDATIONSERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL URL instead and never touches the static location or its stored
     * error.
     */
    public SubmissionValidationService(URL wsdlLocation) {
        super(wsdlLocation, SUBMISSIONVALIDATIONSERVICE_QNAME);
    }

    public SubmissionValidationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SUBMISSIONVALIDATIONSERVICE_QNAME, features);
    }

    /**
     * serviceName replaces the default QName and has to match a service declared in the given
     * WSDL.
     */
    public SubmissionValidationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SubmissionValidationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SubmissionValidationServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public SubmissionValidationServiceStub getHttpSoap11Endpoint() {
        // The port namespace here is lowercase, like the service QName and the stub's @WebService
        // namespace, and it must equal the WSDL's port name exactly.
        return super.getPort(new QName("http://era.nih.gov/external", "HttpSoap11Endpoint"), SubmissionValidationServiceStub.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SubmissionValidationServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public SubmissionValidationServiceStub getHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://era.nih.gov/external", "HttpSoap11Endpoint"), SubmissionValidationServiceStub.class, features);
    }

    /**
     * Guards the default path: a stored error is rethrown, and otherwise the URL returned is the
     * non-null one parsed at class load.
     */
    private static URL __getWsdlLocation() {
        if (SUBMISSIONVALIDATIONSERVICE_EXCEPTION!= null) {
            throw SUBMISSIONVALIDATIONSERVICE_EXCEPTION;
        }
        return SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION;
    }

}
