package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Parameters for getAmendmentTypes method.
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
 *         &lt;element name="objectClassTypeCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="initiatorType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
            "objectClassTypeCode",
            "initiatorType"
        })
@XmlRootElement(name = "getAmendmentTypesRequest")
public class GetAmendmentTypesRequest {

    /**
     * Object Class Type Code. Name of the process identified in UI/API.
     */
    @XmlElement(required = true)
    protected String objectClassTypeCode;

    /**
     * Initiator Type PI/OSR.
     */
    @XmlElement(required = true)
    protected String initiatorType;

    /**
     * Gets the value of the objectClassTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getObjectClassTypeCode() {
        // The schema requires both fields, but the setters do not check for null. Only validation
        // at the receiver would catch a missing value.
        return objectClassTypeCode;
    }

    /**
     * Sets the value of the objectClassTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setObjectClassTypeCode(String value) {
        // The value is used as given. Case and spacing are not normalized here.
        this.objectClassTypeCode = value;
    }

    /**
     * Gets the value of the initiatorType property.
     *
     * @return possible object is {@link String }
     */
    public String getInitiatorType() {
        return initiatorType;
    }

    /**
     * Sets the value of the initiatorType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInitiatorType(String value) {
        // This setter accepts any string. Nothing here limits initiatorType to PI or OSR.
        this.initiatorType = value;
    }
}
