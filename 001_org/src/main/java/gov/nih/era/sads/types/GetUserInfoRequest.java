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
 *         &lt;element name="personId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"personId", "userId"})
@XmlRootElement(name = "GetUserInfoRequest")
public class GetUserInfoRequest {

	// This is a primitive long, so it has no null state. personId is always marshalled, as 0 when
	// never set.
	protected long			personId;

	/** The user id. */
	@XmlElement(required = true)
	protected String	userId;

	/**
	 * Gets the value of the personId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public long getPersonId() {
		// Reads 0 both when personId was 0 and when it was absent from the document.
		return personId;
	}

	/**
	 * Sets the value of the personId property.
	 * 
	 * @param value
	 *          allowed object is {@link Long }
	 * 
	 */
	public void setPersonId(long value) {
		// There is no way to clear this value; the element is present whatever is passed.
		this.personId = value;
	}

	/**
	 * Gets the value of the userId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserId() {
		// Required by the schema, but null until set.
		return userId;
	}

	/**
	 * Sets the value of the userId property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setUserId(String value) {
		// The setter accepts null even though the schema requires userId.
		this.userId = value;
	}

}
