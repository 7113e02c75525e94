package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper holding zero or more pre-application entries in one repeated element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preAppInfo"
})
@XmlRootElement(name = "GetLatestPreAppInfoResponse")
public class GetLatestPreAppInfoResponse {

    @XmlElement(nillable = true)
    protected List<PreAppInfoType> preAppInfo;

    /**
     * Gets the value of the preAppInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the preAppInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreAppInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PreAppInfoType }
     * 
     * 
     */
    public List<PreAppInfoType> getPreAppInfo() {
        // Never returns null; an empty response gives an empty list, and entries sent as nil
        // arrive as nulls in it.
        if (preAppInfo == null) {
            preAppInfo = new ArrayList<PreAppInfoType>();
        }
        return this.preAppInfo;
    }

}
