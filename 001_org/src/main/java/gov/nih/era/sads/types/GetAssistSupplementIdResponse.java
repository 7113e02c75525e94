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
 *         &lt;element name="assistSupplementId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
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
    "assistSupplementId"
})
@XmlRootElement(name = "GetAssistSupplementIdResponse")
public class GetAssistSupplementIdResponse {

    // This is a boxed Long because the element is optional. Null means no assistSupplementId
    // element was present, which is distinct from a value of 0. Unboxing the getter result without
    // a null check throws NullPointerException.
    protected Long assistSupplementId;

    /**
     * Gets the value of the assistSupplementId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAssistSupplementId() {
        return assistSupplementId;
    }

    /**
     * Sets the value of the assistSupplementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAssistSupplementId(Long value) {
        this.assistSupplementId = value;
    }

}
