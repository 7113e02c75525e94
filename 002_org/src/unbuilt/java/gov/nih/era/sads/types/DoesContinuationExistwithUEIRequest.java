package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formTypeCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="activityCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="adminPhsOrgCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serialNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
	"uei",
	"formTypeCode",
	"activityCode",
	"adminPhsOrgCode",
	"serialNum",
	"supportYear"
})
@XmlRootElement(name = "DoesContinuationExistwithUEIRequest")
public class DoesContinuationExistwithUEIRequest {

    // Required only shapes the schema; nothing here rejects a null value before marshalling.
    @XmlElement(required = true)
    protected String uei;
    @XmlElement(required = true)
    protected String formTypeCode;
    @XmlElement(required = true)
    protected String activityCode;
    @XmlElement(required = true)
    protected String adminPhsOrgCode;
    @XmlElement(required = true)
    protected String serialNum;
    // A primitive int, so an unset supportYear is sent as 0 rather than being omitted.
    protected int supportYear;

    /**
     * Gets the value of the uei property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUei() {
        // Returns null until set or unmarshalled; the field has no default.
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
    public void setUei(String value) {
        // Accepts null; the value is stored as given without checks.
        this.uei = value;
    }

    /**
     * Gets the value of the formTypeCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormTypeCode() {
        // Field access is used, so JAXB reads this field directly and bypasses the getter.
        return formTypeCode;
    }

    /**
     * Sets the value of the formTypeCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormTypeCode(String value) {
        // Stored as given; no trimming or format checks on the code.
        this.formTypeCode = value;
    }

    /**
     * Gets the value of the activityCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getActivityCode() {
        // Like the other string fields, may be null until assigned.
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setActivityCode(String value) {
        // Stored as given; the value is not checked against any list of codes.
        this.activityCode = value;
    }

    /**
     * Gets the value of the adminPhsOrgCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAdminPhsOrgCode() {
        // Like the other string fields, may be null until assigned.
        return adminPhsOrgCode;
    }

    /**
     * Sets the value of the adminPhsOrgCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAdminPhsOrgCode(String value) {
        // Stored as given; the value is not checked against any list of codes.
        this.adminPhsOrgCode = value;
    }

    /**
     * Gets the value of the serialNum property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerialNum() {
        // Kept as a string, so leading zeros in a serial number such as 000123 survive.
        return serialNum;
    }

    /**
     * Sets the value of the serialNum property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerialNum(String value) {
        // Stored as given without numeric parsing.
        this.serialNum = value;
    }

    /**
     * Gets the value of the supportYear property.
     *
     */
    public int getSupportYear() {
        // Never null; a request never assigned a year reports 0.
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     *
     */
    public void setSupportYear(int value) {
        // Any int is accepted, including zero and negatives.
        this.supportYear = value;
    }

}
