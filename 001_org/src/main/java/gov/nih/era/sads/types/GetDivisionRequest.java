package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="dunsId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "dunsId"
})
@XmlRootElement(name = "GetDivisionRequest")
public class GetDivisionRequest {

    // dunsId is the only input and is marked required in the schema. The setter still accepts
    // null, and a null value is left out of the marshalled request.
    @XmlElement(required = true)
    protected String dunsId;

    /**
     * Gets the value of the dunsId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDunsId() {
        return dunsId;
    }

    /**
     * Sets the value of the dunsId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDunsId(String value) {
        this.dunsId = value;
    }

}
