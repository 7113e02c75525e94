package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationData" type="{http://nih.gov/era/sads/types}ApplicationDataType"/>
 *         &lt;element name="PDPI" type="{http://nih.gov/era/sads/types}EDEPersonInvolvementType" minOccurs="0"/>
 *         &lt;element name="applicant" type="{http://nih.gov/era/sads/types}PersonInvolvementType" minOccurs="0"/>
 *         &lt;element name="BO" type="{http://nih.gov/era/sads/types}EDEPersonInvolvementType" minOccurs="0"/>
 *         &lt;element name="AOR" type="{http://nih.gov/era/sads/types}EDEPersonInvolvementType" minOccurs="0"/>
 *         &lt;element name="keyPersons" type="{http://nih.gov/era/sads/types}EDEKeyPersonType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="budgetData" type="{http://nih.gov/era/sads/types}BudgetDataType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applicationData",
    "pdpi",
    "applicant",
    "bo",
    "aor",
    "keyPersons",
    "budgetData"
})
@XmlRootElement(name = "GetApplDetailsResponse")
public class GetApplDetailsResponse {

    // applicationData is the only required element. required = true marks it mandatory in the
    // schema, but the Java field can still be null. A reader of a response should not assume it is
    // set just because of the annotation.
    @XmlElement(required = true)
    protected ApplicationDataType applicationData;
    // The explicit names keep the upper-case element names PDPI, BO and AOR on the wire while the
    // Java fields stay lower case. propOrder lists the Java field names, not the element names, so
    // a field rename must be mirrored there.
    @XmlElement(name = "PDPI")
    protected EDEPersonInvolvementType pdpi;
    // applicant uses PersonInvolvementType, not the EDE variant used by the other three roles, so
    // values cannot be moved between them without conversion.
    protected PersonInvolvementType applicant;
    @XmlElement(name = "BO")
    protected EDEPersonInvolvementType bo;
    @XmlElement(name = "AOR")
    protected EDEPersonInvolvementType aor;
    // nillable = true means a null entry in the list is written as an element marked xsi:nil
    // rather than skipped. The number of keyPersons elements then matches the list size.
    @XmlElement(nillable = true)
    protected List<EDEKeyPersonType> keyPersons;
    protected BudgetDataType budgetData;

    /**
     * Gets the value of the applicationData property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicationDataType }
     *     
     */
    public ApplicationDataType getApplicationData() {
        return applicationData;
    }

    /**
     * Sets the value of the applicationData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicationDataType }
     *     
     */
    public void setApplicationData(ApplicationDataType value) {
        this.applicationData = value;
    }

    /**
     * Gets the value of the pdpi property.
     * 
     * @return
     *     possible object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public EDEPersonInvolvementType getPDPI() {
        // The accessor names follow the upper-case element names. With field access, JAXB binds
        // the field directly, so renaming these methods does not affect the XML.
        return pdpi;
    }

    /**
     * Sets the value of the pdpi property.
     * 
     * @param value
     *     allowed object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public void setPDPI(EDEPersonInvolvementType value) {
        this.pdpi = value;
    }

    /**
     * Gets the value of the applicant property.
     * 
     * @return
     *     possible object is
     *     {@link PersonInvolvementType }
     *     
     */
    public PersonInvolvementType getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonInvolvementType }
     *     
     */
    public void setApplicant(PersonInvolvementType value) {
        this.applicant = value;
    }

    /**
     * Gets the value of the bo property.
     * 
     * @return
     *     possible object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public EDEPersonInvolvementType getBO() {
        return bo;
    }

    /**
     * Sets the value of the bo property.
     * 
     * @param value
     *     allowed object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public void setBO(EDEPersonInvolvementType value) {
        this.bo = value;
    }

    /**
     * Gets the value of the aor property.
     * 
     * @return
     *     possible object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public EDEPersonInvolvementType getAOR() {
        return aor;
    }

    /**
     * Sets the value of the aor property.
     * 
     * @param value
     *     allowed object is
     *     {@link EDEPersonInvolvementType }
     *     
     */
    public void setAOR(EDEPersonInvolvementType value) {
        this.aor = value;
    }

    /**
     * Gets the value of the keyPersons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyPersons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyPersons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EDEKeyPersonType }
     * 
     * 
     */
    public List<EDEKeyPersonType> getKeyPersons() {
        // The list is created on first access, so this getter never returns null. An absent
        // keyPersons element and an empty list look the same to callers. Because the live list is
        // handed out, there is no setter, and whatever is added to it is what gets marshalled.
        if (keyPersons == null) {
            keyPersons = new ArrayList<>();
        }
        return this.keyPersons;
    }

    /**
     * Gets the value of the budgetData property.
     * 
     * @return
     *     possible object is
     *     {@link BudgetDataType }
     *     
     */
    public BudgetDataType getBudgetData() {
        return budgetData;
    }

    /**
     * Sets the value of the budgetData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BudgetDataType }
     *     
     */
    public void setBudgetData(BudgetDataType value) {
        this.budgetData = value;
    }

}
