package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetSAMOrgInfoByUEIFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetSAMOrgInfoByUEIFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetSAMOrgInfoByUEIFault
    extends Exception
{
}
