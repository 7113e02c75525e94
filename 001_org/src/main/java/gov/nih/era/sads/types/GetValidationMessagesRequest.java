package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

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
 *         &lt;element name="trackingNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="accessionNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trackingNumber", "accessionNumber"})
@XmlRootElement(name = "GetValidationMessagesRequest")
public class GetValidationMessagesRequest {

	/** The tracking number. */
	protected String	trackingNumber;
	
	/** The accession number. */
	protected String	accessionNumber;

	/**
	 * Gets the value of the trackingNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrackingNumber() {
		// Both identifiers are optional, so a request may carry either, both or neither. Null
		// means the element is absent.
		return trackingNumber;
	}

	/**
	 * Sets the value of the trackingNumber property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setTrackingNumber(String value) {
		// A null value omits trackingNumber from the request.
		this.trackingNumber = value;
	}

	/**
	 * Gets the value of the accessionNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccessionNumber() {
		// Null when accessionNumber was absent.
		return accessionNumber;
	}

	/**
	 * Sets the value of the accessionNumber property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAccessionNumber(String value) {
		// A null value omits accessionNumber. It follows trackingNumber, per propOrder.
		this.accessionNumber = value;
	}

}
