package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PersonEmploymentType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonEmploymentType", propOrder = {
    "employments",
    "commonsUserId",
    "personName",
    "roles",
    "priorAwardedGrants",
    "degrees"
})
public class PersonEmploymentType {

    // Nillable lists may hold null entries for elements sent with xsi:nil; the list returned by
    // the getter is never null itself.
    @XmlElement(nillable = true)
    protected List<EmploymentType> employments;
    protected String commonsUserId;
    protected PersonName personName;
    @XmlElement(nillable = true)
    protected List<RoleType> roles;
    @XmlElement(nillable = true)
    protected List<GrantNumber> priorAwardedGrants;
    @XmlElement(nillable = true)
    protected List<String> degrees;

    /**
     * Gets the value of the employments property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the employments property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEmployments().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EmploymentType }
     * 
     * 
     */
    public List<EmploymentType> getEmployments() {
        // Lazy creation means a fresh object returns an empty list, and the getter hands back the
        // live list, so edits change what gets marshalled.
        if (employments == null) {
            employments = new ArrayList<EmploymentType>();
        }
        return this.employments;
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
        // Same lazy pattern; a caller that holds the returned list sees later additions, since no
        // copy is made.
        if (roles == null) {
            roles = new ArrayList<RoleType>();
        }
        return this.roles;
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
        // Empty and absent look the same after this call, because an empty list marshals to no
        // elements.
        if (priorAwardedGrants == null) {
            priorAwardedGrants = new ArrayList<GrantNumber>();
        }
        return this.priorAwardedGrants;
    }

    /**
     * Gets the value of the degrees property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the degrees property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDegrees().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDegrees() {
        // The list is created on first access so add() works at once.
        if (degrees == null) {
            degrees = new ArrayList<String>();
        }
        return this.degrees;
    }

}
