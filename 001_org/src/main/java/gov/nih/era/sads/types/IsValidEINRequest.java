/*
 * Request message carrying a single EIN string. JAXB marshals it as the root element
 * isValidEINRequest.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ein"
})
@XmlRootElement(name = "isValidEINRequest")
public class IsValidEINRequest {

    // Required in the schema, yet nothing in this class rejects a null or empty value.
    @XmlElement(required = true)
    protected String ein;

    public String getEin() {
        return ein;
    }

    public void setEin(String value) {
        this.ein = value;
    }

}
