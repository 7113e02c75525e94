package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Parameters for doesPIHaveAwardedRenewal method.
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="piCredencial" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "piCredencial"
        })
@XmlRootElement(name = "DoesPIHaveAwardedRenewalRequest")
public class DoesPIHaveAwardedRenewalRequest {
    /** PI Credencial ID. */
    @XmlElement(required = true)
    protected String piCredencial;

    /**
     * Gets the value of the piCredencial property.
     *
     * @return possible object is {@link String }
     */
    public String getPiCredencial() {
        // The wire name is taken from this field, so the spelling piCredencial must stay as it is.
        // The schema requires this element.
        return piCredencial;
    }

    /**
     * Sets the value of the piCredencial property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPiCredencial(String value) {
        // The value is stored without any null or format check. Only schema validation, if
        // enabled, would reject a missing value.
        this.piCredencial = value;
    }
}
