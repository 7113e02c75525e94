package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for PersonEmploymentTypeWithUEI complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonEmploymentTypeWithUEI", propOrder = {
    "employments",
    "commonsUserId",
    "personName",
    "roles",
    "priorAwardedGrants",
    "degrees"
})
public class PersonEmploymentTypeWithUEI {

    // Same layout as PersonEmploymentType except that roles hold RoleTypeWithUEI; entries may be
    // null for nil elements.
    @XmlElement(nillable = true)
    protected List<EmploymentType> employments;
    protected String commonsUserId;
    protected PersonName personName;
    @XmlElement(nillable = true)
    protected List<RoleTypeWithUEI> roles;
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
        // Lazy creation; the getter never returns null and returns the live list rather than a
        // copy.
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
     * {@link RoleTypeWithUEI }
     * 
     * 
     */
    public List<RoleTypeWithUEI> getRoles() {
        // Creating the list here lets callers add roles without checking for null first.
        if (roles == null) {
            roles = new ArrayList<RoleTypeWithUEI>();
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
        // An empty list and an absent element marshal the same way, so callers cannot tell them
        // apart after this call.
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
        // The list is created on first access, and changes to it show up in the marshalled output.
        if (degrees == null) {
            degrees = new ArrayList<String>();
        }
        return this.degrees;
    }

}
