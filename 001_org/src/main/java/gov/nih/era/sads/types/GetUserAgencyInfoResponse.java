package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="agencyAcronym" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="agencyAcronymDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agencyAcronym", "agencyAcronymDescription"})
@XmlRootElement(name = "GetUserAgencyInfoResponse")
public class GetUserAgencyInfoResponse {

	/** The agency acronym. */
	@XmlElement(required = true)
	protected String	agencyAcronym;
	
	/** The agency acronym description. */
	@XmlElement(required = true)
	protected String	agencyAcronymDescription;

	/**
	 * Gets the value of the agencyAcronym property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAgencyAcronym() {
		// Required by the schema, yet null until set. Unmarshalling does not supply a value the
		// document lacked.
		return agencyAcronym;
	}

	/**
	 * Sets the value of the agencyAcronym property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAgencyAcronym(String value) {
		// The setter accepts null, so set both agencyAcronym and agencyAcronymDescription before
		// marshalling, since the schema requires each.
		this.agencyAcronym = value;
	}

	/**
	 * Gets the value of the agencyAcronymDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAgencyAcronymDescription() {
		// Null until set, even though the element is required.
		return agencyAcronymDescription;
	}

	/**
	 * Sets the value of the agencyAcronymDescription property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAgencyAcronymDescription(String value) {
		// Written after agencyAcronym, per propOrder.
		this.agencyAcronymDescription = value;
	}

}
