/*
 * Builds SOAP client proxies for the submission validation service on top of the base JAX-WS
 * Service class. The static block parses a fixed service description URL once. The constructors
 * without a location argument reuse that URL, and the others take the caller's URL.
 * getHttpSoap11Endpoint returns a SubmissionValidationServiceStub proxy for the HttpSoap11Endpoint
 * port, optionally configured with features.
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

@WebServiceClient(name = "SubmissionValidationService", targetNamespace = "http://era.nih.gov/external", wsdlLocation = "file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionValidationService.wsdl")
public class SubmissionValidationService
    extends Service
{

    /**
     * Null when the fixed URL fails to parse; in that case the exception field below holds the
     * cause.
     */
    private final static URL SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SUBMISSIONVALIDATIONSERVICE_EXCEPTION;
    /**
     * Default service QName, used by every constructor that has no serviceName argument.
     */
    private final static QName SUBMISSIONVALIDATIONSERVICE_QNAME = new QName("http://era.nih.gov/external", "SubmissionValidationService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionValidationService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION = url;
        SUBMISSIONVALIDATIONSERVICE_EXCEPTION = e;
    }

    /**
     * If the fixed URL was malformed, the saved WebServiceException is thrown while the super
     * arguments are evaluated, before the base constructor runs.
     */
    public SubmissionValidationService() {
        super(__getWsdlLocation(), SUBMISSIONVALIDATIONSERVICE_QNAME);
    }

    public SubmissionValidationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SUBMISSIONVALIDATIONSERVICE_QNAME, features);
    }

    public SubmissionValidationService(URL wsdlLocation) {
        super(wsdlLocation, SUBMISSIONVALIDATIONSERVICE_QNAME);
    }

    public SubmissionValidationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SUBMISSIONVALIDATIONSERVICE_QNAME, features);
    }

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
        // The port QName is rebuilt on every call and selects which port of the service the proxy
        // is bound to.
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

    private static URL __getWsdlLocation() {
        // The check runs on each call, so a failure from class loading surfaces on every default
        // construction, not just the first.
        if (SUBMISSIONVALIDATIONSERVICE_EXCEPTION!= null) {
            throw SUBMISSIONVALIDATIONSERVICE_EXCEPTION;
        }
        return SUBMISSIONVALIDATIONSERVICE_WSDL_LOCATION;
    }

}
