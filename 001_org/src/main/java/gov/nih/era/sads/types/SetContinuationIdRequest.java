package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request to set the continuation id.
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
 *         <element name="requestType" type="{http://sads.era.nih.gov/types}SetContinuationIdRequestType" minOccurs="0"/>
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
    "requestType"
})
@XmlRootElement(name = "SetContinuationIdRequest")
public class SetContinuationIdRequest {

    // Optional; null means no requestType element is written, which the schema permits.
    protected SetContinuationIdRequestType requestType;

    /**
     * Gets the value of the requestType property.
     * 
     * @return
     *     possible object is
     *     {@link SetContinuationIdRequestType }
     *     
     */
    public SetContinuationIdRequestType getRequestType() {
        // May return null when the request held no requestType.
        return requestType;
    }

    /**
     * Sets the value of the requestType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetContinuationIdRequestType }
     *     
     */
    public void setRequestType(SetContinuationIdRequestType value) {
        this.requestType = value;
    }

}
