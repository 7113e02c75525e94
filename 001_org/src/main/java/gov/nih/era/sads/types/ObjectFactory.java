package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to find the classes of the package: each create method's return type is
 * registered when a context is built from this class or its package. Removing a method can leave a
 * type unknown to that context, so a class reachable only through this registry would then fail to
 * marshal or unmarshal. The factory has no fields, so one instance can be shared freely and calls
 * never affect each other.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.nih.era.sads.types
	 * 
	 */
	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link CanIncludeDirectCostPageRequest }
	 * 
	 */
	public CanIncludeDirectCostPageRequest createCanIncludeDirectCostPageRequest() {
		// Each call returns a fresh, independent object with every field at its Java default. No
		// list is created here, and nothing is copied from an earlier call.
		return new CanIncludeDirectCostPageRequest();
	}

	/**
	 * Create an instance of {@link CanIncludeDirectCostPageResponse }
	 * 
	 */
	public CanIncludeDirectCostPageResponse createCanIncludeDirectCostPageResponse() {
		// Request and response classes are paired method by method. Adding an operation's request
		// without its response leaves the context able to read only one direction of the exchange.
		return new CanIncludeDirectCostPageResponse();
	}

	/**
	 * Create an instance of {@link DoesContinuationExistwithUEIRequest }
	 * 
	 */
	public DoesContinuationExistwithUEIRequest createDoesContinuationExistwithUEIRequest() {
		// The instance carries no values yet. Callers must fill every element the schema marks
		// required before marshalling, because the constructor does not enforce it.
		return new DoesContinuationExistwithUEIRequest();
	}

	/**
	 * Create an instance of {@link DoesContinuationExistwithUEIResponse }
	 * 
	 */
	public DoesContinuationExistwithUEIResponse createDoesContinuationExistwithUEIResponse() {
		return new DoesContinuationExistwithUEIResponse();
	}

	/**
	 * Create an instance of {@link DoesPIHaveAwardedR01R21Request }
	 * 
	 */
	public DoesPIHaveAwardedR01R21Request createDoesPIHaveAwardedR01R21Request() {
		// A plain constructor call with no caching. Two calls never return the same object, so
		// changing one result leaves the other untouched.
		return new DoesPIHaveAwardedR01R21Request();
	}

	/**
	 * Create an instance of {@link DoesPIHaveAwardedR01R21Response }
	 * 
	 */
	public DoesPIHaveAwardedR01R21Response createDoesPIHaveAwardedR01R21Response() {
		return new DoesPIHaveAwardedR01R21Response();
	}

	/**
	 * Create an instance of {@link DoesPIHaveAwardedRenewalRequest }
	 * 
	 */
	public DoesPIHaveAwardedRenewalRequest createDoesPIHaveAwardedRenewalRequest() {
		return new DoesPIHaveAwardedRenewalRequest();
	}

	/**
	 * Create an instance of {@link DoesPIHaveAwardedRenewalResponse }
	 * 
	 */
	public DoesPIHaveAwardedRenewalResponse createDoesPIHaveAwardedRenewalResponse() {
		return new DoesPIHaveAwardedRenewalResponse();
	}

	/**
	 * Create an instance of {@link GetApplDetailsRequest }
	 * 
	 */
	public GetApplDetailsRequest createGetApplDetailsRequest() {
		// The returned object is mutable and owned by the caller. The factory keeps no reference
		// to it after returning.
		return new GetApplDetailsRequest();
	}

	/**
	 * Create an instance of {@link GetApplDetailsResponse }
	 * 
	 */
	public GetApplDetailsResponse createGetApplDetailsResponse() {
		return new GetApplDetailsResponse();
	}

	/**
	 * Create an instance of {@link ApplicationDataType }
	 * 
	 */
	public ApplicationDataType createApplicationDataType() {
		// Nested content types such as this one are registered here as well as the top-level
		// messages. The context needs them to bind child elements that appear inside the
		// responses.
		return new ApplicationDataType();
	}

	/**
	 * Create an instance of {@link EDEPersonInvolvementType }
	 * 
	 */
	public EDEPersonInvolvementType createEDEPersonInvolvementType() {
		return new EDEPersonInvolvementType();
	}

	/**
	 * Create an instance of {@link PersonInvolvementType }
	 * 
	 */
	public PersonInvolvementType createPersonInvolvementType() {
		// Registered separately from the types that differ from it only by prefix. Each name is
		// its own class, and each needs its own entry to be bound.
		return new PersonInvolvementType();
	}

	/**
	 * Create an instance of {@link EDEKeyPersonType }
	 * 
	 */
	public EDEKeyPersonType createEDEKeyPersonType() {
		return new EDEKeyPersonType();
	}

	/**
	 * Create an instance of {@link BudgetDataType }
	 * 
	 */
	public BudgetDataType createBudgetDataType() {
		// Like every method here, this one takes no arguments and cannot fail except for the usual
		// object-allocation errors.
		return new BudgetDataType();
	}

	/**
	 * Create an instance of {@link GetApplicationSigningOfficalEmailAddrRequest }
	 * 
	 */
	public GetApplicationSigningOfficalEmailAddrRequest createGetApplicationSigningOfficalEmailAddrRequest() {
		return new GetApplicationSigningOfficalEmailAddrRequest();
	}

	/**
	 * Create an instance of {@link GetApplicationSigningOfficalEmailAddrResponse }
	 * 
	 */
	public GetApplicationSigningOfficalEmailAddrResponse createGetApplicationSigningOfficalEmailAddrResponse() {
		return new GetApplicationSigningOfficalEmailAddrResponse();
	}

	/**
	 * Create an instance of {@link GetAssistSupplementIdRequest }
	 * 
	 */
	public GetAssistSupplementIdRequest createGetAssistSupplementIdRequest() {
		return new GetAssistSupplementIdRequest();
	}

	/**
	 * Create an instance of {@link GetAssistSupplementIdResponse }
	 * 
	 */
	public GetAssistSupplementIdResponse createGetAssistSupplementIdResponse() {
		return new GetAssistSupplementIdResponse();
	}

	/**
	 * Create an instance of {@link GetContinuationScheduleRequest }
	 * 
	 */
	public GetContinuationScheduleRequest createGetContinuationScheduleRequest() {
		return new GetContinuationScheduleRequest();
	}

	/**
	 * Create an instance of {@link GetContinuationScheduleResponse }
	 * 
	 */
	public GetContinuationScheduleResponse createGetContinuationScheduleResponse() {
		return new GetContinuationScheduleResponse();
	}

	/**
	 * Create an instance of {@link GetContinuationScheduleResponseType }
	 * 
	 */
	public GetContinuationScheduleResponseType createGetContinuationScheduleResponseType() {
		// The response wrapper and its content type are both listed. Dropping either breaks the
		// binding of the nested element, even if the other entry stays.
		return new GetContinuationScheduleResponseType();
	}

	/**
	 * Create an instance of {@link GetCredentialRequest }
	 * 
	 */
	public GetCredentialRequest createGetCredentialRequest() {
		return new GetCredentialRequest();
	}

	/**
	 * Create an instance of {@link GetCredentialResponse }
	 * 
	 */
	public GetCredentialResponse createGetCredentialResponse() {
		return new GetCredentialResponse();
	}

	/**
	 * Create an instance of {@link GetDepartmentRequest }
	 * 
	 */
	public GetDepartmentRequest createGetDepartmentRequest() {
		return new GetDepartmentRequest();
	}

	/**
	 * Create an instance of {@link GetDepartmentResponse }
	 * 
	 */
	public GetDepartmentResponse createGetDepartmentResponse() {
		return new GetDepartmentResponse();
	}

	/**
	 * Create an instance of {@link GetDivisionRequest }
	 * 
	 */
	public GetDivisionRequest createGetDivisionRequest() {
		return new GetDivisionRequest();
	}

	/**
	 * Create an instance of {@link GetDivisionResponse }
	 * 
	 */
	public GetDivisionResponse createGetDivisionResponse() {
		return new GetDivisionResponse();
	}

	/**
	 * Create an instance of {@link GetEinRequest }
	 * 
	 */
	public GetEinRequest createGetEinRequest() {
		return new GetEinRequest();
	}

	/**
	 * Create an instance of {@link GetEinResponse }
	 * 
	 */
	public GetEinResponse createGetEinResponse() {
		return new GetEinResponse();
	}

	/**
	 * Create an instance of {@link GetFOAInfoExpandedRequest }
	 * 
	 */
	public GetFOAInfoExpandedRequest createGetFOAInfoExpandedRequest() {
		return new GetFOAInfoExpandedRequest();
	}

	/**
	 * Create an instance of {@link GetFOAInfoExpandedResponse }
	 * 
	 */
	public GetFOAInfoExpandedResponse createGetFOAInfoExpandedResponse() {
		return new GetFOAInfoExpandedResponse();
	}

	/**
	 * Create an instance of {@link FOAInfoType }
	 * 
	 */
	public FOAInfoType createFOAInfoType() {
		return new FOAInfoType();
	}

	/**
	 * Create an instance of {@link GetFOAInfoRequest }
	 * 
	 */
	public GetFOAInfoRequest createGetFOAInfoRequest() {
		return new GetFOAInfoRequest();
	}

	/**
	 * Create an instance of {@link GetFOAInfoResponse }
	 * 
	 */
	public GetFOAInfoResponse createGetFOAInfoResponse() {
		return new GetFOAInfoResponse();
	}

	/**
	 * Create an instance of {@link GetGrantStatusRequest }
	 * 
	 */
	public GetGrantStatusRequest createGetGrantStatusRequest() {
		return new GetGrantStatusRequest();
	}

	/**
	 * Create an instance of {@link GrantNumber }
	 * 
	 */
	public GrantNumber createGrantNumber() {
		// A shared value type used inside several requests. It is created empty like the rest, so
		// a caller that passes it on unset sends empty fields.
		return new GrantNumber();
	}

	/**
	 * Create an instance of {@link GetGrantStatusResponse }
	 * 
	 */
	public GetGrantStatusResponse createGetGrantStatusResponse() {
		return new GetGrantStatusResponse();
	}

	/**
	 * Create an instance of {@link GrantStatusResponseType }
	 * 
	 */
	public GrantStatusResponseType createGrantStatusResponseType() {
		// The response wrapper and this content type are separate classes. A populated response
		// needs both objects to be built and linked by the caller.
		return new GrantStatusResponseType();
	}

	/**
	 * Create an instance of {@link GetLRPICInfoRequest }
	 * 
	 */
	public GetLRPICInfoRequest createGetLRPICInfoRequest() {
		return new GetLRPICInfoRequest();
	}

	/**
	 * Create an instance of {@link GetLRPICInfoResponse }
	 * 
	 */
	public GetLRPICInfoResponse createGetLRPICInfoResponse() {
		return new GetLRPICInfoResponse();
	}

	/**
	 * Create an instance of {@link LRPICInfoResponse }
	 * 
	 */
	public LRPICInfoResponse createLRPICInfoResponse() {
		return new LRPICInfoResponse();
	}

	/**
	 * Create an instance of {@link GetLatestApplInSegmentRequest }
	 * 
	 */
	public GetLatestApplInSegmentRequest createGetLatestApplInSegmentRequest() {
		return new GetLatestApplInSegmentRequest();
	}

	/**
	 * Create an instance of {@link GetLatestApplInSegmentResponse }
	 * 
	 */
	public GetLatestApplInSegmentResponse createGetLatestApplInSegmentResponse() {
		return new GetLatestApplInSegmentResponse();
	}

	/**
	 * Create an instance of {@link PersonName }
	 * 
	 */
	public PersonName createPersonName() {
		// A plain value holder. The factory sets no name parts, so every part starts as null until
		// the caller sets it.
		return new PersonName();
	}

	/**
	 * Create an instance of {@link ComponentPIInfo }
	 * 
	 */
	public ComponentPIInfo createComponentPIInfo() {
		return new ComponentPIInfo();
	}

	/**
	 * Create an instance of {@link GetLatestAwardedGrantInfoRequest }
	 * 
	 */
	public GetLatestAwardedGrantInfoRequest createGetLatestAwardedGrantInfoRequest() {
		return new GetLatestAwardedGrantInfoRequest();
	}

	/**
	 * Create an instance of {@link GetLatestAwardedGrantInfoResponse }
	 * 
	 */
	public GetLatestAwardedGrantInfoResponse createGetLatestAwardedGrantInfoResponse() {
		return new GetLatestAwardedGrantInfoResponse();
	}

	/**
	 * Create an instance of {@link LatestAwardGrantInfoType }
	 * 
	 */
	public LatestAwardGrantInfoType createLatestAwardGrantInfoType() {
		return new LatestAwardGrantInfoType();
	}

	/**
	 * Create an instance of {@link GetLatestPreAppInfoRequest }
	 * 
	 */
	public GetLatestPreAppInfoRequest createGetLatestPreAppInfoRequest() {
		return new GetLatestPreAppInfoRequest();
	}

	/**
	 * Create an instance of {@link GetLatestPreAppInfoResponse }
	 * 
	 */
	public GetLatestPreAppInfoResponse createGetLatestPreAppInfoResponse() {
		return new GetLatestPreAppInfoResponse();
	}

	/**
	 * Create an instance of {@link PreAppInfoType }
	 * 
	 */
	public PreAppInfoType createPreAppInfoType() {
		return new PreAppInfoType();
	}

	/**
	 * Create an instance of {@link GetLrpACGMEFellowshipProgramsRequest }
	 * 
	 */
	public GetLrpACGMEFellowshipProgramsRequest createGetLrpACGMEFellowshipProgramsRequest() {
		return new GetLrpACGMEFellowshipProgramsRequest();
	}

	/**
	 * Create an instance of {@link GetLrpACGMEFellowshipProgramsResponse }
	 * 
	 */
	public GetLrpACGMEFellowshipProgramsResponse createGetLrpACGMEFellowshipProgramsResponse() {
		return new GetLrpACGMEFellowshipProgramsResponse();
	}

	/**
	 * Create an instance of {@link LrpACGMEFellowshipProgramType }
	 * 
	 */
	public LrpACGMEFellowshipProgramType createLrpACGMEFellowshipProgramType() {
		return new LrpACGMEFellowshipProgramType();
	}

	/**
	 * Create an instance of {@link GetLrpAssistIdRequest }
	 * 
	 */
	public GetLrpAssistIdRequest createGetLrpAssistIdRequest() {
		return new GetLrpAssistIdRequest();
	}

	/**
	 * Create an instance of {@link GetLrpAssistIdResponse }
	 * 
	 */
	public GetLrpAssistIdResponse createGetLrpAssistIdResponse() {
		return new GetLrpAssistIdResponse();
	}

	/**
	 * Create an instance of {@link GetLrpFoaNumberRequest }
	 * 
	 */
	public GetLrpFoaNumberRequest createGetLrpFoaNumberRequest() {
		return new GetLrpFoaNumberRequest();
	}

	/**
	 * Create an instance of {@link GetLrpFoaNumberResponse }
	 * 
	 */
	public GetLrpFoaNumberResponse createGetLrpFoaNumberResponse() {
		return new GetLrpFoaNumberResponse();
	}

	/**
	 * Create an instance of {@link GetLrpLoanLendersRequest }
	 * 
	 */
	public GetLrpLoanLendersRequest createGetLrpLoanLendersRequest() {
		return new GetLrpLoanLendersRequest();
	}

	/**
	 * Create an instance of {@link GetLrpLoanLendersResponse }
	 * 
	 */
	public GetLrpLoanLendersResponse createGetLrpLoanLendersResponse() {
		return new GetLrpLoanLendersResponse();
	}

	/**
	 * Create an instance of {@link LrpLoanLenderType }
	 * 
	 */
	public LrpLoanLenderType createLrpLoanLenderType() {
		return new LrpLoanLenderType();
	}

	/**
	 * Create an instance of {@link GetLrpLoanTypesRequest }
	 * 
	 */
	public GetLrpLoanTypesRequest createGetLrpLoanTypesRequest() {
		return new GetLrpLoanTypesRequest();
	}

	/**
	 * Create an instance of {@link GetLrpLoanTypesResponse }
	 * 
	 */
	public GetLrpLoanTypesResponse createGetLrpLoanTypesResponse() {
		return new GetLrpLoanTypesResponse();
	}

	/**
	 * Create an instance of {@link LrpLoanTypeType }
	 * 
	 */
	public LrpLoanTypeType createLrpLoanTypeType() {
		return new LrpLoanTypeType();
	}

	/**
	 * Create an instance of {@link GetLrpProgramsRequest }
	 * 
	 */
	public GetLrpProgramsRequest createGetLrpProgramsRequest() {
		return new GetLrpProgramsRequest();
	}

	/**
	 * Create an instance of {@link GetLrpProgramsResponse }
	 * 
	 */
	public GetLrpProgramsResponse createGetLrpProgramsResponse() {
		return new GetLrpProgramsResponse();
	}

	/**
	 * Create an instance of {@link LrpProgramType }
	 * 
	 */
	public LrpProgramType createLrpProgramType() {
		return new LrpProgramType();
	}

	/**
	 * Create an instance of {@link GetNonResearchGrantDetailsRequest }
	 * 
	 */
	public GetNonResearchGrantDetailsRequest createGetNonResearchGrantDetailsRequest() {
		return new GetNonResearchGrantDetailsRequest();
	}

	/**
	 * Create an instance of {@link GetNonResearchGrantDetailsResponse }
	 * 
	 */
	public GetNonResearchGrantDetailsResponse createGetNonResearchGrantDetailsResponse() {
		return new GetNonResearchGrantDetailsResponse();
	}

	/**
	 * Create an instance of {@link NonResearchGrantDetailsType }
	 * 
	 */
	public NonResearchGrantDetailsType createNonResearchGrantDetailsType() {
		return new NonResearchGrantDetailsType();
	}

	/**
	 * Create an instance of {@link GetOrganizationInfoByOrgIdRequest }
	 * 
	 */
	public GetOrganizationInfoByOrgIdRequest createGetOrganizationInfoByOrgIdRequest() {
		return new GetOrganizationInfoByOrgIdRequest();
	}

	/**
	 * Create an instance of {@link GetOrganizationInfoByUEIRequest }
	 * 
	 */
	public GetOrganizationInfoByUEIRequest createGetOrganizationInfoByUEIRequest() {
		return new GetOrganizationInfoByUEIRequest();
	}

	/**
	 * Create an instance of {@link GetOrganizationInfoResponseV2 }
	 * 
	 */
	public GetOrganizationInfoResponseV2 createGetOrganizationInfoResponseV2() {
		// The class name carries a version suffix and stands beside its older counterpart. Each is
		// bound on its own entry, so removing one does not affect the other.
		return new GetOrganizationInfoResponseV2();
	}

	/**
	 * Create an instance of {@link OrganizationInfoType }
	 * 
	 */
	public OrganizationInfoType createOrganizationInfoType() {
		return new OrganizationInfoType();
	}

	/**
	 * Create an instance of {@link GetPersonBasicInfoResponse }
	 * 
	 */
	public GetPersonBasicInfoResponse createGetPersonBasicInfoResponse() {
		return new GetPersonBasicInfoResponse();
	}

	/**
	 * Create an instance of {@link RoleTypeWithUEI }
	 * 
	 */
	public RoleTypeWithUEI createRoleTypeWithUEI() {
		return new RoleTypeWithUEI();
	}

	/**
	 * Create an instance of {@link GetPersonInfoRequest }
	 * 
	 */
	public GetPersonInfoRequest createGetPersonInfoRequest() {
		return new GetPersonInfoRequest();
	}

	/**
	 * Create an instance of {@link GetPersonInfoWithEmploymentWithUEIRequest }
	 * 
	 */
	public GetPersonInfoWithEmploymentWithUEIRequest createGetPersonInfoWithEmploymentWithUEIRequest() {
		return new GetPersonInfoWithEmploymentWithUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPersonInfoWithEmploymentWithUEIResponse }
	 * 
	 */
	public GetPersonInfoWithEmploymentWithUEIResponse createGetPersonInfoWithEmploymentWithUEIResponse() {
		return new GetPersonInfoWithEmploymentWithUEIResponse();
	}

	/**
	 * Create an instance of {@link PersonEmploymentTypeWithUEI }
	 * 
	 */
	public PersonEmploymentTypeWithUEI createPersonEmploymentTypeWithUEI() {
		return new PersonEmploymentTypeWithUEI();
	}

	/**
	 * Create an instance of {@link GetPersonInfoWithUEIRequest }
	 * 
	 */
	public GetPersonInfoWithUEIRequest createGetPersonInfoWithUEIRequest() {
		return new GetPersonInfoWithUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPersonInfoWithUEIResponse }
	 * 
	 */
	public GetPersonInfoWithUEIResponse createGetPersonInfoWithUEIResponse() {
		return new GetPersonInfoWithUEIResponse();
	}

	/**
	 * Create an instance of {@link PersonTypeWithUEI }
	 * 
	 */
	public PersonTypeWithUEI createPersonTypeWithUEI() {
		return new PersonTypeWithUEI();
	}

	/**
	 * Create an instance of {@link PersonOrcInfo }
	 * 
	 */
	public PersonOrcInfo createPersonOrcInfo() {
		return new PersonOrcInfo();
	}

	/**
	 * Create an instance of {@link GetPreviousSubmissionInfoByUEIRequest }
	 * 
	 */
	public GetPreviousSubmissionInfoByUEIRequest createGetPreviousSubmissionInfoByUEIRequest() {
		return new GetPreviousSubmissionInfoByUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPreviousSubmissionInfoByUEIResponse }
	 * 
	 */
	public GetPreviousSubmissionInfoByUEIResponse createGetPreviousSubmissionInfoByUEIResponse() {
		return new GetPreviousSubmissionInfoByUEIResponse();
	}

	/**
	 * Create an instance of {@link PriorGrantInfoType }
	 * 
	 */
	public PriorGrantInfoType createPriorGrantInfoType() {
		return new PriorGrantInfoType();
	}

	/**
	 * Create an instance of {@link GetPreviousType4SubmissionInfoByUEIRequest }
	 * 
	 */
	public GetPreviousType4SubmissionInfoByUEIRequest createGetPreviousType4SubmissionInfoByUEIRequest() {
		return new GetPreviousType4SubmissionInfoByUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPreviousType4SubmissionInfoByUEIResponse }
	 * 
	 */
	public GetPreviousType4SubmissionInfoByUEIResponse createGetPreviousType4SubmissionInfoByUEIResponse() {
		return new GetPreviousType4SubmissionInfoByUEIResponse();
	}

	/**
	 * Create an instance of {@link GetPriorAwardedGrantDatesRequest }
	 * 
	 */
	public GetPriorAwardedGrantDatesRequest createGetPriorAwardedGrantDatesRequest() {
		return new GetPriorAwardedGrantDatesRequest();
	}

	/**
	 * Create an instance of {@link GetPriorAwardedGrantDatesResponse }
	 * 
	 */
	public GetPriorAwardedGrantDatesResponse createGetPriorAwardedGrantDatesResponse() {
		return new GetPriorAwardedGrantDatesResponse();
	}

	/**
	 * Create an instance of {@link PriorAwardedGrantDatesType }
	 * 
	 */
	public PriorAwardedGrantDatesType createPriorAwardedGrantDatesType() {
		return new PriorAwardedGrantDatesType();
	}

	/**
	 * Create an instance of {@link GetPriorGrantInfoForEmergencyOrExtensionRequest }
	 * 
	 */
	public GetPriorGrantInfoForEmergencyOrExtensionRequest createGetPriorGrantInfoForEmergencyOrExtensionRequest() {
		return new GetPriorGrantInfoForEmergencyOrExtensionRequest();
	}

	/**
	 * Create an instance of {@link GetPriorGrantInfoForEmergencyOrExtensionResponse }
	 * 
	 */
	public GetPriorGrantInfoForEmergencyOrExtensionResponse createGetPriorGrantInfoForEmergencyOrExtensionResponse() {
		return new GetPriorGrantInfoForEmergencyOrExtensionResponse();
	}

	/**
	 * Create an instance of {@link GetPriorGrantInfoWithUEIRequest }
	 * 
	 */
	public GetPriorGrantInfoWithUEIRequest createGetPriorGrantInfoWithUEIRequest() {
		return new GetPriorGrantInfoWithUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPriorGrantInfoWithUEIResponse }
	 * 
	 */
	public GetPriorGrantInfoWithUEIResponse createGetPriorGrantInfoWithUEIResponse() {
		return new GetPriorGrantInfoWithUEIResponse();
	}

	/**
	 * Create an instance of {@link PriorGrantInfoWithUEIType }
	 * 
	 */
	public PriorGrantInfoWithUEIType createPriorGrantInfoWithUEIType() {
		return new PriorGrantInfoWithUEIType();
	}

	/**
	 * Create an instance of {@link GetPriorGrantInfoWithUEIResponseV2 }
	 * 
	 */
	public GetPriorGrantInfoWithUEIResponseV2 createGetPriorGrantInfoWithUEIResponseV2() {
		// This suffixed response class is registered apart from the unsuffixed one above it. Both
		// remain selectable by the service that uses them.
		return new GetPriorGrantInfoWithUEIResponseV2();
	}

	/**
	 * Create an instance of {@link SpecialTopicType }
	 * 
	 */
	public SpecialTopicType createSpecialTopicType() {
		return new SpecialTopicType();
	}

	/**
	 * Create an instance of {@link GetPriorLRPApplicationInfoRequest }
	 * 
	 */
	public GetPriorLRPApplicationInfoRequest createGetPriorLRPApplicationInfoRequest() {
		return new GetPriorLRPApplicationInfoRequest();
	}

	/**
	 * Create an instance of {@link GetPriorLRPApplicationInfoResponse }
	 * 
	 */
	public GetPriorLRPApplicationInfoResponse createGetPriorLRPApplicationInfoResponse() {
		return new GetPriorLRPApplicationInfoResponse();
	}

	/**
	 * Create an instance of {@link GetPriorPreAppSubmissionInfoByUEIRequest }
	 * 
	 */
	public GetPriorPreAppSubmissionInfoByUEIRequest createGetPriorPreAppSubmissionInfoByUEIRequest() {
		return new GetPriorPreAppSubmissionInfoByUEIRequest();
	}

	/**
	 * Create an instance of {@link GetPriorPreAppSubmissionInfoByUEIResponse }
	 * 
	 */
	public GetPriorPreAppSubmissionInfoByUEIResponse createGetPriorPreAppSubmissionInfoByUEIResponse() {
		return new GetPriorPreAppSubmissionInfoByUEIResponse();
	}

	/**
	 * Create an instance of {@link GetResearchGrantDetailsRequest }
	 * 
	 */
	public GetResearchGrantDetailsRequest createGetResearchGrantDetailsRequest() {
		return new GetResearchGrantDetailsRequest();
	}

	/**
	 * Create an instance of {@link GetResearchGrantDetailsResponse }
	 * 
	 */
	public GetResearchGrantDetailsResponse createGetResearchGrantDetailsResponse() {
		return new GetResearchGrantDetailsResponse();
	}

	/**
	 * Create an instance of {@link ResearchGrantDetailsType }
	 * 
	 */
	public ResearchGrantDetailsType createResearchGrantDetailsType() {
		return new ResearchGrantDetailsType();
	}

	/**
	 * Create an instance of {@link GetSAMOrgInfoByUEIRequest }
	 * 
	 */
	public GetSAMOrgInfoByUEIRequest createGetSAMOrgInfoByUEIRequest() {
		return new GetSAMOrgInfoByUEIRequest();
	}

	/**
	 * Create an instance of {@link GetSAMOrgInfoByUEIResponse }
	 * 
	 */
	public GetSAMOrgInfoByUEIResponse createGetSAMOrgInfoByUEIResponse() {
		return new GetSAMOrgInfoByUEIResponse();
	}

	/**
	 * Create an instance of {@link SAMOrgInfoType }
	 * 
	 */
	public SAMOrgInfoType createSAMOrgInfoType() {
		return new SAMOrgInfoType();
	}

	/**
	 * Create an instance of {@link GetSegmentDetailsRequest }
	 * 
	 */
	public GetSegmentDetailsRequest createGetSegmentDetailsRequest() {
		return new GetSegmentDetailsRequest();
	}

	/**
	 * Create an instance of {@link GetSegmentDetailsResponse }
	 * 
	 */
	public GetSegmentDetailsResponse createGetSegmentDetailsResponse() {
		return new GetSegmentDetailsResponse();
	}

	/**
	 * Create an instance of {@link SegmentDetailsType }
	 * 
	 */
	public SegmentDetailsType createSegmentDetailsType() {
		return new SegmentDetailsType();
	}

	/**
	 * Create an instance of {@link GetStemCellLineStatusRequest }
	 * 
	 */
	public GetStemCellLineStatusRequest createGetStemCellLineStatusRequest() {
		return new GetStemCellLineStatusRequest();
	}

	/**
	 * Create an instance of {@link GetStemCellLineStatusResponse }
	 * 
	 */
	public GetStemCellLineStatusResponse createGetStemCellLineStatusResponse() {
		return new GetStemCellLineStatusResponse();
	}

	/**
	 * Create an instance of {@link StemCellLineType }
	 * 
	 */
	public StemCellLineType createStemCellLineType() {
		return new StemCellLineType();
	}

	/**
	 * Create an instance of {@link GetSubmissionIdentifierRequest }
	 * 
	 */
	public GetSubmissionIdentifierRequest createGetSubmissionIdentifierRequest() {
		return new GetSubmissionIdentifierRequest();
	}

	/**
	 * Create an instance of {@link GetSubmissionIdentifierResponse }
	 * 
	 */
	public GetSubmissionIdentifierResponse createGetSubmissionIdentifierResponse() {
		return new GetSubmissionIdentifierResponse();
	}

	/**
	 * Create an instance of {@link SubmissionIdentifierType }
	 * 
	 */
	public SubmissionIdentifierType createSubmissionIdentifierType() {
		return new SubmissionIdentifierType();
	}

	/**
	 * Create an instance of {@link GetUserAgencyInfoRequest }
	 * 
	 */
	public GetUserAgencyInfoRequest createGetUserAgencyInfoRequest() {
		return new GetUserAgencyInfoRequest();
	}

	/**
	 * Create an instance of {@link GetUserAgencyInfoResponse }
	 * 
	 */
	public GetUserAgencyInfoResponse createGetUserAgencyInfoResponse() {
		return new GetUserAgencyInfoResponse();
	}

	/**
	 * Create an instance of {@link GetUserInfoRequest }
	 * 
	 */
	public GetUserInfoRequest createGetUserInfoRequest() {
		return new GetUserInfoRequest();
	}

	/**
	 * Create an instance of {@link GetUserInfoResponse }
	 * 
	 */
	public GetUserInfoResponse createGetUserInfoResponse() {
		return new GetUserInfoResponse();
	}

	/**
	 * Create an instance of {@link GetValidationMessagesRequest }
	 * 
	 */
	public GetValidationMessagesRequest createGetValidationMessagesRequest() {
		return new GetValidationMessagesRequest();
	}

	/**
	 * Create an instance of {@link GetValidationMessagesResponse }
	 * 
	 */
	public GetValidationMessagesResponse createGetValidationMessagesResponse() {
		return new GetValidationMessagesResponse();
	}

	/**
	 * Create an instance of {@link ValidationMessage }
	 * 
	 */
	public ValidationMessage createValidationMessage() {
		return new ValidationMessage();
	}

	/**
	 * Create an instance of {@link HasOrcidRequest }
	 * 
	 */
	public HasOrcidRequest createHasOrcidRequest() {
		return new HasOrcidRequest();
	}

	/**
	 * Create an instance of {@link HasOrcidResponse }
	 * 
	 */
	public HasOrcidResponse createHasOrcidResponse() {
		return new HasOrcidResponse();
	}

	/**
	 * Create an instance of {@link HasSubmittedSupplementRequest }
	 * 
	 */
	public HasSubmittedSupplementRequest createHasSubmittedSupplementRequest() {
		return new HasSubmittedSupplementRequest();
	}

	/**
	 * Create an instance of {@link HasSubmittedSupplementResponse }
	 * 
	 */
	public HasSubmittedSupplementResponse createHasSubmittedSupplementResponse() {
		return new HasSubmittedSupplementResponse();
	}

	/**
	 * Create an instance of {@link RegenerateGrantImageRequest }
	 * 
	 */
	public RegenerateGrantImageRequest createRegenerateGrantImageRequest() {
		return new RegenerateGrantImageRequest();
	}

	/**
	 * Create an instance of {@link RegenerateGrantImageResponse }
	 * 
	 */
	public RegenerateGrantImageResponse createRegenerateGrantImageResponse() {
		return new RegenerateGrantImageResponse();
	}

	/**
	 * Create an instance of {@link RemoveAssistSupplementIdRequest }
	 * 
	 */
	public RemoveAssistSupplementIdRequest createRemoveAssistSupplementIdRequest() {
		return new RemoveAssistSupplementIdRequest();
	}

	/**
	 * Create an instance of {@link RemoveAssistSupplementIdResponse }
	 * 
	 */
	public RemoveAssistSupplementIdResponse createRemoveAssistSupplementIdResponse() {
		return new RemoveAssistSupplementIdResponse();
	}

	/**
	 * Create an instance of {@link ServiceFault }
	 * 
	 */
	public ServiceFault createServiceFault() {
		// Fault details are bound through the same context as normal messages. Keeping this entry
		// lets an error payload be read back into an object instead of failing at binding time.
		return new ServiceFault();
	}

	/**
	 * Create an instance of {@link SetAssistSupplementIdRequest }
	 * 
	 */
	public SetAssistSupplementIdRequest createSetAssistSupplementIdRequest() {
		return new SetAssistSupplementIdRequest();
	}

	/**
	 * Create an instance of {@link SetAssistSupplementIdResponse }
	 * 
	 */
	public SetAssistSupplementIdResponse createSetAssistSupplementIdResponse() {
		return new SetAssistSupplementIdResponse();
	}

	/**
	 * Create an instance of {@link SetContinuationIdRequest }
	 * 
	 */
	public SetContinuationIdRequest createSetContinuationIdRequest() {
		return new SetContinuationIdRequest();
	}

	/**
	 * Create an instance of {@link SetContinuationIdRequestType }
	 * 
	 */
	public SetContinuationIdRequestType createSetContinuationIdRequestType() {
		// Both the request element class and its content type are registered. The same pattern
		// appears for the response, and all four entries are needed for a full exchange.
		return new SetContinuationIdRequestType();
	}

	/**
	 * Create an instance of {@link SetContinuationIdResponse }
	 * 
	 */
	public SetContinuationIdResponse createSetContinuationIdResponse() {
		return new SetContinuationIdResponse();
	}

	/**
	 * Create an instance of {@link SetContinuationIdResponseType }
	 * 
	 */
	public SetContinuationIdResponseType createSetContinuationIdResponseType() {
		return new SetContinuationIdResponseType();
	}

	/**
	 * Create an instance of {@link DoesUserHasRoleAtOrgRequest }
	 * 
	 */
	public DoesUserHasRoleAtOrgRequest createDoesUserHasRoleAtOrgRequest() {
		return new DoesUserHasRoleAtOrgRequest();
	}

	/**
	 * Create an instance of {@link DoesUserHasRoleAtOrgResponse }
	 * 
	 */
	public DoesUserHasRoleAtOrgResponse createDoesUserHasRoleAtOrgResponse() {
		return new DoesUserHasRoleAtOrgResponse();
	}

	/**
	 * Create an instance of {@link GetAmendmentFormsRequest }
	 * 
	 */
	public GetAmendmentFormsRequest createGetAmendmentFormsRequest() {
		return new GetAmendmentFormsRequest();
	}

	/**
	 * Create an instance of {@link GetAmendmentFormsResponse }
	 * 
	 */
	public GetAmendmentFormsResponse createGetAmendmentFormsResponse() {
		return new GetAmendmentFormsResponse();
	}

	/**
	 * Create an instance of {@link GetAmendmentTypesRequest }
	 * 
	 */
	public GetAmendmentTypesRequest createGetAmendmentTypesRequest() {
		return new GetAmendmentTypesRequest();
	}

	/**
	 * Create an instance of {@link GetAmendmentTypesResponse }
	 * 
	 */
	public GetAmendmentTypesResponse createGetAmendmentTypesResponse() {
		return new GetAmendmentTypesResponse();
	}

	/**
	 * Create an instance of {@link IsApplIdAndGrantNumValidRequest }
	 * 
	 */
	public IsApplIdAndGrantNumValidRequest createIsApplIdAndGrantNumValidRequest() {
		return new IsApplIdAndGrantNumValidRequest();
	}

	/**
	 * Create an instance of {@link IsApplIdAndGrantNumValidResponse }
	 * 
	 */
	public IsApplIdAndGrantNumValidResponse createIsApplIdAndGrantNumValidResponse() {
		return new IsApplIdAndGrantNumValidResponse();
	}

	/**
	 * Create an instance of {@link IsEmergencyFOAorNOSIRequest }
	 * 
	 */
	public IsEmergencyFOAorNOSIRequest createIsEmergencyFOAorNOSIRequest() {
		return new IsEmergencyFOAorNOSIRequest();
	}

	/**
	 * Create an instance of {@link IsEmergencyFOAorNOSIResponse }
	 * 
	 */
	public IsEmergencyFOAorNOSIResponse createIsEmergencyFOAorNOSIResponse() {
		return new IsEmergencyFOAorNOSIResponse();
	}

	/**
	 * Create an instance of {@link IsValidEINRequest }
	 * 
	 */
	public IsValidEINRequest createIsValidEINRequest() {
		return new IsValidEINRequest();
	}

	/**
	 * Create an instance of {@link IsValidEINResponse }
	 * 
	 */
	public IsValidEINResponse createIsValidEINResponse() {
		return new IsValidEINResponse();
	}

	/**
	 * Create an instance of {@link Component }
	 * 
	 */
	public Component createComponent() {
		// A child structure created empty. It has no link to any parent until the caller attaches
		// it.
		return new Component();
	}

	/**
	 * Create an instance of {@link AddressType }
	 * 
	 */
	public AddressType createAddressType() {
		// Shared building blocks such as address, contact and person types follow below. Many
		// messages reference them, so their entries should stay even when one operation is
		// removed.
		return new AddressType();
	}

	/**
	 * Create an instance of {@link AnimalWelfareAssuranceNumberType }
	 * 
	 */
	public AnimalWelfareAssuranceNumberType createAnimalWelfareAssuranceNumberType() {
		return new AnimalWelfareAssuranceNumberType();
	}

	/**
	 * Create an instance of {@link ContactType }
	 * 
	 */
	public ContactType createContactType() {
		return new ContactType();
	}

	/**
	 * Create an instance of {@link MeetingType }
	 * 
	 */
	public MeetingType createMeetingType() {
		return new MeetingType();
	}

	/**
	 * Create an instance of {@link DunsIdInfoType }
	 * 
	 */
	public DunsIdInfoType createDunsIdInfoType() {
		return new DunsIdInfoType();
	}

	/**
	 * Create an instance of {@link CommunicationContact }
	 * 
	 */
	public CommunicationContact createCommunicationContact() {
		return new CommunicationContact();
	}

	/**
	 * Create an instance of {@link DegreeType }
	 * 
	 */
	public DegreeType createDegreeType() {
		return new DegreeType();
	}

	/**
	 * Create an instance of {@link OrcidInfoType }
	 * 
	 */
	public OrcidInfoType createOrcidInfoType() {
		return new OrcidInfoType();
	}

	/**
	 * Create an instance of {@link EmploymentType }
	 * 
	 */
	public EmploymentType createEmploymentType() {
		return new EmploymentType();
	}

	/**
	 * Create an instance of {@link SiteInfoType }
	 * 
	 */
	public SiteInfoType createSiteInfoType() {
		return new SiteInfoType();
	}

	/**
	 * Create an instance of {@link KeyPersonType }
	 * 
	 */
	public KeyPersonType createKeyPersonType() {
		return new KeyPersonType();
	}

	/**
	 * Create an instance of {@link CommunicationContactExtn }
	 * 
	 */
	public CommunicationContactExtn createCommunicationContactExtn() {
		return new CommunicationContactExtn();
	}

	/**
	 * Create an instance of {@link ApplPeriodBudgetItemType }
	 * 
	 */
	public ApplPeriodBudgetItemType createApplPeriodBudgetItemType() {
		return new ApplPeriodBudgetItemType();
	}

	/**
	 * Create an instance of {@link PersonType }
	 * 
	 */
	public PersonType createPersonType() {
		// The base person type is distinct from its UEI-suffixed variant. Each must stay
		// registered for the elements that use it.
		return new PersonType();
	}

	/**
	 * Create an instance of {@link RoleType }
	 * 
	 */
	public RoleType createRoleType() {
		return new RoleType();
	}

	/**
	 * Create an instance of {@link PersonEmploymentType }
	 * 
	 */
	public PersonEmploymentType createPersonEmploymentType() {
		// The last entry. The order of methods in this class has no effect on binding, so new
		// entries can go anywhere in the class.
		return new PersonEmploymentType();
	}

}
