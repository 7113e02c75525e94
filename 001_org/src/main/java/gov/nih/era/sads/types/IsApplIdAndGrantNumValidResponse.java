/*
 * Response message whose one boolean answers an isApplIdAndGrantNumValidRequest. JAXB binds it as
 * the root element isApplIdAndGrantNumValidResponse.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isApplIdAndGrantNumValid"
})
@XmlRootElement(name = "isApplIdAndGrantNumValidResponse")
public class IsApplIdAndGrantNumValidResponse {

    // Defaults to false, so a missing element reads the same as an explicit false.
    protected boolean isApplIdAndGrantNumValid;

    public boolean isIsApplIdAndGrantNumValid() {
        return isApplIdAndGrantNumValid;
    }

    public void setIsApplIdAndGrantNumValid(boolean value) {
        this.isApplIdAndGrantNumValid = value;
    }

}
