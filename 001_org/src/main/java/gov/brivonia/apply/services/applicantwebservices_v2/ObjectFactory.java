/*
 * Gives JAXB and callers one no-argument creator for each request and response class of the port
 * type, ten in all, each returning a fresh empty instance. Listing a class here lets a JAXBContext
 * built on this package discover it, so a bean left out of this registry is not found that way.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the requests and responses of this package; its presence makes the package
 * a JAXB context path.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry reflectively, which needs this public no-argument
     * constructor.
     */
    public ObjectFactory() {
    }

    public GetOpportunityListRequest createGetOpportunityListRequest() {
        return new GetOpportunityListRequest();
    }

    public GetOpportunityListResponse createGetOpportunityListResponse() {
        return new GetOpportunityListResponse();
    }

    public GetApplicationInfoRequest createGetApplicationInfoRequest() {
        return new GetApplicationInfoRequest();
    }

    public GetApplicationInfoResponse createGetApplicationInfoResponse() {
        return new GetApplicationInfoResponse();
    }

    public GetApplicationZipRequest createGetApplicationZipRequest() {
        return new GetApplicationZipRequest();
    }

    /**
     * The creators hold no state, so they may be called in any order and any number of times.
     */
    public GetApplicationZipResponse createGetApplicationZipResponse() {
        return new GetApplicationZipResponse();
    }

    public GetSubmissionListRequest createGetSubmissionListRequest() {
        return new GetSubmissionListRequest();
    }

    public GetSubmissionListResponse createGetSubmissionListResponse() {
        return new GetSubmissionListResponse();
    }

    public SubmitApplicationRequest createSubmitApplicationRequest() {
        return new SubmitApplicationRequest();
    }

    public SubmitApplicationResponse createSubmitApplicationResponse() {
        return new SubmitApplicationResponse();
    }

}
