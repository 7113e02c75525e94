package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="componentXML" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttachmentMetaData" type="{http://era.nih.gov/svs/types}AttachmentMetaData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="OpportunityID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "componentXML",
    "attachmentMetaData",
    "opportunityID"
})
@XmlRootElement(name = "ValidateComponentRequest")
public class ValidateComponentRequest {

    // No explicit name, so the element is componentXML in lower camel case, while the other two
    // use capitalised names. The string is kept as text and not parsed.
    @XmlElement(required = true)
    protected String componentXML;
    // Elements follow propOrder, so all AttachmentMetaData entries are written between
    // componentXML and OpportunityID, and that order is expected on input.
    @XmlElement(name = "AttachmentMetaData")
    protected List<AttachmentMetaData> attachmentMetaData;
    // Required, but nothing here checks for null or empty text. Only schema validation would.
    @XmlElement(name = "OpportunityID", required = true)
    protected String opportunityID;

    /**
     * Gets the value of the componentXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentXML() {
        return componentXML;
    }

    /**
     * Sets the value of the componentXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentXML(String value) {
        this.componentXML = value;
    }

    /**
     * Gets the value of the attachmentMetaData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attachmentMetaData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachmentMetaData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttachmentMetaData }
     * 
     * 
     */
    public List<AttachmentMetaData> getAttachmentMetaData() {
        // Never returns null. The list is live, and an empty list writes no attachment elements.
        if (attachmentMetaData == null) {
            attachmentMetaData = new ArrayList<AttachmentMetaData>();
        }
        return this.attachmentMetaData;
    }

    /**
     * Gets the value of the opportunityID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpportunityID() {
        // Null until set or unmarshalled.
        return opportunityID;
    }

    /**
     * Sets the value of the opportunityID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpportunityID(String value) {
        this.opportunityID = value;
    }

}
