/*
 * Response message with one boolean answer. JAXB marshals it as the root element
 * isEmergencyFOAorNOSIResponse.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isEmergecyFoaOrNosi"
})
@XmlRootElement(name = "isEmergencyFOAorNOSIResponse")
public class IsEmergencyFOAorNOSIResponse {

    // The XML element name comes from this field's spelling, so renaming the field changes the
    // element that clients exchange.
    protected boolean isEmergecyFoaOrNosi;

    public boolean isIsEmergecyFoaOrNosi() {
        return isEmergecyFoaOrNosi;
    }

    public void setIsEmergecyFoaOrNosi(boolean value) {
        this.isEmergecyFoaOrNosi = value;
    }

}
