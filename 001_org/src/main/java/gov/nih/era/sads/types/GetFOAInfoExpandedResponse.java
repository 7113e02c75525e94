package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element name="autoReferralCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expeditedReviewCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rrBypassFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expirationDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="rfaPaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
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
    "foa",
    "autoReferralCode",
    "expeditedReviewCode",
    "rrBypassFlag",
    "expirationDate",
    "rfaPaNumber",
    "orgId"
})
@XmlRootElement(name = "GetFOAInfoExpandedResponse")
public class GetFOAInfoExpandedResponse {

    // All seven elements are optional, so any getter here can return null. foa is the same
    // FOAInfoType returned by GetFOAInfoResponse, and the remaining fields sit alongside it.
    protected FOAInfoType foa;
    protected String autoReferralCode;
    protected String expeditedReviewCode;
    // rrBypassFlag is a string rather than a boolean. Its values are passed through untouched,
    // with no true or false mapping applied here.
    protected String rrBypassFlag;
    // The date schema type binds this value as xs:date, so it is treated as a calendar date rather
    // than a point in time.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar expirationDate;
    // The field is spelled rfaPaNumber, unlike rfapaNumber in the requests. The element name
    // follows the field name, so the spelling must stay as it is to match the schema and
    // propOrder.
    protected String rfaPaNumber;
    // orgId is a boxed Long, so a missing element gives null, not 0.
    protected Long orgId;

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

    /**
     * Gets the value of the autoReferralCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAutoReferralCode() {
        return autoReferralCode;
    }

    /**
     * Sets the value of the autoReferralCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAutoReferralCode(String value) {
        this.autoReferralCode = value;
    }

    /**
     * Gets the value of the expeditedReviewCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpeditedReviewCode() {
        return expeditedReviewCode;
    }

    /**
     * Sets the value of the expeditedReviewCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpeditedReviewCode(String value) {
        this.expeditedReviewCode = value;
    }

    /**
     * Gets the value of the rrBypassFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRrBypassFlag() {
        return rrBypassFlag;
    }

    /**
     * Sets the value of the rrBypassFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRrBypassFlag(String value) {
        this.rrBypassFlag = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpirationDate(XMLGregorianCalendar value) {
        // The calendar is stored by reference, so later changes to it by the caller also change
        // this response.
        this.expirationDate = value;
    }

    /**
     * Gets the value of the rfaPaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRfaPaNumber() {
        return rfaPaNumber;
    }

    /**
     * Sets the value of the rfaPaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRfaPaNumber(String value) {
        this.rfaPaNumber = value;
    }

    /**
     * Gets the value of the orgId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

}
