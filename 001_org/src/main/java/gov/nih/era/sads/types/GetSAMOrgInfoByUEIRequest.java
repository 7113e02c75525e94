package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"uei"})
@XmlRootElement(name = "GetSAMOrgInfoByUEIRequest")
public class GetSAMOrgInfoByUEIRequest {

    /** The uei. */
    @XmlElement(required = true)
    protected String uei;

    /**
     * Gets the value of the uei property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUei() {
        // Null until set, or when the incoming document lacked uei, even though the schema marks
        // it as required.
        return uei;
    }

    /**
     * Sets the value of the uei property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setUei(String value) {
        // The setter accepts null even though the schema requires uei, so callers must set it
        // before sending.
        this.uei = value;
    }

}
