package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both keys are optional wrappers, and either may be null; nothing here makes one of them
 * mandatory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applID",
    "grantNumber"
})
@XmlRootElement(name = "GetNonResearchGrantDetailsRequest")
public class GetNonResearchGrantDetailsRequest {

    // Long wrapper, so an unset id is left out instead of being sent as 0.
    protected Long applID;
    protected String grantNumber;

    /**
     * Gets the value of the applID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getApplID() {
        return applID;
    }

    /**
     * Sets the value of the applID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setApplID(Long value) {
        this.applID = value;
    }

    /**
     * Gets the value of the grantNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantNumber() {
        return grantNumber;
    }

    /**
     * Sets the value of the grantNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantNumber(String value) {
        this.grantNumber = value;
    }

}
