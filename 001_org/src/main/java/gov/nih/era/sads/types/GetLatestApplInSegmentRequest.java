/*
 * JAXB maps this class to the root element GetLatestApplInSegmentRequest with one child element,
 * competitiveSegmentApplId; field access means JAXB reads and writes the field directly, not
 * through the accessors.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitiveSegmentApplId"
})
@XmlRootElement(name = "GetLatestApplInSegmentRequest")
public class GetLatestApplInSegmentRequest {

    // Primitive long: when unset it holds 0, which cannot be told apart from an explicit zero.
    protected long competitiveSegmentApplId;

    /**
     * Recupera el valor de la propiedad competitiveSegmentApplId.
     * 
     */
    public long getCompetitiveSegmentApplId() {
        return competitiveSegmentApplId;
    }

    /**
     * Define el valor de la propiedad competitiveSegmentApplId.
     * 
     */
    public void setCompetitiveSegmentApplId(long value) {
        this.competitiveSegmentApplId = value;
    }

}
