/*
 * Response message carrying one boolean answer about whether a supplement was submitted. JAXB
 * binds it as the root element HasSubmittedSupplementResponse and reads the field directly.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hasSubmittedSupplement"
})
@XmlRootElement(name = "HasSubmittedSupplementResponse")
public class HasSubmittedSupplementResponse {

    // Primitive, so it reads false when the element is absent from the XML.
    protected boolean hasSubmittedSupplement;

    public boolean isHasSubmittedSupplement() {
        return hasSubmittedSupplement;
    }

    public void setHasSubmittedSupplement(boolean value) {
        this.hasSubmittedSupplement = value;
    }

}
