/*
 * Declares the five SOAP operations that a client proxy or endpoint binds to: list opportunities,
 * read one application's status, fetch its zip, list submissions and submit an application. Each
 * method takes one request bean from this package and returns one response bean. With the BARE
 * style, that bean is marshalled as the single element of the SOAP body, named by the WebParam and
 * WebResult names. Data links the calls: SubmitApplication returns a tracking number, and
 * GetApplicationInfo and GetApplicationZip take that number as their key. A failing call surfaces
 * as the checked ErrorMessage.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;

/**
 * The operations of the applicant web services port that the clients call; each request and
 * response is the whole SOAP body.
 */
@WebService(name = "ApplicantWebServicesPortType", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ApplicantWebServicesPortType {

    /**
     * The action URI is sent as the SOAPAction, and it and the operation name must stay in step
     * with the service's contract.
     */
    @WebMethod(operationName = "GetOpportunityList", action = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0/GetOpportunityList")
    @WebResult(name = "GetOpportunityListResponse", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
    GetOpportunityListResponse getOpportunityList(
        @WebParam(name = "GetOpportunityListRequest", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
        GetOpportunityListRequest parameters) throws ErrorMessage;

    /**
     * Takes the tracking number that a SubmitApplication call returned, and yields the status
     * detail and agency notes for that application.
     */
    @WebMethod(operationName = "GetApplicationInfo", action = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0/GetApplicationInfo")
    @WebResult(name = "GetApplicationInfoResponse", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
    GetApplicationInfoResponse getApplicationInfo(
        @WebParam(name = "GetApplicationInfoRequest", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
        GetApplicationInfoRequest parameters) throws ErrorMessage;

    /**
     * Keyed by the same tracking number as GetApplicationInfo.
     */
    @WebMethod(operationName = "GetApplicationZip", action = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0/GetApplicationZip")
    @WebResult(name = "GetApplicationZipResponse", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
    GetApplicationZipResponse getApplicationZip(
        @WebParam(name = "GetApplicationZipRequest", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
        GetApplicationZipRequest parameters) throws ErrorMessage;

    /**
     * The request carries its filters as a list, and an empty list sends no SubmissionFilter
     * element.
     */
    @WebMethod(operationName = "GetSubmissionList", action = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0/GetSubmissionList")
    @WebResult(name = "GetSubmissionListResponse", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
    GetSubmissionListResponse getSubmissionList(
        @WebParam(name = "GetSubmissionListRequest", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
        GetSubmissionListRequest parameters) throws ErrorMessage;

    /**
     * The application travels as XML text inside one element, so it is escaped as character data
     * rather than embedded as XML nodes.
     */
    @WebMethod(operationName = "SubmitApplication", action = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0/SubmitApplication")
    @WebResult(name = "SubmitApplicationResponse", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
    SubmitApplicationResponse submitApplication(
        @WebParam(name = "SubmitApplicationRequest", targetNamespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", partName = "parameters")
        SubmitApplicationRequest parameters) throws ErrorMessage;
}
