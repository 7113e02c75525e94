package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request to regenerate the Grant Image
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
 *         <element name="applId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
    "applId"
})
@XmlRootElement(name = "RegenerateGrantImageRequest")
public class RegenerateGrantImageRequest {

    // A primitive long defaults to 0, so a request built without setApplId still sends applId 0
    // and cannot show it was left unset.
    protected long applId;

    /**
     * Gets the value of the applId property.
     * 
     */
    public long getApplId() {
        // Returns 0 when no value was set or read.
        return applId;
    }

    /**
     * Sets the value of the applId property.
     * 
     */
    public void setApplId(long value) {
        this.applId = value;
    }

}
