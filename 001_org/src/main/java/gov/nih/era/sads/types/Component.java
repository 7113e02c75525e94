package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Java class for the Component complex type: a component of a funding opportunity with its page
 * limit and how often it may occur.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Component", propOrder = {
    "componentLabel",
    "pageLimit",
    "minIterationNum",
    "maxIterationNum"
})
public class Component {

    // With no @XmlElement, each field name is its element name, so renaming a field changes the
    // XML.
    protected String componentLabel;
    // Integer rather than int, so an absent element stays null instead of 0. There are no setters;
    // only unmarshalling fills these fields.
    protected Integer pageLimit;
    protected Integer minIterationNum;
    protected Integer maxIterationNum;

    public String getComponentLabel() {
        return componentLabel;
    }

    public Integer getPageLimit() {
        return pageLimit;
    }

    public Integer getMinIterationNum() {
        return minIterationNum;
    }

    public Integer getMaxIterationNum() {
        return maxIterationNum;
    }

}
