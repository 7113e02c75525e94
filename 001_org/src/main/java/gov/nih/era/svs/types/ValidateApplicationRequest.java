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
 *         &lt;element name="GrantApplicationXML" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttachmentMetaData" type="{http://era.nih.gov/svs/types}AttachmentMetaData" maxOccurs="unbounded" minOccurs="0"/>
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
    "grantApplicationXML",
    "attachmentMetaData"
})
@XmlRootElement(name = "ValidateApplicationRequest")
public class ValidateApplicationRequest {

    // Held as a plain string, so any XML inside is escaped as text on marshal and read back
    // unchanged. It is not parsed into objects here.
    @XmlElement(name = "GrantApplicationXML", required = true)
    protected String grantApplicationXML;
    // Zero or more entries. The field stays null until the getter or the unmarshaller creates the
    // list, and an empty list writes no AttachmentMetaData elements.
    @XmlElement(name = "AttachmentMetaData")
    protected List<AttachmentMetaData> attachmentMetaData;

    /**
     * Gets the value of the grantApplicationXML property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantApplicationXML() {
        return grantApplicationXML;
    }

    /**
     * Sets the value of the grantApplicationXML property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantApplicationXML(String value) {
        this.grantApplicationXML = value;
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
        // Lazy creation means this getter never returns null. Changes made to the returned list
        // are what gets marshalled.
        if (attachmentMetaData == null) {
            attachmentMetaData = new ArrayList<AttachmentMetaData>();
        }
        return this.attachmentMetaData;
    }

}
