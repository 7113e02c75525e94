package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Additional EDE specific attributes for key personnel.
 *
 * <p>Java class for EDEKeyPersonType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="EDEKeyPersonType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="personId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="profilePersonId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="personInfo" type="KeyPersonType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "EDEKeyPersonType",
        propOrder = {
            "personId",
            "profilePersonId",
            "personInfo"
        })
public class EDEKeyPersonType {
    // This is a Long wrapper because the element is optional. It is null when not sent, and
    // unboxing it into a long throws NullPointerException.
    protected Long personId;
    // This id is held separately from personId. Nothing here requires the two to match or relate.
    protected Long profilePersonId;
    // The nested KeyPersonType is stored by reference. Changes made to it after setting also show
    // up in this object.
    protected KeyPersonType personInfo;

    /**
     * Gets the value of the personId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getPersonId() {
        // The result can be null. Check it before arithmetic or comparison with ==.
        return personId;
    }

    /**
     * Sets the value of the personId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setPersonId(Long value) {
        this.personId = value;
    }

    /**
     * Gets the value of the profilePersonId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getProfilePersonId() {
        return profilePersonId;
    }

    /**
     * Sets the value of the profilePersonId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setProfilePersonId(Long value) {
        this.profilePersonId = value;
    }

    /**
     * Gets the value of the personInfo property.
     *
     * @return possible object is {@link KeyPersonType }
     */
    public KeyPersonType getPersonInfo() {
        return personInfo;
    }

    /**
     * Sets the value of the personInfo property.
     *
     * @param value allowed object is {@link KeyPersonType }
     */
    public void setPersonInfo(KeyPersonType value) {
        // The reference is stored, not a copy. Sharing one KeyPersonType between several objects
        // links their contents.
        this.personInfo = value;
    }
}
