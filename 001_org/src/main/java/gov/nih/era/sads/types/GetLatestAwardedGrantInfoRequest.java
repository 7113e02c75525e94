package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Root element whose children must appear in the propOrder sequence when marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "federalID",
    "fetchAllSeniorKeyPersons",
    "fetchAllPerformanceSites"
})
@XmlRootElement(name = "GetLatestAwardedGrantInfoRequest")
public class GetLatestAwardedGrantInfoRequest {

    // Marked required in the schema, but nothing here checks it; a null id is simply left out when
    // marshalling.
    @XmlElement(required = true)
    protected String federalID;
    // Boolean wrappers stay null when the flags are omitted, so three states are possible: true,
    // false and unset.
    protected Boolean fetchAllSeniorKeyPersons;
    protected Boolean fetchAllPerformanceSites;

    /**
     * Recupera el valor de la propiedad federalID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFederalID() {
        return federalID;
    }

    /**
     * Define el valor de la propiedad federalID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFederalID(String value) {
        this.federalID = value;
    }

    /**
     * Recupera el valor de la propiedad fetchAllSeniorKeyPersons.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFetchAllSeniorKeyPersons() {
        return fetchAllSeniorKeyPersons;
    }

    /**
     * Define el valor de la propiedad fetchAllSeniorKeyPersons.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFetchAllSeniorKeyPersons(Boolean value) {
        this.fetchAllSeniorKeyPersons = value;
    }

    /**
     * Recupera el valor de la propiedad fetchAllPerformanceSites.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFetchAllPerformanceSites() {
        return fetchAllPerformanceSites;
    }

    /**
     * Define el valor de la propiedad fetchAllPerformanceSites.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFetchAllPerformanceSites(Boolean value) {
        this.fetchAllPerformanceSites = value;
    }

}
