/*
 * Root element Invoice describing one invoice: repeated initials, a surname, repeated items, a
 * balance and a currency, written in that order. It is carried inside the invoice list of
 * SaleListType, which in turn sits in a SaleEnvelope. The two repeated parts are lists that their
 * getters create on first access and that have no setters, so callers fill them in place; the
 * single values use ordinary setters. Its element names give no namespace of their own, which
 * matches the empty-namespace Initial, Surname, Item, Balance and Currency declarations in
 * ObjectFactory.
 */
package com.ibm.sample.salesMessages;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details of invoice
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
 *         &lt;element name="Initial" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="Surname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Item" type="{http://www.example.org/SaleList/2}ItemType" maxOccurs="unbounded"/>
 *         &lt;element name="Balance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Currency" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
         { "initial", "surname", "item", "balance", "currency" })
@XmlRootElement(name = "Invoice")
public class Invoice {

    // Each initial becomes its own Initial element. For initials J and K, the list ["J","K"]
    // marshals as two Initial elements placed before Surname.
    @XmlElement(name = "Initial",
                required = true)
    protected List<String> initial;
    @XmlElement(name = "Surname",
                required = true)
    protected String surname;
    @XmlElement(name = "Item",
                required = true)
    protected List<ItemType> item;
    // BigDecimal keeps the balance exact, so a value such as 10.05 is not rounded the way a double
    // would be. The currency sits in a separate string, and no check ties it to the amount.
    @XmlElement(name = "Balance",
                required = true)
    protected BigDecimal balance;
    @XmlElement(name = "Currency",
                required = true)
    protected String currency;

    /**
     * Gets the value of the initial property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the initial property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInitial().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInitial() {
        // The list is created on the first call only, so a fresh Invoice has a null field until
        // someone asks for it. After that, every call returns the same list object, and changes to
        // it change the Invoice.
        if (initial == null) {
            initial = new ArrayList<String>();
        }
        return this.initial;
    }

    /**
     * Gets the value of the surname property.
     *
     */
    public String getSurname() {
        return surname;
    }

    /**
     * Sets the value of the surname property.
     *
     */
    public void setSurname(String value) {
        this.surname = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemType }
     * 
     * 
     */
    public List<ItemType> getItem() {
        // Same lazy creation as getInitial. This list is never replaced, so a reference kept by a
        // caller stays in step with the Invoice.
        if (item == null) {
            item = new ArrayList<ItemType>();
        }
        return this.item;
    }

    /**
     * Gets the value of the balance property.
     *
     */
    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     *
     */
    public void setBalance(BigDecimal value) {
        this.balance = value;
    }

    /**
     * Gets the value of the currency property.
     *
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     *
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

}
