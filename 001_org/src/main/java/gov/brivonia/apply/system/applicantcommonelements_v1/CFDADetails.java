package gov.brivonia.apply.system.applicantcommonelements_v1;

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
 *         &lt;element ref="{http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0}Number"/&gt;
 *         &lt;element ref="{http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0}Title"/&gt;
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
    "number",
    "title"
})
@XmlRootElement(name = "CFDADetails")
public class CFDADetails {

    // The schema sequence fixes Number before Title, and propOrder must keep that order or
    // marshalled XML will not match the schema.
    @XmlElement(name = "Number")
    protected String number;
    // Unlike other classes here, neither element is marked required, so JAXB writes nothing for a
    // null field rather than failing.
    @XmlElement(name = "Title")
    protected String title;

    /**
     * Get the value of number.
     * 
     * @return possible object is {@link String }
     */
    public String getNumber() {
        // May be null when the incoming document had no Number element, since JAXB does not
        // enforce the schema on unmarshal by default.
        return number;
    }

    /**
     * Set the value of number.
     * 
     * @param value allowed object is {@link String }
     */
    public void setNumber(String value) {
        this.number = value;
    }

    /**
     * Get the value of title.
     * 
     * @return possible object is {@link String }
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set the value of title.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTitle(String value) {
        this.title = value;
    }

}
