package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response with one optional string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "foaNumber"
})
@XmlRootElement(name = "GetLrpFoaNumberResponse")
public class GetLrpFoaNumberResponse {

    // Null when the element is absent from the response.
    protected String foaNumber;

    /**
     * Gets the value of the foaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFoaNumber() {
        return foaNumber;
    }

    /**
     * Sets the value of the foaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFoaNumber(String value) {
        this.foaNumber = value;
    }

}
