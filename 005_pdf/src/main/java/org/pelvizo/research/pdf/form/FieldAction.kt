/*
 * Declares the shared type that Jackson reads polymorphic field-action JSON into, picking the
 * concrete data class from the string in the name property.
 */
package org.pelvizo.research.pdf.form

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * EXISTING_PROPERTY means the name property both chooses the subtype on input and is written on
 * output by each subtype's name getter, and visible keeps it in the data.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "name",
    visible = true
)
/**
 * Each id here must equal the subtype's NAME constant, and a JSON name with no entry here cannot
 * be read as a FieldAction.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ValueAction::class, name = ValueAction.NAME),
    JsonSubTypes.Type(value = MultiValueAction::class, name = MultiValueAction.NAME),
    JsonSubTypes.Type(value = VisibilityAction::class, name = VisibilityAction.NAME),
    JsonSubTypes.Type(value = AttachmentEmbeddedAction::class, name = AttachmentEmbeddedAction.NAME),
    JsonSubTypes.Type(value = AttachmentAssociatedAction::class, name = AttachmentAssociatedAction.NAME),
    JsonSubTypes.Type(value = AttachmentLocationAction::class, name = AttachmentLocationAction.NAME),
    JsonSubTypes.Type(value = AttachmentTokenAction::class, name = AttachmentTokenAction.NAME),
    JsonSubTypes.Type(value = AttachmentFileDisplayAction::class, name = AttachmentFileDisplayAction.NAME),
    JsonSubTypes.Type(value = AttachmentDescriptionAction::class, name = AttachmentDescriptionAction.NAME),
    JsonSubTypes.Type(value = AttachmentMimeTypeAction::class, name = AttachmentMimeTypeAction.NAME),
    JsonSubTypes.Type(value = AttachmentSizeAction::class, name = AttachmentSizeAction.NAME)
)
interface FieldAction {
    val name: String
}
