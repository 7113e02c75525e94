package gov.brivonia.apply.services.applicantwebservices_v2;

import gov.brivonia.apply.system.grantscommonelements_v1.SecurityMessage;
import gov.brivonia.apply.system.grantscommonelements_v1.TokenInfo;
import gov.brivonia.apply.system.grantscommontypes_v1.AORStatusType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                     This will contain the status of the AOR. This will return the status of the AOR
 *                     along with the token information.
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
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}AORStatus"/>
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}AORUserFullName" minOccurs="0"/>
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}TokenInfo" minOccurs="0"/>
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}SecurityMessage" minOccurs="0"/>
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
    "aorStatus",
    "aorUserFullName",
    "tokenInfo",
    "securityMessage"
})
@XmlRootElement(name = "AuthenticateAORExpandedResponse")
public class AuthenticateAORExpandedResponse {

    // Required status; the enum is marshalled as its schema string value, and a string with no
    // matching constant unmarshals to null.
    @XmlElement(name = "AORStatus", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0", required = true)
    @XmlSchemaType(name = "string")
    protected AORStatusType aorStatus;
    // Optional; null when the response leaves out the element.
    @XmlElement(name = "AORUserFullName", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String aorUserFullName;
    // Optional token details; callers should check for null before reading them.
    @XmlElement(name = "TokenInfo", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected TokenInfo tokenInfo;
    // Optional security notice from the common elements namespace; null when absent.
    @XmlElement(name = "SecurityMessage", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected SecurityMessage securityMessage;

    /**
     * Gets the value of the aorStatus property.
     * 
     * @return
     *     possible object is
     *     {@link AORStatusType }
     *     
     */
    public AORStatusType getAORStatus() {
        return aorStatus;
    }

    /**
     * Sets the value of the aorStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link AORStatusType }
     *     
     */
    public void setAORStatus(AORStatusType value) {
        this.aorStatus = value;
    }

    /**
     * Gets the value of the aorUserFullName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAORUserFullName() {
        return aorUserFullName;
    }

    /**
     * Sets the value of the aorUserFullName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAORUserFullName(String value) {
        this.aorUserFullName = value;
    }

    /**
     * Gets the value of the tokenInfo property.
     * 
     * @return
     *     possible object is
     *     {@link TokenInfo }
     *     
     */
    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    /**
     * Sets the value of the tokenInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenInfo }
     *     
     */
    public void setTokenInfo(TokenInfo value) {
        this.tokenInfo = value;
    }

    /**
     * Gets the value of the securityMessage property.
     * 
     * @return
     *     possible object is
     *     {@link SecurityMessage }
     *     
     */
    public SecurityMessage getSecurityMessage() {
        return securityMessage;
    }

    /**
     * Sets the value of the securityMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityMessage }
     *     
     */
    public void setSecurityMessage(SecurityMessage value) {
        this.securityMessage = value;
    }

}
