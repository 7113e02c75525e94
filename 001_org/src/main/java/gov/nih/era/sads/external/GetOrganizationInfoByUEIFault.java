package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetOrganizationInfoByUEIFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetOrganizationInfoByUEIFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetOrganizationInfoByUEIFault
    extends Exception
{
}
