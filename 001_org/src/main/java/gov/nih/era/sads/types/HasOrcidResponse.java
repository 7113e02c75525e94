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
 *         &lt;element name="hasOrcid" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"hasOrcid"})
@XmlRootElement(name = "HasOrcidResponse")
public class HasOrcidResponse {

	/** The has orcid. */
	protected boolean	hasOrcid;

	/**
	 * Gets the value of the hasOrcid property.
	 * 
	 */
	public boolean isHasOrcid() {
		// This is a primitive boolean, so it reads false both when set to false and when never
		// set.
		return hasOrcid;
	}

	/**
	 * Sets the value of the hasOrcid property.
	 * 
	 */
	public void setHasOrcid(boolean value) {
		// Required by the schema. The element is always marshalled, as false by default.
		this.hasOrcid = value;
	}

}
