package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for OrcidInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrcidInfoType", propOrder = {
    "orcid"
})
public class OrcidInfoType {

    // The schema requires at least one orcid element, but this is not enforced when an object is
    // built. Unless validation is turned on, an empty list marshals with no orcid elements at all.
    @XmlElement(required = true)
    protected List<String> orcid;

    /**
     * Gets the value of the orcid property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the orcid property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getOrcid().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getOrcid() {
        // The list is created lazily, so this getter never returns null. Callers add items to the
        // returned list directly, since the class has no setter.
        if (orcid == null) {
            orcid = new ArrayList<String>();
        }
        // Returns the live list, so any change a caller makes to it changes this object.
        return this.orcid;
    }

}
