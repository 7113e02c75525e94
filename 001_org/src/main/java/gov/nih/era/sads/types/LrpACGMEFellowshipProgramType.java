/*
 * Id and name pair for a fellowship program, bound by JAXB as the named schema type
 * LrpACGMEFellowshipProgramType. It has no root element, so it is used only nested.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LrpACGMEFellowshipProgramType", propOrder = {
    "acgmeFellowShipId",
    "programName"
})
public class LrpACGMEFellowshipProgramType {

    // An Integer wrapper, so a missing id is null rather than 0.
    protected Integer acgmeFellowShipId;
    protected String programName;

    public Integer getAcgmeFellowShipId() {
        return acgmeFellowShipId;
    }

    public void setAcgmeFellowShipId(Integer value) {
        this.acgmeFellowShipId = value;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String value) {
        this.programName = value;
    }

}
