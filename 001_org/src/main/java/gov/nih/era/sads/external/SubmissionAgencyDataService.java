/*
 * Provides a JAX-WS Service client bound to a WSDL file location fixed at class load. A static
 * block parses that location once and keeps any failure instead of throwing it, so the class still
 * loads. Only the constructors that take no URL rethrow that failure. getHttpSoap11Endpoint then
 * yields a proxy for the HttpSoap11Endpoint port.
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
				  wsdlLocation = "file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionAgencyDataService.wsdl")
public class SubmissionAgencyDataService extends Service {

	/**
	 * Null when the fixed location failed to parse, and the cause is then kept in the next field.
	 */
	private static final URL SUBMISSIONAGENCYDATASERVICE_WSDL_LOCATION;
	private static final WebServiceException SUBMISSIONAGENCYDATASERVICE_EXCEPTION;
	/**
	 * Must name the service element in the WSDL, or Service construction fails.
	 */
	private static final QName SUBMISSIONAGENCYDATASERVICE_QNAME = new QName(
		"http://era.nih.gov/sads/external",
		"SubmissionAgencyDataService");

	static {
        // Using locals lets each static final be assigned exactly once on both the success and the
        // failure path.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/runner/work/research-grants-backend/research-grants-backend/src/main/resources/wsdl/SubmissionAgencyDataService.wsdl");
        } catch (MalformedURLException ex) {
            // Wraps the checked exception in an unchecked WebServiceException so the constructors
            // can rethrow it later.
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
	 * A caller-supplied WSDL URL bypasses the fixed location and any stored parse failure.
	 */
	public SubmissionAgencyDataService(URL wsdlLocation) {
		super(wsdlLocation, SUBMISSIONAGENCYDATASERVICE_QNAME);
	}

	public SubmissionAgencyDataService(URL wsdlLocation, WebServiceFeature ... features) {
		super(wsdlLocation, SUBMISSIONAGENCYDATASERVICE_QNAME, features);
	}

	public SubmissionAgencyDataService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SubmissionAgencyDataService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
		super(wsdlLocation, serviceName, features);
	}

	
	/**
	 *	The port for the external soap 1.1 endpoint
	 */
	@WebEndpoint(name = "HttpSoap11Endpoint")
	public ExternalSubmissionAgencyDataServiceStub getHttpSoap11Endpoint() {
		return super.getPort(
			new QName("http://era.nih.gov/sads/external", "HttpSoap11Endpoint"), 
			ExternalSubmissionAgencyDataServiceStub.class);
	}

	/**
	 *	The port for the external soap 1.1 endpoint
	 */
	@WebEndpoint(name = "HttpSoap11Endpoint")
	public ExternalSubmissionAgencyDataServiceStub getHttpSoap11Endpoint(WebServiceFeature ... features) {
		return super.getPort(
			new QName("http://era.nih.gov/sads/external", "HttpSoap11Endpoint"), 
			ExternalSubmissionAgencyDataServiceStub.class, 
			features);
	}


	/**
	 * This runs while super(...) arguments are evaluated, so throwing here aborts construction
	 * before any Service state exists.
	 */
	private static URL __getWsdlLocation() {
		if (SUBMISSIONAGENCYDATASERVICE_EXCEPTION != null) {
			throw SUBMISSIONAGENCYDATASERVICE_EXCEPTION;
		}
		return SUBMISSIONAGENCYDATASERVICE_WSDL_LOCATION;
	}

}
