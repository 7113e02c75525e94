package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetPriorGrantInfoWithUEIFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetPriorGrantInfoWithUEIFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetPriorGrantInfoWithUEIFault
    extends Exception
{
}
