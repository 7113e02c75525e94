package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetPersonInfoFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetPersonInfoFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetPersonInfoFault
    extends Exception
{
}
