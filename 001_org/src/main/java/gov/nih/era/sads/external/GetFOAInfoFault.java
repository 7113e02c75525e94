package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetFOAInfoFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetFOAInfoFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetFOAInfoFault
    extends Exception
{
}
