/*
 * Response message carrying one boolean verdict. JAXB binds it as the root element
 * isValidEINResponse.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isValidEIN"
})
@XmlRootElement(name = "isValidEINResponse")
public class IsValidEINResponse {

    // The primitive default of false applies when the element is missing.
    protected boolean isValidEIN;

    public boolean isIsValidEIN() {
        return isValidEIN;
    }

    public void setIsValidEIN(boolean value) {
        this.isValidEIN = value;
    }

}
