/*
 * Describes one sales statement: a type, a style, the customer, the purchases and an amount, bound
 * to five elements in the namespace the class names and written in that order. The customer and
 * purchases are nested CustomerType and PurchasesType objects that start null and must be set
 * before marshalling if they are to appear. The amount is text and is not computed from the
 * articles. StatementList holds these in its statement list.
 */
package com.ibm.sample.salesMessages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of sales statement
 * 
 * <p>Java class for StatementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StatementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Style" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Customer" type="{http://www.example.org/SaleList/2}CustomerType"/>
 *         &lt;element name="Purchases" type="{http://www.example.org/SaleList/2}PurchasesType"/>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatementType",
         namespace = "http://www.example.org/SaleList/2",
         propOrder =
         { "type", "style", "customer", "purchases", "amount" })
public class StatementType {

    // Type and style are plain strings with no fixed set of values in this class, so any text is
    // accepted and written back unchanged.
    @XmlElement(name = "Type",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String type;
    @XmlElement(name = "Style",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String style;
    // The customer and purchases objects are held by reference. A later change to a CustomerType
    // passed to setCustomer shows up in this statement too.
    @XmlElement(name = "Customer",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected CustomerType customer;
    @XmlElement(name = "Purchases",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected PurchasesType purchases;
    // Amount is a string, so no sum of the article costs is made or checked. A statement whose
    // articles cost "2.00" and "3.00" can carry any amount text.
    @XmlElement(name = "Amount",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String amount;

    /**
     * Gets the value of the type property.
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the style property.
     *
     */
    public String getStyle() {
        return style;
    }

    /**
     * Sets the value of the style property.
     *
     */
    public void setStyle(String value) {
        this.style = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *         possible object is
     *         {@link CustomerType }
     *
     */
    public CustomerType getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *            allowed object is
     *            {@link CustomerType }
     *
     */
    public void setCustomer(CustomerType value) {
        // Setting null removes the customer and the getter then returns null, so callers that read
        // customer fields must check for null.
        this.customer = value;
    }

    /**
     * Gets the value of the purchases property.
     * 
     * @return
     *         possible object is
     *         {@link PurchasesType }
     *
     */
    public PurchasesType getPurchases() {
        return purchases;
    }

    /**
     * Sets the value of the purchases property.
     * 
     * @param value
     *            allowed object is
     *            {@link PurchasesType }
     *
     */
    public void setPurchases(PurchasesType value) {
        // Passing null clears the purchases, and nothing here creates a replacement PurchasesType.
        this.purchases = value;
    }

    /**
     * Gets the value of the amount property.
     *
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     */
    public void setAmount(String value) {
        this.amount = value;
    }

}
