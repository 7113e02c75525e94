package gov.nih.era.svs.types;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.nih.era.svs.types package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared element name for every ValidationMessage wrapper built below; its namespace must
     * match the XmlElementDecl annotation.
     */
    private final static QName _ValidationMessage_QNAME = new QName("http://era.nih.gov/svs/types", "ValidationMessage");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: gov.nih.era.svs.types
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ValidateApplicationError }
     *
     */
    public ValidateApplicationError createValidateApplicationError() {
	return new ValidateApplicationError();
    }

    /**
     * Create an instance of {@link ValidateApplicationRequest }
     *
     */
    public ValidateApplicationRequest createValidateApplicationRequest() {
	return new ValidateApplicationRequest();
    }

    /**
     * Create an instance of {@link AttachmentMetaData }
     *
     */
    public AttachmentMetaData createAttachmentMetaData() {
	return new AttachmentMetaData();
    }

    /**
     * Create an instance of {@link ValidateApplicationResponse }
     *
     */
    public ValidateApplicationResponse createValidateApplicationResponse() {
	return new ValidateApplicationResponse();
    }

    /**
     * Create an instance of {@link ValidationMessageList }
     *
     */
    public ValidationMessageList createValidationMessageList() {
	return new ValidationMessageList();
    }

    /**
     * Create an instance of {@link ValidationMessage }
     *
     */
    public ValidationMessage createValidationMessage() {
	// Returns a bare object; to marshal it as a standalone ValidationMessage element, wrap it with
	// the overload below.
	return new ValidationMessage();
    }

    /**
     * Create an instance of {@link ValidateComponentRequest }
     *
     */
    public ValidateComponentRequest createValidateComponentRequest() {
	return new ValidateComponentRequest();
    }

    /**
     * Create an instance of {@link ValidateHsctStudiesRequest }
     *
     */
    public ValidateHsctStudiesRequest createValidateHsctStudiesRequest() {
	// Each factory call returns a fresh, unshared instance.
	return new ValidateHsctStudiesRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ValidationMessage }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://era.nih.gov/svs/types", name = "ValidationMessage")
    public JAXBElement<ValidationMessage> createValidationMessage(ValidationMessage value) {
	// Global element, so scope is null; the value is wrapped, not copied.
	return new JAXBElement<ValidationMessage>(_ValidationMessage_QNAME, ValidationMessage.class, null, value);
    }

}
