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
 *         &lt;element name="grantNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "grantNum"
})
@XmlRootElement(name = "GetEinRequest")
public class GetEinRequest {

    // grantNum is required in the schema and sent as a plain string. This class does no parsing or
    // validation of its format, and a null set here leaves the element out when marshalled.
    @XmlElement(required = true)
    protected String grantNum;

    /**
     * Gets the value of the grantNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantNum() {
        return grantNum;
    }

    /**
     * Sets the value of the grantNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantNum(String value) {
        this.grantNum = value;
    }

}
