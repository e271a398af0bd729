/*
 * Root element Trailer, closing a SaleEnvelope with a completion time. Its anonymous type lets it
 * appear only under the Trailer name, either alone or as the last child of the envelope.
 */
package com.ibm.sample.salesMessages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Trailer for this envelope
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CompletionTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder =
         { "completionTime" })
@XmlRootElement(name = "Trailer")
public class Trailer {

    // The completion time is free text, not a date type, so no format is parsed or checked and
    // whatever string is set is written as it is.
    @XmlElement(name = "CompletionTime",
                required = true)
    protected String completionTime;

    /**
     * Gets the value of the completionTime property.
     *
     */
    public String getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     *
     */
    public void setCompletionTime(String value) {
        this.completionTime = value;
    }

}
