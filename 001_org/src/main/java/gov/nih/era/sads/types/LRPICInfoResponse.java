/*
 * Pair of strings, a name and a short abbreviation, bound as the named schema type
 * LRPICInfoResponse. It has no root element, so it is only marshalled nested inside another
 * element.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LRPICInfoResponse", propOrder = {
    "icName",
    "icShortAbbr"
})
public class LRPICInfoResponse {

    protected String icName;
    protected String icShortAbbr;

    public String getIcName() {
        return icName;
    }

    public void setIcName(String value) {
        this.icName = value;
    }

    public String getIcShortAbbr() {
        return icShortAbbr;
    }

    public void setIcShortAbbr(String value) {
        this.icShortAbbr = value;
    }

}
