/*
 * Client handle for the submission image SOAP service: a constructor fixes the WSDL location and
 * service name, then getHttpSoap11Endpoint returns a proxy implementing SubmissionImageServiceStub
 * that carries each call. The default WSDL URL is resolved once at class load, and a failure there
 * is kept and thrown only by the two constructors that use the default.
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
 * This WSDL specifies the interface for generating images
 *                      from xml. That takes in form data and returns a graphic
 *                      file of the image.                      
 * 
 */
@WebServiceClient(name = "SubmissionImageService", targetNamespace = "http://era.nih.gov/External", wsdlLocation = "file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionImageService.wsdl")
public class SubmissionImageService
    extends Service
{

    /**
     * Exactly one of these two is non-null once the static block has run.
     */
    private final static URL SUBMISSIONIMAGESERVICE_WSDL_LOCATION;
    private final static WebServiceException SUBMISSIONIMAGESERVICE_EXCEPTION;
    private final static QName SUBMISSIONIMAGESERVICE_QNAME = new QName("http://era.nih.gov/External", "SubmissionImageService");

    static {
        URL url = null;
        WebServiceException e = null;
        // A malformed URL is wrapped rather than thrown, so loading the class never fails, and url
        // then stays null.
        try {
            url = new URL("file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionImageService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SUBMISSIONIMAGESERVICE_WSDL_LOCATION = url;
        SUBMISSIONIMAGESERVICE_EXCEPTION = e;
    }

    /**
     * Uses the default WSDL location via __getWsdlLocation, so a malformed default URL surfaces
     * here as a WebServiceException.
     */
    public SubmissionImageService() {
        super(__getWsdlLocation(), SUBMISSIONIMAGESERVICE_QNAME);
    }

    public SubmissionImageService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SUBMISSIONIMAGESERVICE_QNAME, features);
    }

    /**
     * Takes the WSDL location from the caller, so the stored default and its exception are never
     * consulted on this path.
     */
    public SubmissionImageService(URL wsdlLocation) {
        super(wsdlLocation, SUBMISSIONIMAGESERVICE_QNAME);
    }

    public SubmissionImageService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SUBMISSIONIMAGESERVICE_QNAME, features);
    }

    /**
     * Allows a different service QName, which must name a service element present in the WSDL at
     * wsdlLocation.
     */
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
        // The port QName must match a port in the WSDL character for character, since QName
        // comparison is case-sensitive.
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
        return super.getPort(new QName("http://era.nih.gov/External", "HttpSoap11Endpoint"), SubmissionImageServiceStub.class, features);
    }

    /**
     * Throws the exception saved at class load, if any, so callers never receive the null URL left
     * behind by a failed parse.
     */
    private static URL __getWsdlLocation() {
        if (SUBMISSIONIMAGESERVICE_EXCEPTION!= null) {
            throw SUBMISSIONIMAGESERVICE_EXCEPTION;
        }
        return SUBMISSIONIMAGESERVICE_WSDL_LOCATION;
    }

}
