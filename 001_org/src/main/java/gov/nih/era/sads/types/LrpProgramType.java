/*
 * Describes a program for XML exchange via JAXB. It holds a string type code, a name, an
 * abbreviation, a legacy numeric id and two further type strings. All six fields are optional and
 * are written in propOrder sequence inside whichever element contains this type.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LrpProgramType", propOrder = {
    "programTypeCode",
    "programName",
    "type",
    "legacyProgramId",
    "programType",
    "programAbbr",

})
public class LrpProgramType {

    protected String programTypeCode;
    protected String programName;
    // A plain string, not the LrpTypeType enum, so any text is accepted here.
    protected String type;
    // An Integer wrapper, so the value is null when the element is missing.
    protected Integer legacyProgramId;
    // Separate from both programTypeCode and type, and this class does not relate the three.
    protected String programType;
    protected String programAbbr;

    public String getProgramTypeCode() {
        return programTypeCode;
    }

    public void setProgramTypeCode(String value) {
        this.programTypeCode = value;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String value) {
        this.programName = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Integer getLegacyProgramId() {
        return legacyProgramId;
    }

    public void setLegacyProgramId(Integer value) {
        this.legacyProgramId = value;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String value) {
        this.programType = value;
    }

    public String getProgramAbbr() {
        return programAbbr;
    }

    public void setProgramAbbr(String value) {
        this.programAbbr = value;
    }

}
