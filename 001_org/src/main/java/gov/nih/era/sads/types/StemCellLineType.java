/*
 * Binds a stem cell line code together with a validity flag for XML exchange.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StemCellLineType", propOrder = {
    "stemCellLineCode",
    "valid"
})
public class StemCellLineType {

    protected String stemCellLineCode;
    protected Boolean valid;

    public String getStemCellLineCode() {
        return stemCellLineCode;
    }

    public void setStemCellLineCode(String value) {
        this.stemCellLineCode = value;
    }

    // Returns the Boolean wrapper, so null means the element was absent, not that the line is
    // invalid.
    public Boolean isValid() {
        return valid;
    }

    public void setValid(Boolean value) {
        this.valid = value;
    }
}
