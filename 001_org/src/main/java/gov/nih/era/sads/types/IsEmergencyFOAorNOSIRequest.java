/*
 * Request message carrying one string to be checked. JAXB marshals it as the root element
 * isEmergencyFOAorNOSIRequest.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "foaOrNosi"
})
@XmlRootElement(name = "isEmergencyFOAorNOSIRequest")
public class IsEmergencyFOAorNOSIRequest {

    // Required in the schema. JAXB reads and writes this field directly rather than through the
    // accessors below.
    @XmlElement(required = true)
    protected String foaOrNosi;

    public String getFoaOrNosi() {
        return foaOrNosi;
    }

    public void setFoaOrNosi(String value) {
        this.foaOrNosi = value;
    }

}
