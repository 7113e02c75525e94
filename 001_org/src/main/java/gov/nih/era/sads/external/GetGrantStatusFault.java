package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetGrantStatusFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetGrantStatusFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetGrantStatusFault
    extends Exception
{
}
