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
 *         &lt;element name="lrpType" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "lrpType"
})
@XmlRootElement(name = "GetLRPICInfoRequest")
public class GetLRPICInfoRequest {

    // lrpType is the only input and is marked required in the schema. It is sent as a plain
    // string, and this class does not check it against any set of allowed values.
    @XmlElement(required = true)
    protected String lrpType;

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
