package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response carrying one optional id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lrpAssistId"
})
@XmlRootElement(name = "GetLrpAssistIdResponse")
public class GetLrpAssistIdResponse {

    // Long wrapper, so a response without the element leaves this null rather than 0.
    protected Long lrpAssistId;

    /**
     * Gets the value of the lrpAssistId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLrpAssistId() {
        return lrpAssistId;
    }

    /**
     * Sets the value of the lrpAssistId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLrpAssistId(Long value) {
        this.lrpAssistId = value;
    }

}
