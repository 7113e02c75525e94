package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for OrganizationInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationInfoType", propOrder = {
    "externalOrgID",
    "organizationName",
    "ein",
    "address",
    "status",
    "humanSubjectAssuranceNumber",
    "animalWelfareAssuranceNumber",
    "nihPolicyAcceptedFlag"
})
public class OrganizationInfoType {

    // Unmarshalling leaves this at 0 when the element is absent, because a primitive long cannot
    // be null; a missing ID and an ID of 0 look the same.
    protected long externalOrgID;
    protected String organizationName;
    protected String ein;
    protected AddressType address;
    // This is a plain String, not the OrganizationStatus enum, so values outside ACTIVE and CLOSED
    // pass through unchecked.
    protected String status;
    protected String humanSubjectAssuranceNumber;
    // The list itself is never null through the getter, but with nillable set, an element marked
    // xsi:nil can arrive as a null entry, so iterate with null checks.
    @XmlElement(nillable = true)
    protected List<AnimalWelfareAssuranceNumberType> animalWelfareAssuranceNumber;
    // Kept as a free-form String; no value is checked or converted here.
    protected String nihPolicyAcceptedFlag;

    /**
     * Gets the value of the externalOrgID property.
     * 
     */
    public long getExternalOrgID() {
        return externalOrgID;
    }

    /**
     * Sets the value of the externalOrgID property.
     * 
     */
    public void setExternalOrgID(long value) {
        this.externalOrgID = value;
    }

    /**
     * Gets the value of the organizationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Sets the value of the organizationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    /**
     * Gets the value of the ein property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEin() {
        return ein;
    }

    /**
     * Sets the value of the ein property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEin(String value) {
        this.ein = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setAddress(AddressType value) {
        this.address = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the humanSubjectAssuranceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHumanSubjectAssuranceNumber() {
        return humanSubjectAssuranceNumber;
    }

    /**
     * Sets the value of the humanSubjectAssuranceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHumanSubjectAssuranceNumber(String value) {
        this.humanSubjectAssuranceNumber = value;
    }

    /**
     * Gets the value of the animalWelfareAssuranceNumber property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the animalWelfareAssuranceNumber property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAnimalWelfareAssuranceNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AnimalWelfareAssuranceNumberType }
     * 
     * 
     */
    public List<AnimalWelfareAssuranceNumberType> getAnimalWelfareAssuranceNumber() {
        // Created lazily so callers can add without a null check; merely calling the getter makes
        // the list non-null, though an empty list still writes no elements.
        if (animalWelfareAssuranceNumber == null) {
            animalWelfareAssuranceNumber = new ArrayList<AnimalWelfareAssuranceNumberType>();
        }
        return this.animalWelfareAssuranceNumber;
    }

    /**
     * Gets the value of the nihPolicyAcceptedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNihPolicyAcceptedFlag() {
        return nihPolicyAcceptedFlag;
    }

    /**
     * Sets the value of the nihPolicyAcceptedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNihPolicyAcceptedFlag(String value) {
        this.nihPolicyAcceptedFlag = value;
    }

}
