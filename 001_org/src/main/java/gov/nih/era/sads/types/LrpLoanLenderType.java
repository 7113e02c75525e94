/*
 * Lender reference holding a numeric id and a display name. It is bound as the named schema type
 * LrpLoanLenderType for nesting in other elements.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LrpLoanLenderType", propOrder = {
    "lenderId",
    "lenderName"
})
public class LrpLoanLenderType {

    // Null when the element is absent, because the field is an Integer.
    protected Integer lenderId;
    protected String lenderName;

    public Integer getLenderId() {
        return lenderId;
    }

    public void setLenderId(Integer value) {
        this.lenderId = value;
    }

    public String getLenderName() {
        return lenderName;
    }

    public void setLenderName(String value) {
        this.lenderName = value;
    }

}
