/*
 * Creates JAX-WS client proxies for a SOAP service. The static initializer parses a fixed WSDL
 * file URL once at class load, storing either the URL or the parse failure. The no-argument and
 * features-only constructors read that pair through __getWsdlLocation, while the other
 * constructors take a caller's WSDL URL and, optionally, service name. getHttpSoap11Endpoint then
 * returns a typed port proxy bound to the named endpoint.
 */
package gov.nih.era.sads.external;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "SubmissionAgencyDataService",
                  targetNamespace = "http://era.nih.gov/sads/external",
                  wsdlLocation = "file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionAgencyDataService.wsdl")
public class SubmissionAgencyDataService extends Service {

    /**
     * Null when the URL failed to parse; then the exception field below is non-null instead.
     */
    private static final URL SUBMISSIONAGENCYDATASERVICE_WSDL_LOCATION;

    /**
     * Kept rather than thrown so class loading still succeeds; only the default-location
     * constructors rethrow it.
     */
    private static final WebServiceException SUBMISSIONAGENCYDATASERVICE_EXCEPTION;

    private static final QName SUBMISSIONAGENCYDATASERVICE_QNAME = new QName("http://era.nih.gov/sads/external", "SubmissionAgencyDataService");

    static {
        // Locals are needed because a static final field must be assigned exactly once, which
        // cannot happen inside both try and catch.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionAgencyDataService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SUBMISSIONAGENCYDATASERVICE_WSDL_LOCATION = url;
        SUBMISSIONAGENCYDATASERVICE_EXCEPTION = e;
    }

    public SubmissionAgencyDataService() {
        super(__getWsdlLocation(), SUBMISSIONAGENCYDATASERVICE_QNAME);
    }

    public SubmissionAgencyDataService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SUBMISSIONAGENCYDATASERVICE_QNAME, features);
    }

    /**
     * Skips the stored exception entirely, so it works even when the default location is unusable.
     */
    public SubmissionAgencyDataService(URL wsdlLocation) {
        super(wsdlLocation, SUBMISSIONAGENCYDATASERVICE_QNAME);
    }

    public SubmissionAgencyDataService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SUBMISSIONAGENCYDATASERVICE_QNAME, features);
    }

    /**
     * The given name replaces the default QName and must match a service declared in the supplied
     * WSDL.
     */
    public SubmissionAgencyDataService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SubmissionAgencyDataService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns ExternalSubmissionAgencyDataServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public ExternalSubmissionAgencyDataServiceStub getHttpSoap11Endpoint() {
        // The local part must match a port name in the WSDL for the proxy to bind.
        return super.getPort(new QName("http://era.nih.gov/sads/external", "HttpSoap11Endpoint"), ExternalSubmissionAgencyDataServiceStub.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExternalSubmissionAgencyDataServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public ExternalSubmissionAgencyDataServiceStub getHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://era.nih.gov/sads/external", "HttpSoap11Endpoint"), ExternalSubmissionAgencyDataServiceStub.class, features);
    }

    /**
     * Static because it runs inside the super() argument, before the instance exists.
     */
    private static URL __getWsdlLocation() {
        if (SUBMISSIONAGENCYDATASERVICE_EXCEPTION!= null) {
            throw SUBMISSIONAGENCYDATASERVICE_EXCEPTION;
        }
        return SUBMISSIONAGENCYDATASERVICE_WSDL_LOCATION;
    }

}
