package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetCredentialFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetCredentialFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetCredentialFault
    extends Exception
{
}
