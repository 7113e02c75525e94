package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Parameters for doesContinuationExistwithUEI method.
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="formTypeCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="activityCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="orgId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="serialNum" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "uei",
            "formTypeCode",
            "activityCode",
            "orgId",
            "serialNum",
            "supportYear"
        })
@XmlRootElement(name = "DoesContinuationExistwithUEIRequest")
public class DoesContinuationExistwithUEIRequest {
    /** UEI used to check if CONT exists. */
    @XmlElement(required = true)
    protected String uei;

    /** FormType Code of the PRIN. */
    @XmlElement(required = true)
    protected String formTypeCode;

    /** Activity Code of the PRIN. */
    @XmlElement(required = true)
    protected String activityCode;

    /** OrgId of the PRIN. */
    protected long orgId;

    /** Serial Number of the PRIN. */
    @XmlElement(required = true)
    protected String serialNum;

    /** Support Year of the PRIN. */
    protected int supportYear;

    /**
     * Gets the value of the uei property.
     *
     * @return possible object is {@link String }
     */
    public String getUei() {
        // Access type is FIELD, so JAXB reads and writes the uei field directly and skips this
        // getter. Field names must match the propOrder entries. Renaming one changes the XML
        // element name and breaks the sequence.
        return uei;
    }

    /**
     * Sets the value of the uei property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUei(String value) {
        // The schema marks uei as required, but nothing here checks it. A null or empty value is
        // stored as given.
        this.uei = value;
    }

    /**
     * Gets the value of the formTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getFormTypeCode() {
        return formTypeCode;
    }

    /**
     * Sets the value of the formTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormTypeCode(String value) {
        this.formTypeCode = value;
    }

    /**
     * Gets the value of the activityCode property.
     *
     * @return possible object is {@link String }
     */
    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActivityCode(String value) {
        this.activityCode = value;
    }

    /**
     * Gets the value of the orgId property.
     */
    public long getOrgId() {
        // orgId is a primitive long. When the element is missing from the XML it reads as 0, and
        // you cannot tell that apart from a real 0.
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     */
    public void setOrgId(long value) {
        // A primitive has no null, so orgId is always marshalled. A request that never calls this
        // setter sends 0.
        this.orgId = value;
    }

    /**
     * Gets the value of the serialNum property.
     *
     * @return possible object is {@link String }
     */
    public String getSerialNum() {
        return serialNum;
    }

    /**
     * Sets the value of the serialNum property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSerialNum(String value) {
        this.serialNum = value;
    }

    /**
     * Gets the value of the supportYear property.
     */
    public int getSupportYear() {
        // supportYear is a primitive int, so it behaves like orgId. It reads as 0 when the element
        // is missing and is always written.
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     */
    public void setSupportYear(int value) {
        // No range check is done. Negative or zero years are stored and sent as given.
        this.supportYear = value;
    }
}
