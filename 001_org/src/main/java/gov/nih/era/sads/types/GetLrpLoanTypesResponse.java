package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for a repeated loan type element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lrpLoanType"
})
@XmlRootElement(name = "GetLrpLoanTypesResponse")
public class GetLrpLoanTypesResponse {

    // Nillable, so null list entries are possible.
    @XmlElement(nillable = true)
    protected List<LrpLoanTypeType> lrpLoanType;

    /**
     * Gets the value of the lrpLoanType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lrpLoanType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLrpLoanType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LrpLoanTypeType }
     * 
     * 
     */
    public List<LrpLoanTypeType> getLrpLoanType() {
        // Never returns null; the live list is what gets marshalled.
        if (lrpLoanType == null) {
            lrpLoanType = new ArrayList<LrpLoanTypeType>();
        }
        return this.lrpLoanType;
    }

}
