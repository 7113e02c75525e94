/*
 * Creates SOAP client proxies for the submission image service. A fixed service description
 * location is parsed once at class load, and the constructors pass a location and a service QName
 * to the base Service. getHttpSoap11Endpoint then returns a SubmissionImageServiceStub proxy for
 * the HttpSoap11Endpoint port. If the fixed location fails to parse, the failure is saved and
 * rethrown only by the constructors that use it.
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

@WebServiceClient(name = "SubmissionImageService", targetNamespace = "http://era.nih.gov/External", wsdlLocation = "file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionImageService.wsdl")
public class SubmissionImageService
    extends Service
{

    /**
     * Null exactly when the static block caught a MalformedURLException. Constructors read it only
     * through __getWsdlLocation.
     */
    private final static URL SUBMISSIONIMAGESERVICE_WSDL_LOCATION;
    private final static WebServiceException SUBMISSIONIMAGESERVICE_EXCEPTION;
    private final static QName SUBMISSIONIMAGESERVICE_QNAME = new QName("http://era.nih.gov/External", "SubmissionImageService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/runner/work/research-grants/research-grants/src/main/resources/wsdl/SubmissionImageService.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the checked exception in the unchecked WebServiceException lets the
            // constructors throw it without declaring a throws clause.
            e = new WebServiceException(ex);
        }
        SUBMISSIONIMAGESERVICE_WSDL_LOCATION = url;
        SUBMISSIONIMAGESERVICE_EXCEPTION = e;
    }

    public SubmissionImageService() {
        super(__getWsdlLocation(), SUBMISSIONIMAGESERVICE_QNAME);
    }

    public SubmissionImageService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SUBMISSIONIMAGESERVICE_QNAME, features);
    }

    /**
     * Callers that supply their own location bypass the saved exception entirely.
     */
    public SubmissionImageService(URL wsdlLocation) {
        super(wsdlLocation, SUBMISSIONIMAGESERVICE_QNAME);
    }

    public SubmissionImageService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SUBMISSIONIMAGESERVICE_QNAME, features);
    }

    public SubmissionImageService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SubmissionImageService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SubmissionImageServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public SubmissionImageServiceStub getHttpSoap11Endpoint() {
        return super.getPort(new QName("http://era.nih.gov/External", "HttpSoap11Endpoint"), SubmissionImageServiceStub.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SubmissionImageServiceStub
     */
    @WebEndpoint(name = "HttpSoap11Endpoint")
    public SubmissionImageServiceStub getHttpSoap11Endpoint(WebServiceFeature... features) {
        // Uses the same port QName as the no-argument variant; only the proxy configuration
        // differs.
        return super.getPort(new QName("http://era.nih.gov/External", "HttpSoap11Endpoint"), SubmissionImageServiceStub.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same stored exception instance is thrown again on every default construction.
        if (SUBMISSIONIMAGESERVICE_EXCEPTION!= null) {
            throw SUBMISSIONIMAGESERVICE_EXCEPTION;
        }
        return SUBMISSIONIMAGESERVICE_WSDL_LOCATION;
    }

}
