/*
 * JAXB maps this class to the root element GetOrganizationInfoByOrgIdRequest, with one child
 * element, externalOrgId, which JAXB reads and writes directly through the field.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "externalOrgId"
})
@XmlRootElement(name = "GetOrganizationInfoByOrgIdRequest")
public class GetOrganizationInfoByOrgIdRequest {

    // Primitive long, so it is never nil; an unset value marshals as 0.
    protected long externalOrgId;

    /**
     * Recupera el valor de la propiedad externalOrgId.
     * 
     */
    public long getExternalOrgId() {
        return externalOrgId;
    }

    /**
     * Define el valor de la propiedad externalOrgId.
     * 
     */
    public void setExternalOrgId(long value) {
        this.externalOrgId = value;
    }

}
