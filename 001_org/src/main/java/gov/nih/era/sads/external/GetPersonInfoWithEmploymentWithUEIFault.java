package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetPersonInfoWithEmploymentWithUEIFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetPersonInfoWithEmploymentWithUEIFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetPersonInfoWithEmploymentWithUEIFault
    extends Exception
{
}
