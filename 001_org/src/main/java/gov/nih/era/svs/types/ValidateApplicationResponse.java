package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="ValidationMessageList" type="{http://era.nih.gov/svs/types}ValidationMessageList"/>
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
    "validationMessageList"
})
@XmlRootElement(name = "ValidateApplicationResponse")
public class ValidateApplicationResponse {

    // Required in the schema, yet the setter accepts null. Callers should set a
    // ValidationMessageList, even an empty one, before marshalling.
    @XmlElement(name = "ValidationMessageList", required = true)
    protected ValidationMessageList validationMessageList;

    /**
     * Gets the value of the validationMessageList property.
     * 
     * @return
     *     possible object is
     *     {@link ValidationMessageList }
     *     
     */
    public ValidationMessageList getValidationMessageList() {
        // Null until set or unmarshalled. Check before reading its messages.
        return validationMessageList;
    }

    /**
     * Sets the value of the validationMessageList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValidationMessageList }
     *     
     */
    public void setValidationMessageList(ValidationMessageList value) {
        this.validationMessageList = value;
    }

}
