package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Additional EDE specific attributes for PersonInvolvementType.
 *
 * <p>Java class for EDEPersonInvolvementType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="EDEPersonInvolvementType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="personId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="profilePersonId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="personName" type="PersonName" minOccurs="0"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="organizationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="contactAddress" type="AddressType" minOccurs="0"/&gt;
 *         &lt;element name="contactInfo" type="CommunicationContactExtn" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "EDEPersonInvolvementType",
        propOrder = {
            "personId",
            "profilePersonId",
            "personName",
            "title",
            "organizationName",
            "contactAddress",
            "contactInfo"
        })
public class EDEPersonInvolvementType {
    // Every element is optional, so each field is null unless set or present in the XML. Long ids
    // are null when absent, never 0.
    protected Long personId;
    // There is no check that profilePersonId agrees with personId. The two are set and read on
    // their own.
    protected Long profilePersonId;
    // Nested objects such as this PersonName are held by reference. Changing one after setting it
    // changes this object too.
    protected PersonName personName;
    protected String title;
    // This is free text. It is not tied to any organization id in this class.
    protected String organizationName;
    // The address is a nested AddressType. When it is null, no contactAddress element is written.
    protected AddressType contactAddress;
    // The type here is CommunicationContactExtn, whereas EmploymentType uses CommunicationContact.
    // The two are different classes, so one cannot be assigned where the other is expected.
    protected CommunicationContactExtn contactInfo;

    /**
     * Gets the value of the personId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getPersonId() {
        // The result can be null. Unboxing it directly into a long throws NullPointerException.
        return personId;
    }

    /**
     * Sets the value of the personId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setPersonId(Long value) {
        this.personId = value;
    }

    /**
     * Gets the value of the profilePersonId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getProfilePersonId() {
        return profilePersonId;
    }

    /**
     * Sets the value of the profilePersonId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setProfilePersonId(Long value) {
        this.profilePersonId = value;
    }

    /**
     * Gets the value of the personName property.
     *
     * @return possible object is {@link PersonName }
     */
    public PersonName getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     *
     * @param value allowed object is {@link PersonName }
     */
    public void setPersonName(PersonName value) {
        this.personName = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return possible object is {@link String }
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTitle(String value) {
        this.title = value;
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
     * Gets the value of the contactAddress property.
     *
     * @return possible object is {@link AddressType }
     */
    public AddressType getContactAddress() {
        return contactAddress;
    }

    /**
     * Sets the value of the contactAddress property.
     *
     * @param value allowed object is {@link AddressType }
     */
    public void setContactAddress(AddressType value) {
        // The given reference is stored without copying or null checks.
        this.contactAddress = value;
    }

    /**
     * Gets the value of the contactInfo property.
     *
     * @return possible object is {@link CommunicationContactExtn }
     */
    public CommunicationContactExtn getContactInfo() {
        return contactInfo;
    }

    /**
     * Sets the value of the contactInfo property.
     *
     * @param value allowed object is {@link CommunicationContactExtn }
     */
    public void setContactInfo(CommunicationContactExtn value) {
        // Setting null removes contactInfo from the marshalled output, because the element is
        // optional.
        this.contactInfo = value;
    }
}
