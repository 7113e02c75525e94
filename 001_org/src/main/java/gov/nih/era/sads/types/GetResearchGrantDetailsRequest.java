package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="applId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grantNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"applId", "grantNumber"})
@XmlRootElement(name = "GetResearchGrantDetailsRequest")
public class GetResearchGrantDetailsRequest {

    /** The applId. */
    protected String applId;
    
    /** The grant number. */
    protected String grantNumber;

    /**
     * Gets the value of the applId property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getApplId() {
        // Both fields are optional strings, and null means the element was absent. JAXB reads and
        // writes the fields directly because of field access, so this getter does not take part in
        // marshalling.
        return applId;
    }

    /**
     * Sets the value of the applId property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setApplId(String value) {
        // A null value leaves applId out of the marshalled request. The value is sent as text,
        // even where it holds digits.
        this.applId = value;
    }

    /**
     * Gets the value of the grantNumber property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getGrantNumber() {
        // Null when the grantNumber element was absent.
        return grantNumber;
    }

    /**
     * Sets the value of the grantNumber property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setGrantNumber(String value) {
        // A null value omits grantNumber. Elements are written in propOrder: applId first, then
        // grantNumber.
        this.grantNumber = value;
    }

}
