/*
 * Code and description pair for a loan type, bound as the named schema type LrpLoanTypeType. It
 * lacks a root element, so it is only marshalled inside other elements.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LrpLoanTypeType", propOrder = {
    "loanTypeCode",
    "loanTypeDescrip"
})
public class LrpLoanTypeType {

    // Integer code that stays null when the element is omitted.
    protected Integer loanTypeCode;
    protected String loanTypeDescrip;

    public Integer getLoanTypeCode() {
        return loanTypeCode;
    }

    public void setLoanTypeCode(Integer value) {
        this.loanTypeCode = value;
    }

    public String getLoanTypeDescrip() {
        return loanTypeDescrip;
    }

    public void setLoanTypeDescrip(String value) {
        this.loanTypeDescrip = value;
    }

}
