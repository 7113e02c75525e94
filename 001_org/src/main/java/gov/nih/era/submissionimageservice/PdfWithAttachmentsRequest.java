package gov.nih.era.submissionimageservice;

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
 *         &lt;element name="pdfattachment" type="{http://era.nih.gov/submissionimageservice}AttachmentAsStreamType"/>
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
    "pdfattachment"
})
@XmlRootElement(name = "PdfWithAttachmentsRequest")
public class PdfWithAttachmentsRequest {

    // required = true marks the element as mandatory in the schema only. The setter still accepts
    // null, and a missing value is caught only if a schema is attached to the marshaller or
    // unmarshaller.
    @XmlElement(required = true)
    protected AttachmentAsStreamType pdfattachment;

    /**
     * Gets the value of the pdfattachment property.
     * 
     * @return
     *     possible object is
     *     {@link AttachmentAsStreamType }
     *     
     */
    public AttachmentAsStreamType getPdfattachment() {
        // Null until set or unmarshalled. No default object is created, unlike the list getters in
        // this package.
        return pdfattachment;
    }

    /**
     * Sets the value of the pdfattachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttachmentAsStreamType }
     *     
     */
    public void setPdfattachment(AttachmentAsStreamType value) {
        this.pdfattachment = value;
    }

}
