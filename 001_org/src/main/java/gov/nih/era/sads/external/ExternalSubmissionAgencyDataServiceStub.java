/*
 * Declares the SOAP contract for the external submission agency data service. Each operation takes
 * one request document and returns one response document, with both bound through ObjectFactory,
 * and each has its own checked fault type. Because the parameter style is BARE, the request
 * element itself is the single body part named "parameters". The element names and namespaces in
 * the annotations must therefore match the service's WSDL exactly. Callers get an implementation
 * from SubmissionAgencyDataService.getHttpSoap11Endpoint, which asks the JAX-WS runtime for a
 * proxy of this interface rather than using a local class.
 */
package gov.nih.era.sads.external;

import gov.nih.era.sads.types.GetCredentialRequest;
import gov.nih.era.sads.types.GetCredentialResponse;
import gov.nih.era.sads.types.GetFOAInfoRequest;
import gov.nih.era.sads.types.GetFOAInfoResponse;
import gov.nih.era.sads.types.GetGrantStatusRequest;
import gov.nih.era.sads.types.GetGrantStatusResponse;
import gov.nih.era.sads.types.GetOrganizationInfoByUEIRequest;
import gov.nih.era.sads.types.GetOrganizationInfoResponseV2;
import gov.nih.era.sads.types.GetPersonBasicInfoResponse;
import gov.nih.era.sads.types.GetPersonInfoRequest;
import gov.nih.era.sads.types.GetPersonInfoWithEmploymentWithUEIRequest;
import gov.nih.era.sads.types.GetPersonInfoWithEmploymentWithUEIResponse;
import gov.nih.era.sads.types.GetPersonInfoWithUEIRequest;
import gov.nih.era.sads.types.GetPersonInfoWithUEIResponse;
import gov.nih.era.sads.types.GetPriorGrantInfoWithUEIRequest;
import gov.nih.era.sads.types.GetPriorGrantInfoWithUEIResponse;
import gov.nih.era.sads.types.GetSAMOrgInfoByUEIRequest;
import gov.nih.era.sads.types.GetSAMOrgInfoByUEIResponse;
import gov.nih.era.sads.types.GetStemCellLineStatusRequest;
import gov.nih.era.sads.types.GetStemCellLineStatusResponse;
import gov.nih.era.sads.types.GetValidationMessagesRequest;
import gov.nih.era.sads.types.GetValidationMessagesResponse;
import gov.nih.era.sads.types.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.Action;
import jakarta.xml.ws.FaultAction;

