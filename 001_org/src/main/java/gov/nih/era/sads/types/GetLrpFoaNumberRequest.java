package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request whose two children are written in propOrder: program code first, then type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "programCode",
    "lrpType"
})
@XmlRootElement(name = "GetLrpFoaNumberRequest")
public class GetLrpFoaNumberRequest {

    // Required by the schema; nothing here enforces it, and a null value is simply not written.
    @XmlElement(required = true)
    protected String programCode;
    // Also required; both fields must be set before sending for the request to match the schema.
    @XmlElement(required = true)
    protected String lrpType;

    /**
     * Gets the value of the programCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgramCode() {
        return programCode;
    }

    /**
     * Sets the value of the programCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgramCode(String value) {
        this.programCode = value;
    }

    /**
     * Gets the value of the lrpType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLrpType() {
        return lrpType;
    }

    /**
     * Sets the value of the lrpType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLrpType(String value) {
        this.lrpType = value;
    }

}
