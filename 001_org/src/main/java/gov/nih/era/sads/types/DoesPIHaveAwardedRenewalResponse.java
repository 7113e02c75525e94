package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * If any previous award was previously given out for PI.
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
 *         &lt;element name="doesPIHaveAwardedRenewalFlag"
 *         type="{http://www.w3.org/2001/XMLSchema}boolean"
 *         minOccurs="0"/&gt;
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
            "doesPIHaveAwardedRenewalFlag"
        })
@XmlRootElement(name = "DoesPIHaveAwardedRenewalResponse")
public class DoesPIHaveAwardedRenewalResponse {
    // This Boolean stays null when the optional element is missing from the reply. That is a third
    // state beside true and false.
    protected Boolean doesPIHaveAwardedRenewalFlag;

    /**
     * Gets the value of the doesPIHaveAwardedRenewalFlag property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDoesPIHaveAwardedRenewalFlag() {
        // The result can be null. Unboxing it directly, as in if
        // (resp.isDoesPIHaveAwardedRenewalFlag()), throws NullPointerException when the flag was
        // not sent.
        return doesPIHaveAwardedRenewalFlag;
    }

    /**
     * Sets the value of the doesPIHaveAwardedRenewalFlag property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDoesPIHaveAwardedRenewalFlag(Boolean value) {
        // Passing null leaves the flag out of the marshalled response.
        this.doesPIHaveAwardedRenewalFlag = value;
    }
}
