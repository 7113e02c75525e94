package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for a repeated lender element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lrpLoanLender"
})
@XmlRootElement(name = "GetLrpLoanLendersResponse")
public class GetLrpLoanLendersResponse {

    // Nillable, so null items can appear in the list.
    @XmlElement(nillable = true)
    protected List<LrpLoanLenderType> lrpLoanLender;

    /**
     * Gets the value of the lrpLoanLender property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lrpLoanLender property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLrpLoanLender().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LrpLoanLenderType }
     * 
     * 
     */
    public List<LrpLoanLenderType> getLrpLoanLender() {
        // Lazy creation means this is never null; no elements gives an empty list.
        if (lrpLoanLender == null) {
            lrpLoanLender = new ArrayList<LrpLoanLenderType>();
        }
        return this.lrpLoanLender;
    }

}