@WebService(targetNamespace = "http://era.nih.gov/sads/external", name = "externalSubmissionAgencyDataServiceStub")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExternalSubmissionAgencyDataServiceStub {


    /**
     * @param getFOAInfoRequest
     * @return
     *     returns GetFOAInfoResponse
     * @throws GetFOAInfoFault
     */
    @Action(input = "getFOAInfo", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getFOAInfoResponse", fault = {
        @FaultAction(className = GetFOAInfoFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getFOAInfo/Fault/GetFOAInfoFault")
    })
    @WebResult(name = "GetFOAInfoResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getFOAInfo")
    public GetFOAInfoResponse getFOAInfo(
        @WebParam(name = "GetFOAInfoRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetFOAInfoRequest getFOAInfoRequest)
        throws GetFOAInfoFault
    ;

    /**
     * @param getStemCellLineStatusRequest
     * @return
     *     returns GetStemCellLineStatusResponse
     * @throws GetStemCellLineStatusFault
     */
    @Action(input = "getStemCellLineStatus", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getStemCellLineStatusResponse", fault = {
        @FaultAction(className = GetStemCellLineStatusFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getStemCellLineStatus/Fault/GetStemCellLineStatusFault")
    })
    @WebResult(name = "GetStemCellLineStatusResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getStemCellLineStatus")
    public GetStemCellLineStatusResponse getStemCellLineStatus(
        @WebParam(name = "GetStemCellLineStatusRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetStemCellLineStatusRequest getStemCellLineStatusRequest)
        throws GetStemCellLineStatusFault
    ;

    /**
     * @param getSAMOrgInfoByUEIRequest
     * @return
     *     returns GetSAMOrgInfoByUEIResponse
     * @throws GetSAMOrgInfoByUEIFault
     */
    @Action(input = "getSAMOrgInfoByUEI", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getSAMOrgInfoByUEIResponse", fault = {
        @FaultAction(className = GetSAMOrgInfoByUEIFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getSAMOrgInfoByUEI/Fault/GetSAMOrgInfoByUEIFault")
    })
    @WebResult(name = "GetSAMOrgInfoByUEIResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getSAMOrgInfoByUEI")
    public GetSAMOrgInfoByUEIResponse getSAMOrgInfoByUEI(
        @WebParam(name = "GetSAMOrgInfoByUEIRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetSAMOrgInfoByUEIRequest getSAMOrgInfoByUEIRequest)
        throws GetSAMOrgInfoByUEIFault
    ;

    /**
     * @param getOrganizationInfoByUEIRequest
     * @return
     *     returns GetOrganizationInfoResponseV2
     * @throws GetOrganizationInfoByUEIFault
     */
    @Action(input = "getOrganizationInfoByUEI", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getOrganizationInfoByUEIResponse", fault = {
        @FaultAction(className = GetOrganizationInfoByUEIFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getOrganizationInfoByUEI/Fault/GetOrganizationInfoByUEIFault")
    })
    @WebResult(name = "GetOrganizationInfoResponseV2", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getOrganizationInfoByUEI")
    public GetOrganizationInfoResponseV2 getOrganizationInfoByUEI(
        @WebParam(name = "GetOrganizationInfoByUEIRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetOrganizationInfoByUEIRequest getOrganizationInfoByUEIRequest)
        throws GetOrganizationInfoByUEIFault
    ;

    /**
     * @param getGrantStatusRequest
     * @return
     *     returns GetGrantStatusResponse
     * @throws GetGrantStatusFault
     */
    @Action(input = "getGrantStatus", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getGrantStatusResponse", fault = {
        @FaultAction(className = GetGrantStatusFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getGrantStatus/Fault/GetGrantStatusFault")
    })
    @WebResult(name = "GetGrantStatusResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getGrantStatus")
    public GetGrantStatusResponse getGrantStatus(
        @WebParam(name = "GetGrantStatusRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetGrantStatusRequest getGrantStatusRequest)
        throws GetGrantStatusFault
    ;

    /**
     * @param getValidationMessagesRequest
     * @return
     *     returns GetValidationMessagesResponse
     * @throws GetValidationMessagesFault
     */
    @Action(input = "getValidationMessages", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getValidationMessagesResponse", fault = {
        @FaultAction(className = GetValidationMessagesFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getValidationMessages/Fault/GetValidationMessagesFault")
    })
    @WebResult(name = "GetValidationMessagesResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getValidationMessages")
    public GetValidationMessagesResponse getValidationMessages(
        @WebParam(name = "GetValidationMessagesRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetValidationMessagesRequest getValidationMessagesRequest)
        throws GetValidationMessagesFault
    ;

    /**
     * @param getCredentialRequest
     * @return
     *     returns GetCredentialResponse
     * @throws GetCredentialFault
     */
    @Action(input = "getCredential", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getCredentialResponse", fault = {
        @FaultAction(className = GetCredentialFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getCredential/Fault/GetCredentialFault")
    })
    @WebResult(name = "GetCredentialResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getCredential")
    public GetCredentialResponse getCredential(
        @WebParam(name = "GetCredentialRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetCredentialRequest getCredentialRequest)
        throws GetCredentialFault
    ;

    /**
     * @param getPriorGrantInfoWithUEIRequest
     * @return
     *     returns GetPriorGrantInfoWithUEIResponse
     * @throws GetPriorGrantInfoWithUEIFault
     */
    @Action(input = "getPriorGrantInfoWithUEI", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPriorGrantInfoWithUEIResponse", fault = {
        @FaultAction(className = GetPriorGrantInfoWithUEIFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPriorGrantInfoWithUEI/Fault/GetPriorGrantInfoWithUEIFault")
    })
    @WebResult(name = "GetPriorGrantInfoWithUEIResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getPriorGrantInfoWithUEI")
    public GetPriorGrantInfoWithUEIResponse getPriorGrantInfoWithUEI(
        @WebParam(name = "GetPriorGrantInfoWithUEIRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetPriorGrantInfoWithUEIRequest getPriorGrantInfoWithUEIRequest)
        throws GetPriorGrantInfoWithUEIFault
    ;

    /**
     * @param getPersonInfoRequest
     * @return
     *     returns GetPersonBasicInfoResponse
     * @throws GetPersonInfoFault
     */
    @Action(input = "getPersonBasicInfo", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonBasicInfoResponse", fault = {
        @FaultAction(className = GetPersonInfoFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonBasicInfo/Fault/GetPersonInfoFault")
    })
    @WebResult(name = "GetPersonBasicInfoResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getPersonBasicInfo")
    public GetPersonBasicInfoResponse getPersonBasicInfo(
        @WebParam(name = "GetPersonInfoRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetPersonInfoRequest getPersonInfoRequest)
        throws GetPersonInfoFault
    ;

    /**
     * 
     * @param getPersonInfoWithUEIRequest
     * @return
     *     returns GetPersonInfoWithUEIResponse
     * @throws GetPersonInfoWithUEIFault
     */
    @Action(input = "getPersonInfoWithUEI", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonInfoWithUEIResponse", fault = {
        @FaultAction(className = GetPersonInfoWithUEIFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonInfoWithUEI/Fault/GetPersonInfoWithUEIFault")
    })
    @WebResult(name = "GetPersonInfoWithUEIResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getPersonInfoWithUEI")
    public GetPersonInfoWithUEIResponse getPersonInfoWithUEI(
        @WebParam(name = "GetPersonInfoWithUEIRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetPersonInfoWithUEIRequest getPersonInfoWithUEIRequest)
        throws GetPersonInfoWithUEIFault
    ;

    /**
     * 
     * @param getPersonInfoWithEmploymentWithUEIRequest
     * @return
     *     returns GetPersonInfoWithEmploymentWithUEIResponse
     * @throws GetPersonInfoWithEmploymentWithUEIFault
     */
    @Action(input = "getPersonInfoWithEmploymentWithUEI", output = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonInfoWithEmploymentWithUEIResponse", fault = {
        @FaultAction(className = GetPersonInfoWithEmploymentWithUEIFault.class, value = "http://era.nih.gov/sads/external/externalSubmissionAgencyDataServiceStub/getPersonInfoWithEmploymentWithUEI/Fault/GetPersonInfoWithEmploymentWithUEIFault")
    })
    @WebResult(name = "GetPersonInfoWithEmploymentWithUEIResponse", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
    @WebMethod(action = "getPersonInfoWithEmploymentWithUEI")
    public GetPersonInfoWithEmploymentWithUEIResponse getPersonInfoWithEmploymentWithUEI(
        @WebParam(name = "GetPersonInfoWithEmploymentWithUEIRequest", targetNamespace = "http://era.nih.gov/sads/types", partName = "parameters")
        GetPersonInfoWithEmploymentWithUEIRequest getPersonInfoWithEmploymentWithUEIRequest)
        throws GetPersonInfoWithEmploymentWithUEIFault
    ;

}
