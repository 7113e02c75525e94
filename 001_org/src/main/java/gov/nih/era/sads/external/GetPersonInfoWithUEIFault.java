package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetPersonInfoWithUEIFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetPersonInfoWithUEIFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetPersonInfoWithUEIFault
    extends Exception
{
}
