package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Set the assist supplement id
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
    "applId",
    "assistSupplementId"
})
@XmlRootElement(name = "SetAssistSupplementIdRequest")
public class SetAssistSupplementIdRequest {

    // Both ids are primitive and required, so an unset value is sent as 0; a zero id cannot be
    // told apart from a missing one.
    protected long applId;
    protected long assistSupplementId;

    /**
     * Gets the value of the applId property.
     * 
     */
    public long getApplId() {
        return applId;
    }

    /**
     * Sets the value of the applId property.
     * 
     */
    public void setApplId(long value) {
        this.applId = value;
    }

    /**
     * Gets the value of the assistSupplementId property.
     * 
     */
    public long getAssistSupplementId() {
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
