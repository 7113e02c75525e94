package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidationMessage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValidationMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ValidationSubApplicationGroupID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationSubApplicationID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationRuleNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationSeverityCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationMessageText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationMessageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="formName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationMessage", propOrder = {
    "validationSubApplicationGroupID",
    "validationSubApplicationID",
    "validationRuleNumber",
    "validationSeverityCode",
    "validationMessageText",
    "validationMessageId",
    "formName"
})
public class ValidationMessage {

    // Every string element is required and named explicitly in capitalised form. The setters still
    // accept null, so required is only enforced when a schema is attached.
    @XmlElement(name = "ValidationSubApplicationGroupID", required = true)
    protected String validationSubApplicationGroupID;
    @XmlElement(name = "ValidationSubApplicationID", required = true)
    protected String validationSubApplicationID;
    @XmlElement(name = "ValidationRuleNumber", required = true)
    protected String validationRuleNumber;
    // The severity code is a free string. This type does not restrict which codes appear.
    @XmlElement(name = "ValidationSeverityCode", required = true)
    protected String validationSeverityCode;
    @XmlElement(name = "ValidationMessageText", required = true)
    protected String validationMessageText;
    // ValidationMessageId is a primitive int, so it is always written, as 0 when never set. A
    // missing element reads back as 0.
    @XmlElement(name = "ValidationMessageId")
    protected int validationMessageId;
    // No explicit name, so the element is formName in lower camel case, the only one in this type
    // not capitalised.
    @XmlElement(required = true)
    protected String formName;

    /**
     * Gets the value of the validationSubApplicationGroupID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationSubApplicationGroupID() {
        // String getters return null until set or unmarshalled. Nothing here applies a default.
        return validationSubApplicationGroupID;
    }

    /**
     * Sets the value of the validationSubApplicationGroupID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationSubApplicationGroupID(String value) {
        this.validationSubApplicationGroupID = value;
    }

    /**
     * Gets the value of the validationSubApplicationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationSubApplicationID() {
        return validationSubApplicationID;
    }

    /**
     * Sets the value of the validationSubApplicationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationSubApplicationID(String value) {
        this.validationSubApplicationID = value;
    }

    /**
     * Gets the value of the validationRuleNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationRuleNumber() {
        return validationRuleNumber;
    }

    /**
     * Sets the value of the validationRuleNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationRuleNumber(String value) {
        this.validationRuleNumber = value;
    }

    /**
     * Gets the value of the validationSeverityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationSeverityCode() {
        return validationSeverityCode;
    }

    /**
     * Sets the value of the validationSeverityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationSeverityCode(String value) {
        this.validationSeverityCode = value;
    }

    /**
     * Gets the value of the validationMessageText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationMessageText() {
        return validationMessageText;
    }

    /**
     * Sets the value of the validationMessageText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationMessageText(String value) {
        this.validationMessageText = value;
    }

    /**
     * Gets the value of the validationMessageId property.
     * 
     */
    public int getValidationMessageId() {
        // Zero may mean the id was never set; the type cannot tell.
        return validationMessageId;
    }

    /**
     * Sets the value of the validationMessageId property.
     * 
     */
    public void setValidationMessageId(int value) {
        this.validationMessageId = value;
    }

    /**
     * Gets the value of the formName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormName() {
        return formName;
    }

    /**
     * Sets the value of the formName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormName(String value) {
        this.formName = value;
    }

}
