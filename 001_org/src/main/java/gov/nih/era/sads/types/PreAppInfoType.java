package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PreAppInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreAppInfoType", propOrder = {
    "preAppApplId",
    "preAppStatusCode"
})
public class PreAppInfoType {

    // Long rather than long, so null can stand for an absent ID.
    protected Long preAppApplId;
    // A free-form String; no code list is enforced here.
    protected String preAppStatusCode;

    /**
     * Gets the value of the preAppApplId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPreAppApplId() {
        return preAppApplId;
    }

    /**
     * Sets the value of the preAppApplId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPreAppApplId(Long value) {
        this.preAppApplId = value;
    }

    /**
     * Gets the value of the preAppStatusCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreAppStatusCode() {
        return preAppStatusCode;
    }

    /**
     * Sets the value of the preAppStatusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreAppStatusCode(String value) {
        this.preAppStatusCode = value;
    }

}
