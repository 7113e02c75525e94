package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GrantNumber complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GrantNumber">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="activityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PHSOrgCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="suffixCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="applicationTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="PHSOrgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GrantNumber", propOrder = {"activityCode", "phsOrgCode", "suffixCode", "supportYear", "applicationTypeCode", "serialNumber", "phsOrgId"})
public class GrantNumber {

    /** The activity code. */
    protected String			activityCode;
    
    /** The PHS org code. */
    @XmlElement(name = "PHSOrgCode")
    protected String			phsOrgCode;
    
    /** The suffix code. */
    protected String			suffixCode;
    
    /** The support year. */
    protected Integer			supportYear;
    
    /** The application type code. */
    protected String			applicationTypeCode;
    
    /** The serial number. */
    protected Integer			serialNumber;
    
    /** The PHS org id. */
    @XmlElement(name = "PHSOrgId")
    protected Long				phsOrgId;

    /**
     * Gets the value of the activityCode property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getActivityCode() {
        // Every part of the grant number is optional, and each getter returns null when its
        // element was absent.
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setActivityCode(String value) {
        // A null value omits activityCode.
        this.activityCode = value;
    }

    /**
     * Gets the value of the pHSOrgCode property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPHSOrgCode() {
        // The field phsOrgCode is bound to the element PHSOrgCode. propOrder lists field names, so
        // renaming the field means updating propOrder too.
        return phsOrgCode;
    }

    /**
     * Sets the value of the pHSOrgCode property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPHSOrgCode(String value) {
        // A null value omits PHSOrgCode.
        this.phsOrgCode = value;
    }

    /**
     * Gets the value of the suffixCode property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSuffixCode() {
        // Null when suffixCode was absent.
        return suffixCode;
    }

    /**
     * Sets the value of the suffixCode property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSuffixCode(String value) {
        // A null value omits suffixCode.
        this.suffixCode = value;
    }

    /**
     * Gets the value of the supportYear property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getSupportYear() {
        // This is a boxed Integer, so absence shows as null. Unboxing it without a check throws
        // NullPointerException.
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setSupportYear(Integer value) {
        // The range is that of xs:int, which matches Integer.
        this.supportYear = value;
    }

    /**
     * Gets the value of the applicationTypeCode property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getApplicationTypeCode() {
        // Null when applicationTypeCode was absent.
        return applicationTypeCode;
    }

    /**
     * Sets the value of the applicationTypeCode property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setApplicationTypeCode(String value) {
        // A null value omits applicationTypeCode.
        this.applicationTypeCode = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getSerialNumber() {
        // This is a boxed Integer and is null when absent, so check it before unboxing.
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setSerialNumber(Integer value) {
        // A null value omits serialNumber.
        this.serialNumber = value;
    }

    /**
     * Gets the value of the pHSOrgId property.
     * 
     * @return possible object is
     *         {@link Long }
     *         
     */
    public Long getPHSOrgId() {
        // This is a boxed Long bound to the element PHSOrgId, and is null when absent.
        return phsOrgId;
    }

    /**
     * Sets the value of the pHSOrgId property.
     * 
     * @param value allowed object is
     *              {@link Long }
     *              
     */
    public void setPHSOrgId(Long value) {
        // A null value omits PHSOrgId, which is the last element per propOrder.
        this.phsOrgId = value;
    }

}
