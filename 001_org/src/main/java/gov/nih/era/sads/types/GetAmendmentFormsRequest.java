package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This class will encapsulate the object class code to identify the specific forms for that object class as separate parameter;
 * The system will use the combination of object class code & amendment type for identifying the forms.
 * <p/>
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objectClassTypeCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amendmentType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="agencyAcronym" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "objectClassTypeCode",
            "amendmentType",
            "agencyAcronym"
        })
@XmlRootElement(name = "getAmendmentFormsRequest")
public class GetAmendmentFormsRequest {
    // The schema requires all three fields, but nothing in this class enforces that. A request
    // with a null field can still be built and marshalled.
    @XmlElement(required = true)
    protected String objectClassTypeCode;
    // The forms are looked up by this value together with objectClassTypeCode. A change to either
    // one selects a different form set.
    @XmlElement(required = true)
    protected String amendmentType;
    // agencyAcronym is also required, even though the class description names only the first two
    // codes.
    @XmlElement(required = true)
    protected String agencyAcronym;

    /**
     * Gets the value of the objectClassTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getObjectClassTypeCode() {
        return objectClassTypeCode;
    }

    /**
     * Sets the value of the objectClassTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setObjectClassTypeCode(String value) {
        // Stored without any null or format check.
        this.objectClassTypeCode = value;
    }

    /**
     * Gets the value of the amendmentType property.
     *
     * @return possible object is {@link String }
     */
    public String getAmendmentType() {
        return amendmentType;
    }

    /**
     * Sets the value of the amendmentType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAmendmentType(String value) {
        this.amendmentType = value;
    }

    /**
     * Gets the value of the agencyAcronym property.
     *
     * @return possible object is {@link String }
     */
    public String getAgencyAcronym() {
        return agencyAcronym;
    }

    /**
     * Sets the value of the agencyAcronym property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAgencyAcronym(String value) {
        this.agencyAcronym = value;
    }
}
