package org.xmlsoap.schemas.wsdl.soap;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The SOAP fault binding of the WSDL SOAP schema, the detail of ErrorMessage. Callers read none
 * of its members.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tFault", namespace = "http://schemas.xmlsoap.org/wsdl/soap/")
public class TFault {
}
