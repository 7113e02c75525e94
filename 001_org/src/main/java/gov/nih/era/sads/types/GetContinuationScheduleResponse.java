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
 *         &lt;element name="result" type="{http://nih.gov/era/sads/types}GetContinuationScheduleResponseType" minOccurs="0"/>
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
    "result"
})
@XmlRootElement(name = "GetContinuationScheduleResponse")
public class GetContinuationScheduleResponse {

    // result is optional, so a response with no schedule yields null here. Check it before reading
    // the dates or continuationId. This class only wraps the named
    // GetContinuationScheduleResponseType as a root element.
    protected GetContinuationScheduleResponseType result;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link GetContinuationScheduleResponseType }
     *     
     */
    public GetContinuationScheduleResponseType getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetContinuationScheduleResponseType }
     *     
     */
    public void setResult(GetContinuationScheduleResponseType value) {
        this.result = value;
    }

}
