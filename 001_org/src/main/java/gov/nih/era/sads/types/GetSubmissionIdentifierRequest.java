package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rfapaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="packageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="receiptDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"rfapaNumber", "packageId", "receiptDate"})
@XmlRootElement(name = "GetSubmissionIdentifierRequest")
public class GetSubmissionIdentifierRequest {

	/** The rfapa number. */
	protected String						rfapaNumber;
	
	/** The package id. */
	protected String						packageId;
	
	/** The receipt date. */
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar	receiptDate;

	/**
	 * Gets the value of the rfapaNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfapaNumber() {
		// All three fields are optional, and null means the element was absent.
		return rfapaNumber;
	}

	/**
	 * Sets the value of the rfapaNumber property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setRfapaNumber(String value) {
		// A null value omits rfapaNumber. The order on the wire is rfapaNumber, packageId,
		// receiptDate.
		this.rfapaNumber = value;
	}

	/**
	 * Gets the value of the packageId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPackageId() {
		// Null when packageId was absent.
		return packageId;
	}

	/**
	 * Sets the value of the packageId property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setPackageId(String value) {
		// A null value omits packageId.
		this.packageId = value;
	}

	/**
	 * Gets the value of the receiptDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getReceiptDate() {
		// Bound as xs:date. This returns the stored instance, so changing it alters this request.
		return receiptDate;
	}

	/**
	 * Sets the value of the receiptDate property.
	 * 
	 * @param value
	 *          allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setReceiptDate(XMLGregorianCalendar value) {
		// XMLGregorianCalendar is mutable and is stored without a copy, so do not reuse the passed
		// instance for another date. A null value omits receiptDate.
		this.receiptDate = value;
	}

}
