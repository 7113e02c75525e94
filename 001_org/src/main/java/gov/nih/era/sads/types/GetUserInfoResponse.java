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
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="accountType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="personId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="middleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="externalOrgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="phsOrgCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organizationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"userId", "accountType", "email", "personId", "firstName", "middleName", "lastName", "externalOrgId", "phsOrgCode", "organizationName"})
@XmlRootElement(name = "GetUserInfoResponse")
public class GetUserInfoResponse {

	/** The user id. */
	@XmlElement(required = true)
	protected String		userId;
	
	/** The account type. */
	@XmlElement(required = true)
	protected String		accountType;
	
	/** The email. */
	protected String		email;
	
	/** The person id. */
	protected long		personId;
	
	/** The first name. */
	@XmlElement(required = true)
	protected String		firstName;
	
	/** The middle name. */
	protected String		middleName;
	
	/** The last name. */
	@XmlElement(required = true)
	protected String		lastName;
	
	/** The external org id. */
	protected Long			externalOrgId;
	
	/** The phs org code. */
	protected String		phsOrgCode;
	
	/** The organization name. */
	protected String		organizationName;

	/**
	 * Gets the value of the userId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserId() {
		// Required fields here are userId, accountType, personId, firstName and lastName; the
		// others may be null.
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
		// The setter accepts null, although userId is required.
		this.userId = value;
	}

	/**
	 * Gets the value of the accountType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountType() {
		// Required, but null until set.
		return accountType;
	}

	/**
	 * Sets the value of the accountType property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAccountType(String value) {
		// The setter accepts null, although accountType is required.
		this.accountType = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail() {
		// Optional; null when the email element was absent.
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setEmail(String value) {
		// A null value omits email.
		this.email = value;
	}

	/**
	 * Gets the value of the personId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public long getPersonId() {
		// This is a primitive long, so it reads 0 when never set or when personId was missing.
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
		// Always marshalled, since a primitive has no null.
		this.personId = value;
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirstName() {
		// Required, but null until set.
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setFirstName(String value) {
		// The setter accepts null, although firstName is required.
		this.firstName = value;
	}

	/**
	 * Gets the value of the middleName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMiddleName() {
		// Optional; null when middleName was absent.
		return middleName;
	}

	/**
	 * Sets the value of the middleName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setMiddleName(String value) {
		// A null value omits middleName.
		this.middleName = value;
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastName() {
		// Required, but null until set.
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setLastName(String value) {
		// The setter accepts null, although lastName is required.
		this.lastName = value;
	}

	/**
	 * Gets the value of the externalOrgId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getExternalOrgId() {
		// This is a boxed Long, unlike personId, so null marks an absent externalOrgId. Unboxing
		// it without a check throws NullPointerException.
		return externalOrgId;
	}

	/**
	 * Sets the value of the externalOrgId property.
	 * 
	 * @param value
	 *          allowed object is {@link Long }
	 * 
	 */
	public void setExternalOrgId(Long value) {
		// A null value omits externalOrgId.
		this.externalOrgId = value;
	}

	/**
	 * Gets the value of the phsOrgCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPhsOrgCode() {
		// Optional; null when phsOrgCode was absent.
		return phsOrgCode;
	}

	/**
	 * Sets the value of the phsOrgCode property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setPhsOrgCode(String value) {
		// A null value omits phsOrgCode.
		this.phsOrgCode = value;
	}

	/**
	 * Gets the value of the organizationName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrganizationName() {
		// Optional; null when organizationName was absent.
		return organizationName;
	}

	/**
	 * Sets the value of the organizationName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setOrganizationName(String value) {
		// A null value omits organizationName, which is the last element per propOrder.
		this.organizationName = value;
	}

}
