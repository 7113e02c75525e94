package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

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
 *         &lt;element name="foa" type="{http://nih.gov/era/sads/types}FOAInfoType" minOccurs="0"/>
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
    "foa"
})
@XmlRootElement(name = "GetFOAInfoResponse")
public class GetFOAInfoResponse {

    // foa is optional. Null here means no FOAInfoType came back, so callers must check for it
    // before reading its fields.
    protected FOAInfoType foa;

    /**
     * Gets the value of the foa property.
     * 
     * @return
     *     possible object is
     *     {@link FOAInfoType }
     *     
     */
    public FOAInfoType getFoa() {
        return foa;
    }

    /**
     * Sets the value of the foa property.
     * 
     * @param value
     *     allowed object is
     *     {@link FOAInfoType }
     *     
     */
    public void setFoa(FOAInfoType value) {
        this.foa = value;
    }

}
