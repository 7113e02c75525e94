package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                     A web method to authenticate a user
 *                 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AORUserID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AORPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}DUNS" minOccurs="0"/>
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}UEI" minOccurs="0"/>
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
    "aorUserID",
    "aorPassword",
    "duns",
    "uei"
})
@XmlRootElement(name = "AuthenticateAORExpandedRequest")
public class AuthenticateAORExpandedRequest {

    // Required by the schema; the element must be present when marshalled, even though Java allows
    // null here.
    @XmlElement(name = "AORUserID", required = true)
    protected String aorUserID;
    // Also required; sent in the message body as plain element text under this element name.
    @XmlElement(name = "AORPassword", required = true)
    protected String aorPassword;
    // Optional DUNS from the common elements namespace, not the service namespace; when null the
    // element is left out.
    @XmlElement(name = "DUNS", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String duns;
    // Optional UEI, also in the common elements namespace; it may be sent alongside DUNS or on its
    // own.
    @XmlElement(name = "UEI", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String uei;

    /**
     * Gets the value of the aorUserID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAORUserID() {
        return aorUserID;
    }

    /**
     * Sets the value of the aorUserID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAORUserID(String value) {
        this.aorUserID = value;
    }

    /**
     * Gets the value of the aorPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAORPassword() {
        return aorPassword;
    }

    /**
     * Sets the value of the aorPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAORPassword(String value) {
        this.aorPassword = value;
    }

    /**
     * Gets the value of the duns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDUNS() {
        return duns;
    }

    /**
     * Sets the value of the duns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDUNS(String value) {
        this.duns = value;
    }

    /**
     * Gets the value of the uei property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUEI() {
        return uei;
    }

    /**
     * Sets the value of the uei property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUEI(String value) {
        this.uei = value;
    }

}
