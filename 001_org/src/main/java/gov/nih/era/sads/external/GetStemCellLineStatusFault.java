package gov.nih.era.sads.external;

import jakarta.xml.ws.WebFault;

/**
 * The GetStemCellLineStatusFault declared by the agency data service; nothing here reads its detail.
 */
@WebFault(name = "GetStemCellLineStatusFault", targetNamespace = "http://era.nih.gov/sads/types")
public class GetStemCellLineStatusFault
    extends Exception
{
}
