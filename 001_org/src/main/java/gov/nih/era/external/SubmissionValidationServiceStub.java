/*
 * Service endpoint interface for submission validation, implemented by the proxy that
 * SubmissionValidationService.getHttpSoap11Endpoint returns. Both operations send one bare body
 * element and read back a ValidateApplicationResponse, so a component check and a
 * whole-application check give the same result shape. The SOAPAction header for each operation
 * comes from its @WebMethod action. A SOAP fault carrying a ValidateApplicationError detail is
 * rethrown as the checked exception of that name, whose getFaultInfo returns the detail bean.
 */
package gov.nih.era.external;

import gov.nih.era.svs.types.ObjectFactory;
import gov.nih.era.svs.types.ValidateApplicationRequest;
import gov.nih.era.svs.types.ValidateApplicationResponse;
import gov.nih.era.svs.types.ValidateComponentRequest;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * This specifies the WebService interface for validating the submission xml.
 * 
 */
@WebService(name = "SubmissionValidationServiceStub", targetNamespace = "http://era.nih.gov/external")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Makes the proxy's JAXB context include the validation types package, which covers both
    // request classes and the shared response class.
    ObjectFactory.class
})
public interface SubmissionValidationServiceStub {


    /**
     * 
     * @param parameters
     * @return
     *     returns gov.nih.era.svs.types.ValidateApplicationResponse
     * @throws ValidateApplicationError
     */
    @WebMethod(operationName = "ValidateComponent", action = "http://era.nih.gov/svs/ValidateComponent")
    @WebResult(name = "ValidateApplicationResponse", targetNamespace = "http://era.nih.gov/svs/types", partName = "parameters")
    public ValidateApplicationResponse validateComponent(
        @WebParam(name = "ValidateComponentRequest", targetNamespace = "http://era.nih.gov/svs/types", partName = "parameters")
        ValidateComponentRequest parameters)
        throws ValidateApplicationError
    ;

    /**
     *  This operation validates the entire application against a large volume
     *                 of rules.
     * 
     * @param parameters
     * @return
     *     returns gov.nih.era.svs.types.ValidateApplicationResponse
     * @throws ValidateApplicationError
     */
    @WebMethod(operationName = "ValidateApplication", action = "https://svs.era.nih.gov/validateApplication")
    @WebResult(name = "ValidateApplicationResponse", targetNamespace = "http://era.nih.gov/svs/types", partName = "parameters")
    public ValidateApplicationResponse validateApplication(
        @WebParam(name = "ValidateApplicationRequest", targetNamespace = "http://era.nih.gov/svs/types", partName = "parameters")
        ValidateApplicationRequest parameters)
        throws ValidateApplicationError
    ;

}
