package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for a repeated program element that may be empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lrpACGMEFellowshipProgram"
})
@XmlRootElement(name = "GetLrpACGMEFellowshipProgramsResponse")
public class GetLrpACGMEFellowshipProgramsResponse {

    // Nillable, so the list can hold null items when the peer sends nil elements.
    @XmlElement(nillable = true)
    protected List<LrpACGMEFellowshipProgramType> lrpACGMEFellowshipProgram;

    /**
     * Gets the value of the lrpACGMEFellowshipProgram property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lrpACGMEFellowshipProgram property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLrpACGMEFellowshipProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LrpACGMEFellowshipProgramType }
     * 
     * 
     */
    public List<LrpACGMEFellowshipProgramType> getLrpACGMEFellowshipProgram() {
        // Lazily created, so callers can add to the list straight away and never see null.
        if (lrpACGMEFellowshipProgram == null) {
            lrpACGMEFellowshipProgram = new ArrayList<LrpACGMEFellowshipProgramType>();
        }
        return this.lrpACGMEFellowshipProgram;
    }

}
