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

	// Null when never set, so an optional personId is left out of the request.
	protected Long			personId;

	/** The user id. */
	@XmlElement(required = true)
	protected String	userId;

	/**
	 * Gets the value of the personId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPersonId() {
		// Null when personId was absent from the document.
		return personId;
	}

	/**
	 * Sets the value of the personId property.
	 * 
	 * @param value
	 *          allowed object is {@link Long }
	 * 
	 */
	public void setPersonId(Long value) {
		// A null value clears it, and the element is left out.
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
