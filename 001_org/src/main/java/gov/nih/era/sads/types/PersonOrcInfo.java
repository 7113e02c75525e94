package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonOrcInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonOrcInfo", propOrder = {
    "orcInfo",
    "personID"
})
public class PersonOrcInfo {

    // required = true affects only the schema and the marshalled output; the setter still accepts
    // null.
    @XmlElement(required = true)
    protected OrcidInfoType orcInfo;
    // The Integer wrapper lets an absent ID stay null, unlike the primitive long used in
    // OrganizationInfoType.
    protected Integer personID;

    /**
     * Gets the value of the orcInfo property.
     * 
     * @return
     *     possible object is
     *     {@link OrcidInfoType }
     *     
     */
    public OrcidInfoType getOrcInfo() {
        return orcInfo;
    }

    /**
     * Sets the value of the orcInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrcidInfoType }
     *     
     */
    public void setOrcInfo(OrcidInfoType value) {
        this.orcInfo = value;
    }

    /**
     * Gets the value of the personID property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPersonID() {
        return personID;
    }

    /**
     * Sets the value of the personID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPersonID(Integer value) {
        this.personID = value;
    }

}
