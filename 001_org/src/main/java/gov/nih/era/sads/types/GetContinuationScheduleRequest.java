package gov.nih.era.sads.types;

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
 *         &lt;element name="grantNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "grantNum",
    "supportYear"
})
@XmlRootElement(name = "GetContinuationScheduleRequest")
public class GetContinuationScheduleRequest {

    // Both elements are mandatory in the schema, and propOrder puts grantNum before supportYear.
    // grantNum can still be null in Java despite required = true, and a null string is left out
    // when marshalled.
    @XmlElement(required = true)
    protected String grantNum;
    // supportYear is a primitive int, so it is always written. An unset request sends 0 instead of
    // leaving the element out.
    protected int supportYear;

    /**
     * Gets the value of the grantNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantNum() {
        return grantNum;
    }

    /**
     * Sets the value of the grantNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantNum(String value) {
        this.grantNum = value;
    }

    /**
     * Gets the value of the supportYear property.
     * 
     */
    public int getSupportYear() {
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     * 
     */
    public void setSupportYear(int value) {
        this.supportYear = value;
    }

}
