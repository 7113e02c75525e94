package gov.nih.era.svs.types;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName VALIDATION_MESSAGE_QNAME = new QName("http://era.nih.gov/svs/types", "ValidationMessage");

    public ObjectFactory() {
    }

    /**
     * Create a new ValidateApplicationError message.
     */
    public ValidateApplicationError createValidateApplicationError() {
        return new ValidateApplicationError();
    }

    /**
     * Create a new ValidateApplicationRequest message.
     */
    public ValidateApplicationRequest createValidateApplicationRequest() {
        return new ValidateApplicationRequest();
    }

    /**
     * Create a new AttachmentMetaData object.
     */
    public AttachmentMetaData createAttachmentMetaData() {
        return new AttachmentMetaData();
    }

    /**
     * Create a new ValidateApplicationResponse message.
     */
    public ValidateApplicationResponse createValidateApplicationResponse() {
        return new ValidateApplicationResponse();
    }

    /**
     * Create a new ValidationMessageList message.
     */
    public ValidationMessageList createValidationMessageList() {
        return new ValidationMessageList();
    }

    /**
     * Create a new ValidationMessage object.
     */
    public ValidationMessage createValidationMessage() {
        // This overload creates a bare bean. The one-argument overload below wraps a bean as an
        // element.
        return new ValidationMessage();
    }

    /**
     * Create a new ValidateComponentRequest message.
     */
    public ValidateComponentRequest createValidateComponentRequest() {
        return new ValidateComponentRequest();
    }

    /**
     * Create a JAXBElement wrapping the given ValidationMessage as a ValidationMessage element.
     */
    @XmlElementDecl(namespace = "http://era.nih.gov/svs/types", name = "ValidationMessage")
    public JAXBElement<ValidationMessage> createValidationMessage(ValidationMessage value) {
        // ValidationMessage has no @XmlRootElement, so it can be marshalled as a standalone
        // element only through this wrapper. The raw Class cast only satisfies the generic
        // signature, and the null scope makes the declaration global.
        return new JAXBElement<ValidationMessage>(
            VALIDATION_MESSAGE_QNAME, (Class) ValidationMessage.class,
            null,
            value);
    }

}
