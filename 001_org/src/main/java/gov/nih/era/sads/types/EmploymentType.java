package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Employment Information.
 *
 * <p>Java class for EmploymentType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="EmploymentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="employmentAddress" type="AddressType" minOccurs="0"/&gt;
 *         &lt;element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="organizationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="contact" type="CommunicationContact" minOccurs="0"/&gt;
 *         &lt;element name="preferredAddressCode" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="positionTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "EmploymentType",
        propOrder = {
            "employmentAddress",
            "organizationId",
            "organizationName",
            "contact",
            "preferredAddressCode",
            "positionTitle"
        })
public class EmploymentType {
    // The element order follows propOrder, not field order. With FIELD access, a new field must
    // also be listed in propOrder, or JAXB rejects the class when the context is built.
    protected AddressType employmentAddress;
    // organizationId is kept as a String, not a number. Values are stored and compared as text.
    protected String organizationId;
    protected String organizationName;
    // The type here is CommunicationContact, not the CommunicationContactExtn used by
    // EDEPersonInvolvementType.
    protected CommunicationContact contact;

    /**
     * Flag to indicate if the address is preferred in case there are multiple address.
     */
    protected Boolean preferredAddressCode;

    /**
     * The title of the person.
     */
    protected String positionTitle;

    /**
     * Gets the value of the employmentAddress property.
     *
     * @return possible object is {@link AddressType }
     */
    public AddressType getEmploymentAddress() {
        // The result can be null, because every element of this type is optional.
        return employmentAddress;
    }

    /**
     * Sets the value of the employmentAddress property.
     *
     * @param value allowed object is {@link AddressType }
     */
    public void setEmploymentAddress(AddressType value) {
        // The address is stored by reference without copying.
        this.employmentAddress = value;
    }

    /**
     * Gets the value of the organizationId property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Sets the value of the organizationId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganizationId(String value) {
        this.organizationId = value;
    }

    /**
     * Gets the value of the organizationName property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Sets the value of the organizationName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    /**
     * Gets the value of the contact property.
     *
     * @return possible object is {@link CommunicationContact }
     */
    public CommunicationContact getContact() {
        return contact;
    }

    /**
     * Sets the value of the contact property.
     *
     * @param value allowed object is {@link CommunicationContact }
     */
    public void setContact(CommunicationContact value) {
        this.contact = value;
    }

    /**
     * Gets the value of the preferredAddressCode property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isPreferredAddressCode() {
        // This returns a Boolean, so there are three states. null means the element was not sent,
        // which is different from false. Unboxing null throws NullPointerException.
        return preferredAddressCode;
    }

    /**
     * Sets the value of the preferredAddressCode property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setPreferredAddressCode(Boolean value) {
        // Nothing here stops more than one EmploymentType in a set from being marked preferred.
        // Callers must handle that case.
        this.preferredAddressCode = value;
    }

    /**
     * Gets the value of the positionTitle property.
     *
     * @return possible object is {@link String }
     */
    public String getPositionTitle() {
        // positionTitle is free text and may be null.
        return positionTitle;
    }

    /**
     * Sets the value of the positionTitle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPositionTitle(String value) {
        this.positionTitle = value;
    }
}
