package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Does Continuation exist already for the UEI passed as parameter.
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
 *         &lt;element name="doesContinuationExistwithUEI"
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
            "doesContinuationExistwithUEI"
        })
@XmlRootElement(name = "DoesContinuationExistwithUEIResponse")
public class DoesContinuationExistwithUEIResponse {
    // This is a Boolean wrapper because the element is optional (minOccurs="0"). A reply without
    // the element leaves it null, and unboxing it into a boolean then throws NullPointerException.
    protected Boolean doesContinuationExistwithUEI;

    /**
     * Gets the value of the doesContinuationExistwithUEI property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDoesContinuationExistwithUEI() {
        // Callers should treat the result as three-state: true, false or null. Use
        // Boolean.TRUE.equals(...) rather than an unboxing test.
        return doesContinuationExistwithUEI;
    }

    /**
     * Sets the value of the doesContinuationExistwithUEI property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDoesContinuationExistwithUEI(Boolean value) {
        this.doesContinuationExistwithUEI = value;
    }
}
