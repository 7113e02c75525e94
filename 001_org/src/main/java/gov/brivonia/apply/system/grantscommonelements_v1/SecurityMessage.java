package gov.brivonia.apply.system.grantscommonelements_v1;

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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}MessageCode"/&gt;
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}MessageText"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "messageCode",
    "messageText"
})
@XmlRootElement(name = "SecurityMessage")
public class SecurityMessage {

    // required is only checked by schema-aware validation; the setter accepts null, and
    // marshalling then omits the element.
    @XmlElement(name = "MessageCode", required = true)
    protected String messageCode;
    @XmlElement(name = "MessageText", required = true)
    protected String messageText;

    /**
     * Get the value of messageCode.
     * 
     * @return possible object is {@link String }
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Set the value of messageCode.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessageCode(String value) {
        // No check is made on the value, so an empty or null code is stored as given.
        this.messageCode = value;
    }

    /**
     * Get the value of messageText.
     * 
     * @return possible object is {@link String }
     */
    public String getMessageText() {
        return messageText;
    }

    /**
     * Set the value of messageText.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessageText(String value) {
        this.messageText = value;
    }

}
