package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetValidationMessagesFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetValidationMessagesFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetValidationMessagesFault
    extends Exception
{
}
