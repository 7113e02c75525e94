package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for a repeated program element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lrpProgram"
})
@XmlRootElement(name = "GetLrpProgramsResponse")
public class GetLrpProgramsResponse {

    // Nillable, so null entries can appear.
    @XmlElement(nillable = true)
    protected List<LrpProgramType> lrpProgram;

    /**
     * Gets the value of the lrpProgram property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lrpProgram property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLrpProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LrpProgramType }
     * 
     * 
     */
    public List<LrpProgramType> getLrpProgram() {
        // Lazily created, so callers always get a usable list.
        if (lrpProgram == null) {
            lrpProgram = new ArrayList<LrpProgramType>();
        }
        return this.lrpProgram;
    }

}
