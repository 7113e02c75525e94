package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PersonType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "employmentAddress",
    "commonsUserId",
    "contact",
    "personName",
    "roles",
    "positionTitle",
    "priorAwardedGrants",
    "degree",
    "preferredAddressCode"
})
public class PersonType {

    protected AddressType employmentAddress;
    protected String commonsUserId;
    protected CommunicationContact contact;
    protected PersonName personName;
    // Entries may be null where a nil element arrived; the getter still never returns a null list.
    @XmlElement(nillable = true)
    protected List<RoleType> roles;
    protected String positionTitle;
    @XmlElement(nillable = true)
    protected List<GrantNumber> priorAwardedGrants;
    // The singular name holds a list of DegreeType, while PersonEmploymentType stores degrees as
    // Strings.
    @XmlElement(nillable = true)
    protected List<DegreeType> degree;
    // A Boolean wrapper, so null means unset; unboxing the result of isPreferredAddressCode throws
    // when it is null.
    protected Boolean preferredAddressCode;

    /**
     * Gets the value of the employmentAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getEmploymentAddress() {
        return employmentAddress;
    }

    /**
     * Sets the value of the employmentAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setEmploymentAddress(AddressType value) {
        this.employmentAddress = value;
    }

    /**
     * Gets the value of the commonsUserId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommonsUserId() {
        return commonsUserId;
    }

    /**
     * Sets the value of the commonsUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommonsUserId(String value) {
        this.commonsUserId = value;
    }

    /**
     * Gets the value of the contact property.
     * 
     * @return
     *     possible object is
     *     {@link CommunicationContact }
     *     
     */
    public CommunicationContact getContact() {
        return contact;
    }

    /**
     * Sets the value of the contact property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommunicationContact }
     *     
     */
    public void setContact(CommunicationContact value) {
        this.contact = value;
    }

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonName }
     *     
     */
    public PersonName getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonName }
     *     
     */
    public void setPersonName(PersonName value) {
        this.personName = value;
    }

    /**
     * Gets the value of the roles property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roles property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRoles().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RoleType }
     * 
     * 
     */
    public List<RoleType> getRoles() {
        // Created lazily; callers add to the live list that the getter returns.
        if (roles == null) {
            roles = new ArrayList<RoleType>();
        }
        return this.roles;
    }

    /**
     * Gets the value of the positionTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPositionTitle() {
        return positionTitle;
    }

    /**
     * Sets the value of the positionTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPositionTitle(String value) {
        this.positionTitle = value;
    }

    /**
     * Gets the value of the priorAwardedGrants property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priorAwardedGrants property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPriorAwardedGrants().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GrantNumber }
     * 
     * 
     */
    public List<GrantNumber> getPriorAwardedGrants() {
        // An empty list writes no elements, so after this call absent and empty read the same.
        if (priorAwardedGrants == null) {
            priorAwardedGrants = new ArrayList<GrantNumber>();
        }
        return this.priorAwardedGrants;
    }

    /**
     * Gets the value of the degree property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the degree property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDegree().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DegreeType }
     * 
     * 
     */
    public List<DegreeType> getDegree() {
        // Lazy creation allows getDegree().add(...) without a null check.
        if (degree == null) {
            degree = new ArrayList<DegreeType>();
        }
        return this.degree;
    }

    /**
     * Gets the value of the preferredAddressCode property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPreferredAddressCode() {
        // May return null; compare with Boolean.TRUE.equals rather than unboxing.
        return preferredAddressCode;
    }

    /**
     * Sets the value of the preferredAddressCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPreferredAddressCode(Boolean value) {
        this.preferredAddressCode = value;
    }

}
