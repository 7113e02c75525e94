package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Remove the assist supplement id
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
 *         <element name="assistSupplementId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
    "assistSupplementId"
})
@XmlRootElement(name = "RemoveAssistSupplementIdRequest")
public class RemoveAssistSupplementIdRequest {

    // Primitive, so the element is always written; an unset request sends 0 rather than leaving it
    // out.
    protected long assistSupplementId;

    /**
     * Gets the value of the assistSupplementId property.
     * 
     */
    public long getAssistSupplementId() {
        // Returns 0 when no value was set.
        return assistSupplementId;
    }

    /**
     * Sets the value of the assistSupplementId property.
     * 
     */
    public void setAssistSupplementId(long value) {
        this.assistSupplementId = value;
    }

}
