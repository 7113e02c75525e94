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
 *         &lt;element name="applId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"applId"})
@XmlRootElement(name = "GetSegmentDetailsRequest")
public class GetSegmentDetailsRequest {

	/** The appl id. */
	protected long				applId;

	/**
	 * Gets the value of the applId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public long getApplId() {
		// This is a primitive long, so an unset value reads as 0 and there is no absent state.
		return applId;
	}

	/**
	 * Sets the value of the applId property.
	 * 
	 * @param value
	 *          allowed object is {@link Long }
	 * 
	 */
	public void setApplId(long value) {
		// Required by the schema. Since a primitive has no null, the element is always marshalled,
		// as 0 if never set.
		this.applId = value;
	}

}
