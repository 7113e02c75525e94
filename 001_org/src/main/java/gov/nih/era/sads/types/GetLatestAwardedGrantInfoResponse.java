package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding at most one award info element, which is null when the response has
 * none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "latestAwardGrantInfo"
})
@XmlRootElement(name = "GetLatestAwardedGrantInfoResponse")
public class GetLatestAwardedGrantInfoResponse {

    protected LatestAwardGrantInfoType latestAwardGrantInfo;

    /**
     * Recupera el valor de la propiedad latestAwardGrantInfo.
     * 
     * @return
     *     possible object is
     *     {@link LatestAwardGrantInfoType }
     *     
     */
    public LatestAwardGrantInfoType getLatestAwardGrantInfo() {
        return latestAwardGrantInfo;
    }

    /**
     * Define el valor de la propiedad latestAwardGrantInfo.
     * 
     * @param value
     *     allowed object is
     *     {@link LatestAwardGrantInfoType }
     *     
     */
    public void setLatestAwardGrantInfo(LatestAwardGrantInfoType value) {
        this.latestAwardGrantInfo = value;
    }

}
