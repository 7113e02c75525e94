package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response for a set continuation id request
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="result" type="{http://sads.era.nih.gov/types}SetContinuationIdResponseType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "result"
})
@XmlRootElement(name = "SetContinuationIdResponse")
public class SetContinuationIdResponse {

    // This wraps SetContinuationIdResponseType, whose own result element is the string; null here
    // means the outer result element was absent.
    protected SetContinuationIdResponseType result;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link SetContinuationIdResponseType }
     *     
     */
    public SetContinuationIdResponseType getResult() {
        // Check for null before reading the inner result.
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetContinuationIdResponseType }
     *     
     */
    public void setResult(SetContinuationIdResponseType value) {
        this.result = value;
    }

}
