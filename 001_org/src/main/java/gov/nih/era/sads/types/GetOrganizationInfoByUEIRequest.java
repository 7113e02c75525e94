package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request keyed by a UEI string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uei"
})
@XmlRootElement(name = "GetOrganizationInfoByUEIRequest")
public class GetOrganizationInfoByUEIRequest {

    // Required by the schema, yet a null value is accepted here and simply not written.
    @XmlElement(required = true)
    protected String uei;

    /**
     * Recupera el valor de la propiedad uei.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUei() {
        return uei;
    }

    /**
     * Define el valor de la propiedad uei.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUei(String value) {
        this.uei = value;
    }

}
