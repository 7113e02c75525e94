/*
 * Carries the second form of the UEI prior grant reply as a JAXB root element. It holds the same
 * prior grant record, an externalOrgId and a list of special topics, in that order.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "priorGrant",
    "externalOrgId",
    "specialTopic"
})
@XmlRootElement(name = "GetPriorGrantInfoWithUEIResponseV2")
public class GetPriorGrantInfoWithUEIResponseV2 {

    protected PriorGrantInfoWithUEIType priorGrant;
    protected Long externalOrgId;
    // Nillable means a null list entry is written as an xsi:nil element, not skipped.
    @XmlElement(nillable = true)
    protected List<SpecialTopicType> specialTopic;

    public PriorGrantInfoWithUEIType getPriorGrant() {
        return priorGrant;
    }

    public void setPriorGrant(PriorGrantInfoWithUEIType value) {
        this.priorGrant = value;
    }

    public Long getExternalOrgId() {
        return externalOrgId;
    }

    public void setExternalOrgId(Long value) {
        this.externalOrgId = value;
    }

    // Creates the list lazily and returns it live, with no setter, so callers add topics through
    // the returned list.
    public List<SpecialTopicType> getSpecialTopic() {
        if (specialTopic == null) {
            specialTopic = new ArrayList<SpecialTopicType>();
        }
        return this.specialTopic;
    }

}
