/*
 * Holds a customer's initials and name as two strings bound to the Initials and Name elements.
 * They are written in that order and in the namespace the class names. Fields are bound directly,
 * so the accessors only serve application code. A StatementType holds one of these as its
 * customer.
 */
package com.ibm.sample.salesMessages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *	Details of customer
 * 
 * <p>Java class for CustomerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Initials" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerType",
         namespace = "http://www.example.org/SaleList/2",
         propOrder =
         { "initials", "name" })
public class CustomerType {

    // Initials is a single string here, unlike Invoice, which keeps a list of separate Initial
    // values. A value such as "J.K." is stored and written as one element.
    @XmlElement(name = "Initials",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String initials;
    @XmlElement(name = "Name",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String name;

    /**
     * Gets the value of the initials property.
     *
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the initials property.
     *
     */
    public void setInitials(String value) {
        // No trimming or null check is done, so the value given is the value marshalled.
        this.initials = value;
    }

    /**
     * Gets the value of the name property.
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     */
    public void setName(String value) {
        this.name = value;
    }

}
