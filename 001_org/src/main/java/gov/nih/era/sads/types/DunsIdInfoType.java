package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * DUNS Id Information.
 *
 * <p>Java class for DunsIdInfoType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="DunsIdInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="primaryIndicator"
 *         type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0"/&gt;
 *         &lt;element name="dunsId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "DunsIdInfoType",
        propOrder = {
            "primaryIndicator",
            "dunsId"
        })
public class DunsIdInfoType {

    /**
     * Flag to indicate if the DUNS Id is primary or not.
     */
    protected String primaryIndicator;

    /**
     * DUNS Id.
     */
    protected String dunsId;

    /**
     * Gets the value of the primaryIndicator property.
     *
     * @return possible object is {@link String }
     */
    public String getPrimaryIndicator() {
        // primaryIndicator is a plain String, not a boolean. This class accepts any text, and it
        // is null when the element is missing.
        return primaryIndicator;
    }

    /**
     * Sets the value of the primaryIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrimaryIndicator(String value) {
        // No value set is enforced here. Callers comparing indicators must agree on the exact text
        // and case.
        this.primaryIndicator = value;
    }

    /**
     * Gets the value of the dunsId property.
     *
     * @return possible object is {@link String }
     */
    public String getDunsId() {
        // dunsId is optional in the schema, so it can be null. It is kept as a String, so leading
        // zeros and other formatting survive unchanged.
        return dunsId;
    }

    /**
     * Sets the value of the dunsId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDunsId(String value) {
        // The value is stored without checks.
        this.dunsId = value;
    }
}
