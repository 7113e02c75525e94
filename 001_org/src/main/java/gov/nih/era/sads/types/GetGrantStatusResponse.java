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
 *         &lt;element name="grantStatus" type="{http://nih.gov/era/sads/types}GrantStatusResponseType" minOccurs="0"/>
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
    "grantStatus"
})
@XmlRootElement(name = "GetGrantStatusResponse")
public class GetGrantStatusResponse {

    // grantStatus is optional and is null when the response carries no GrantStatusResponseType
    // element, so check it before use.
    protected GrantStatusResponseType grantStatus;

    /**
     * Gets the value of the grantStatus property.
     * 
     * @return
     *     possible object is
     *     {@link GrantStatusResponseType }
     *     
     */
    public GrantStatusResponseType getGrantStatus() {
        return grantStatus;
    }

    /**
     * Sets the value of the grantStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link GrantStatusResponseType }
     *     
     */
    public void setGrantStatus(GrantStatusResponseType value) {
        this.grantStatus = value;
    }

}
