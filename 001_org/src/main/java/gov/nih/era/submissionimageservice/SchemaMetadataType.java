package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for SchemaMetadataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SchemaMetadataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="projectType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formMetadata" type="{http://era.nih.gov/submissionimageservice}FormMetadataType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchemaMetadataType", propOrder = {
    "projectType",
    "formMetadata"
})
public class SchemaMetadataType {

    // Held as a plain string rather than ProjectType, so any text round-trips unchecked. Pass it
    // to ProjectType.fromValue when only the three listed values are acceptable.
    @XmlElement(required = true)
    protected String projectType;
    // The schema requires at least one formMetadata entry. An empty list still marshals, as zero
    // elements, without complaint.
    @XmlElement(required = true)
    protected List<FormMetadataType> formMetadata;

    /**
     * Gets the value of the projectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjectType() {
        return projectType;
    }

    /**
     * Sets the value of the projectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjectType(String value) {
        this.projectType = value;
    }

    /**
     * Gets the value of the formMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the formMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFormMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormMetadataType }
     * 
     * 
     */
    public List<FormMetadataType> getFormMetadata() {
        // Created lazily, so this getter never returns null. An absent list and an empty list both
        // read back as an empty, live list.
        if (formMetadata == null) {
            formMetadata = new ArrayList<FormMetadataType>();
        }
        return this.formMetadata;
    }

}
