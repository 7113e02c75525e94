/*
 * JAXB maps this class to the root element GetLrpLoanLendersRequest; with no fields it marshals to
 * an empty element.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetLrpLoanLendersRequest")
public class GetLrpLoanLendersRequest {

}
