package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * If any previous award was previously given out for PI.
 * <p/>
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="doesPIHaveAwardedR01R21Flag" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "doesPIHaveAwardedR01R21Flag"
        })
@XmlRootElement(name = "DoesPIHaveAwardedR01R21Response")
public class DoesPIHaveAwardedR01R21Response {
    // The flag is optional in the schema. If the reply leaves the element out, the field stays
    // null, not false.
    protected Boolean doesPIHaveAwardedR01R21Flag;

    /**
     * Gets the value of the doesPIHaveAwardedR01R21Flag property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDoesPIHaveAwardedR01R21Flag() {
        // This returns the Boolean wrapper, so it can be null. Check for null before using it in
        // an if or assigning it to a boolean.
        return doesPIHaveAwardedR01R21Flag;
    }

    /**
     * Sets the value of the doesPIHaveAwardedR01R21Flag property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDoesPIHaveAwardedR01R21Flag(Boolean value) {
        // Setting null makes the response carry no flag. A receiver then cannot read it as either
        // true or false.
        this.doesPIHaveAwardedR01R21Flag = value;
    }
}
