/*
 * Holds one purchased article as three text values (description, cost and quantity) for binding to
 * and from XML. Field access means JAXB reads and writes the three fields directly, so the getters
 * and setters serve application code only and are not called during marshalling. The fields map to
 * the Desc, Cost and Qty elements in the namespace the class names, and propOrder writes them in
 * that order. Instances are collected in the article list of a PurchasesType.
 */
package com.ibm.sample.salesMessages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Product bought by customer
 * 
 * <p>Java class for ArticleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArticleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Desc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Cost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Qty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArticleType",
         namespace = "http://www.example.org/SaleList/2",
         propOrder =
         { "desc", "cost", "qty" })
public class ArticleType {

    @XmlElement(name = "Desc",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String desc;
    // Cost and quantity are kept as strings, so no number parsing or range check happens here. A
    // value such as "12.50" or "abc" is stored and written unchanged.
    @XmlElement(name = "Cost",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String cost;
    @XmlElement(name = "Qty",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected String qty;

    /**
     * Gets the value of the desc property.
     *
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     *
     */
    public void setDesc(String value) {
        // The setters accept null and any text without checks. The required flag on each field
        // marks the element as mandatory in the mapping, but these methods do not enforce it.
        this.desc = value;
    }

    /**
     * Gets the value of the cost property.
     *
     */
    public String getCost() {
        return cost;
    }

    /**
     * Sets the value of the cost property.
     *
     */
    public void setCost(String value) {
        this.cost = value;
    }

    /**
     * Gets the value of the qty property.
     *
     */
    public String getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     */
    public void setQty(String value) {
        this.qty = value;
    }

}
